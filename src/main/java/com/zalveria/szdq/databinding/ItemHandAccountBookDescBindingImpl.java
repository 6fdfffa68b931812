/*
 * Binds one page of a book to a HandAccountDescEntity. setViewModel sets flag 0x1 and schedules a
 * rebind. executeBindings then takes and clears the flags, reads path, name, showFlag and
 * selected, loads the image, sets the name, and sets the CheckBox's visibility and checked state.
 * The entity is not observed, and the listener setter neither sets a flag nor rebinds. Only
 * setViewModel or invalidateAll bring new values onto the screen.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.db.entity.HandAccountDescEntity;

import bindingadapter.ViewVisibilityAdapter;

/**
 * Concrete binding for one page of a book. showFlag and selected are plain fields, so the mark
 * follows them when the adapter binds the item again (the page list notifies after each change).
 */
public class ItemHandAccountBookDescBindingImpl extends ItemHandAccountBookDescBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final CheckBox mboundView3;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHandAccountBookDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are collected by tag, and the private constructor casts bindings[0] through
    // bindings[3] in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHandAccountBookDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields, matching onFieldChange, which reports no change for any id.
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs. 0x4 alone is enough, since executeBindings tests 0x5 and so
        // treats a full invalidate like a new entity.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the setters use, so a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setViewModel((HandAccountDescEntity) variable);
    }
    else if (4 == variableId) {
      setOnItemClickListener((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HandAccountDescEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Stores the listener only; the adapter wires the item's clicks itself.
   */
  public void setOnItemClickListener(@Nullable OnItemClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Because the flags are zeroed here, a setViewModel during the pass sets 0x1 afresh and
        // triggers another pass.
        mDirtyFlags = 0;
    }
    HandAccountDescEntity viewModel = mViewModel;
    String viewModelPath = null;
    String viewModelName = null;
    boolean viewModelShowFlag = false;
    boolean viewModelSelected = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null entity the defaults reach the views: null path and name, and false for both
        // showFlag and selected.
        if (viewModel != null) {
            // read viewModel.path
            viewModelPath = viewModel.getPath();
            // read viewModel.name
            viewModelName = viewModel.getName();
            // read viewModel.showFlag
            viewModelShowFlag = viewModel.getShowFlag();
            // read viewModel.selected
            viewModelSelected = viewModel.getSelected();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        ViewVisibilityAdapter.loadImage(this.mboundView1, viewModelPath, null, null);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        // The mark shows only in selection mode.
        ViewVisibilityAdapter.setVisible(this.mboundView3, viewModelShowFlag, null, null, null);
        // Checked is set after visibility and from selected alone. A mark hidden by showFlag false
        // still carries its checked state, which appears once showFlag turns true.
        CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSelected);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): onItemClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
