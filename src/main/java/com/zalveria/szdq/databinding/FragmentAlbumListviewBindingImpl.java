/*
 * Builds the album list binding from five mapped slots. The constructor hands the ad frame,
 * page-state container, header and grid to the base class, clears the root's tag and queues one
 * pass. That pass only clears the flags, after which hasPendingBindings returns false until the
 * next invalidateAll.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;

/**
 * Binds no expressions: the views are exposed and the variables only stored.
 */
public class FragmentAlbumListviewBindingImpl extends FragmentAlbumListviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide where each view lands in the bindings array. The constructor reads
    // 4, 2, 1, 3 in the order the base constructor takes them, so both places must change
    // together.
    sViewsWithIds.put(R.id.ad_frame, 4);
    sViewsWithIds.put(R.id.appPageStateContainer, 2);
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAlbumListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAlbumListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (com.zalveria.szdq.widget.HeaderLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with the single full-rebind bit 0x4, which executeBindings then
        // clears.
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
    if (5 == variableId) {
      setPage((com.zalveria.szdq.module.book.album.AlbumListFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.zalveria.szdq.module.book.album.AlbumListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // Only ids 5 and 7 are taken; a value of the wrong type under either one throws
    // ClassCastException.
    return variableSet;
  }

  /**
   * Only stores the value: nothing is marked dirty and no rebind is requested.
   */
  public void setPage(@Nullable com.zalveria.szdq.module.book.album.AlbumListFragment Page) {
    this.mPage = Page;
  }
  public void setViewModel(@Nullable com.zalveria.szdq.module.book.album.AlbumListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, so a reader never sees a
    // half-updated value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
