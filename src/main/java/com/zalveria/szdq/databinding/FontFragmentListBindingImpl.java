/*
 * Implements the font list binding. The constructor finds the root and the two id'd views through
 * mapBindings, clears their binding tags, registers itself on the root and schedules a first bind.
 * Page and view model are only stored and schedule nothing, so the views show only what other code
 * sets on them directly.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.market.list.font.FontListFragment;
import com.zalveria.szdq.module.market.list.font.FontListViewModel;

/**
 * Concrete binding for a font group page. It exposes views and variables and binds no
 * expressions.
 */
public class FontFragmentListBindingImpl extends FontFragmentListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The container goes to slot 1 and the grid to slot 2; slot 0 is the root, so mapBindings is
    // asked for three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appPageStateContainer, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  @NonNull
  private final FrameLayout rootView;

  public FontFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FontFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootView = (FrameLayout) bindings[0];
    // Clearing the tag drops the marker mapBindings used to find the view, leaving the tag null
    // for other code.
    this.rootView.setTag(null);
    // setRootTag lets a later bind call on this root find this binding instead of creating a new
    // one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than ORing them, so afterwards only the full-rebind bit
        // 0x4 stays set.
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
      setPage((FontListFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((FontListViewModel) variable);
    }
    else {
      // Any other id returns false, so the caller learns this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable FontListFragment Page) {
    this.mPage = Page;
  }
  public void setViewModel(@Nullable FontListViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        // Copying and clearing the flags under the lock keeps any flag another thread sets during
        // the pass for the next one.
        mDirtyFlags = 0;
    }
    // No view depends on a variable, so binding only resets the flags.
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
