/*
 * Concrete binding for the brush list layout. The constructor maps the inflated tree into a
 * five-slot array using sViewsWithIds, hands the four views that have ids to the base class, tags
 * the root and marks the binding dirty. setPage and setViewModel only store their values, and
 * executeBindings only clears the dirty flags, so no value is ever pushed into the views.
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
import com.zalveria.szdq.widget.HeaderLayout;

public class FragmentMarketBrushListviewBindingImpl extends FragmentMarketBrushListviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes read in the private constructor, so brush_back in
    // slot 1 becomes the brushBack argument. Slot 0 is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brush_back, 1);
    sViewsWithIds.put(R.id.type_recyclerView, 2);
    sViewsWithIds.put(R.id.appPageStateContainer, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final FrameLayout rootView;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMarketBrushListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMarketBrushListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (HeaderLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[2]
        );
    this.rootView = (FrameLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves the root tagged with this binding and no
    // other value.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the single bit 0x4 instead of OR-ing it in, so hasPendingBindings reports
        // true until executeBindings resets the flags to zero.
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
    // Id 5 goes to setPage and id 7 goes to setViewModel, and each casts its argument. Any other
    // id returns false so the caller knows the variable was not taken.
    if (5 == variableId) {
      setPage((com.zalveria.szdq.module.market.list.MBrushListFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.zalveria.szdq.module.market.list.MBrushListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable com.zalveria.szdq.module.market.list.MBrushListFragment Page) {
    this.mPage = Page;
  }
  public void setViewModel(@Nullable com.zalveria.szdq.module.market.list.MBrushListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
