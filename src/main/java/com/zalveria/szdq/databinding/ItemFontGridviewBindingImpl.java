/*
 * Binds a FontTypeModel to an icon ImageView and a selection-mark view. setViewModel sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags, reads name and
 * isSelected once, then calls ViewVisibilityAdapter.loadImage and visibleOrInvisible. The listener
 * setter only stores the value, and the constructor's invalidateAll queues the first bind.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewVisibilityAdapter;

/**
 * Loads the font icon and shows the mark when selected. The item is the viewModel variable (BR 7); onItemClickListener (BR 4) is only stored, since the adapter wires the clicks itself.
 */
public class ItemFontGridviewBindingImpl extends ItemFontGridviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.view.View mboundView2;
  /**
   * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFontGridviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 bound views: root FrameLayout, icon ImageView and mark View, in that slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFontGridviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange is a constant false.
    super(bindingComponent, root, 0
        );
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after the views are assigned, replacing the all-ones start value with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not use. A wrong type for id 7 throws on the cast.
    if (7 == variableId) {
      setViewModel((com.zalveria.szdq.data.bean.FontTypeModel) variable);
    }
    else if (4 == variableId) {
      setOnItemClickListener((com.welsalia.base.arch.list.adapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalveria.szdq.data.bean.FontTypeModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORed into pending bits, so an earlier full invalidate still applies.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setOnItemClickListener(@Nullable com.welsalia.base.arch.list.adapter.OnItemClickListener OnItemClickListener) {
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
        // Taking and zeroing the bits under one lock keeps a concurrent setViewModel from being
        // dropped.
        mDirtyFlags = 0;
    }
    com.zalveria.szdq.data.bean.FontTypeModel viewModel = mViewModel;
    java.lang.String viewModelName = null;
    // Null-item defaults: no name and not selected.
    boolean viewModelIsSelected = false;

    // Only 0x1 and 0x4 (mask 0x5) change these views; the item is read, not observed.
    if ((dirtyFlags & 0x5L) != 0) {
        if (viewModel != null) {
            viewModelName = viewModel.getName();
            viewModelIsSelected = viewModel.isSelected();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // A null name is still passed, with the two trailing arguments null.
        ViewVisibilityAdapter.loadImage(this.mboundView1, viewModelName, null, null);
        // Called with false when the item is null.
        ViewVisibilityAdapter.visibleOrInvisible(this.mboundView2, viewModelIsSelected, null, null, null);
    }
  }
}
