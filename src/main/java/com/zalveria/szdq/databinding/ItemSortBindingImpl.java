/*
 * Holds the row's three views and a dirty-flag word: setViewModel sets 0x1, invalidateAll sets
 * 0x2, and both request a rebind. executeBindings takes the flags and clears them under the lock,
 * then writes the cover and name into the views if either bit is set. No field of the entity is
 * observed, so later edits to it show only after the entity is set again or everything is
 * invalidated.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.db.entity.HandAccoutEntity;

/**
 * Binds a book's cover (its icon, else its iconName: a url or a mipmap name) and its name.
 */
public class ItemSortBindingImpl extends ItemSortBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final ImageView coverView;
  @NonNull
  private final TextView nameView;

  public ItemSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.coverView = (ImageView) bindings[1];
    this.coverView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops earlier bits, but 0x2 alone already passes the 0x3
        // check in executeBindings.
        mDirtyFlags = 0x2L;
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
    // 7 is the viewModel variable's id; any other id returns false, telling the caller this layout
    // has no such variable.
    if (7 == variableId) {
      setViewModel((HandAccoutEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HandAccoutEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing together under the lock means a setViewModel that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String cover = null;
    String name = null;
    HandAccoutEntity viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A non-null icon wins even when empty, so iconName is used only when icon is null. With a
        // null entity, cover and name stay null and are still pushed, which clears a reused row.
        if (viewModel != null) {
            // read viewModel.icon ?? viewModel.iconName
            cover = viewModel.getIcon() != null ? viewModel.getIcon() : viewModel.getIconName();
            // read viewModel.name
            name = viewModel.getName();
        }
        MainAdapterKt.showHandAccoutIcon(this.coverView, cover);
        TextViewBindingAdapter.setText(this.nameView, name);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
