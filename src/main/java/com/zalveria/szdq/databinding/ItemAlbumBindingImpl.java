/*
 * Binds one AlbumBean to three views of an album cell. The image gets the item's file path, the
 * second view shows only while the item is selected, and the text view shows only while the item
 * is not a photo. Setting the item raises dirty bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock, reads the three bean values once and pushes them
 * through ViewVisibilityAdapter. Nothing on the bean is observed, so a change inside the same bean
 * appears only after setViewModel or invalidateAll is called again.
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
 * Shows the photo of the cell, its selection mark, and the camera label on the cell that is not a photo.
 * The item is the viewModel variable (BR 7); onItemClickListener (BR 4) is only stored, since the adapter wires the clicks itself.
 */
public class ItemAlbumBindingImpl extends ItemAlbumBinding {

  /**
   * Both are null: there are no included layouts and no views looked up by id, so mapBindings
   * finds every view through its binding tag.
   */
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
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 and the three bound views at 1 to 3, matching the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root so a later bind on the same view finds it; invalidateAll
    // then queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the pending bits rather than ORing into them; bit 0x4 alone passes the 0x5
        // test in executeBindings and rewrites every view.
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

  /**
   * Returns false for any id other than 7 and 4, so a caller can tell the variable was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setViewModel((com.zalveria.szdq.data.bean.AlbumBean) variable);
    }
    else if (4 == variableId) {
      setOnItemClickListener((com.welsalia.base.arch.list.adapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: flags 0 become 0x1, and 0x1 & 0x5 is nonzero, so the next pass rewrites all three
   * views. Observers of this binding are notified before the rebind is requested.
   */
  public void setViewModel(@Nullable com.zalveria.szdq.data.bean.AlbumBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Only stores the listener: no dirty bit is set and no rebind is requested, so a new listener
   * changes nothing on screen.
   */
  public void setOnItemClickListener(@Nullable com.welsalia.base.arch.list.adapter.OnItemClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a setter that runs during binding sets a
    // fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zalveria.szdq.data.bean.AlbumBean viewModel = mViewModel;
    java.lang.String viewModelFilePath = null;
    boolean viewModelIsSelected = false;
    boolean viewModelIsPhoto = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null item the defaults stand: path null, not selected, not a photo. The selection
        // view then hides and the text view shows.
        if (viewModel != null) {
            viewModelFilePath = viewModel.getFilePath();
            viewModelIsSelected = viewModel.isSelected();
            viewModelIsPhoto = viewModel.isPhoto();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // The camera cell has no path: its image stays empty and its label shows.
        ViewVisibilityAdapter.loadImage(this.mboundView1, viewModelFilePath, null, null);
        // The selection view follows isSelected directly, while the text view takes the inverse of
        // isPhoto.
        ViewVisibilityAdapter.visibleOrGone(this.mboundView2, viewModelIsSelected, null, null, null);
        ViewVisibilityAdapter.visibleOrGone(this.mboundView3, !viewModelIsPhoto, null, null, null);
    }
  }
}
