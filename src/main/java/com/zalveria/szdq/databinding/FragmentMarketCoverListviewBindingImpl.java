/*
 * Concrete binding for the cover list layout. The constructor maps the inflated tree into a
 * four-slot array through sViewsWithIds, passes the header, the state container and the list up to
 * the base class, tags the root and marks the binding dirty. The page and view model are only
 * stored, and executeBindings only clears the flags, so nothing is written into the views.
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

public class FragmentMarketCoverListviewBindingImpl extends FragmentMarketCoverListviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots must match the indexes the private constructor reads. For example,
    // appPageStateContainer lands in slot 2 and becomes the FrameLayout argument. Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.brush_back, 1);
    sViewsWithIds.put(R.id.appPageStateContainer, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final FrameLayout rootView;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMarketCoverListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMarketCoverListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (HeaderLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.rootView = (FrameLayout) bindings[0];
    // The tag is cleared before setRootTag so that the root ends up tagged only with this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags, so hasPendingBindings stays true until
        // executeBindings sets them to zero.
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
    // Id 5 is cast to the cover page and stored, and id 7 is cast to the view model. Any other id
    // returns false.
    if (5 == variableId) {
      setPage((com.zalveria.szdq.module.market.list.MCoverListFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.zalveria.szdq.module.market.list.MCoverListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable com.zalveria.szdq.module.market.list.MCoverListFragment Page) {
    this.mPage = Page;
  }
  public void setViewModel(@Nullable com.zalveria.szdq.module.market.list.MCoverListViewModel ViewModel) {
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
