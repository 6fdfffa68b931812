/*
 * Concrete binding for fragment_market_paster_listview: the constructor maps the layout into a
 * five-slot array, passes the frame, the header and both lists to the superclass, and keeps the
 * root frame. The typed setters only assign mPage and mViewModel, with no dirty bit and no rebind
 * request. invalidateAll sets 0x4 and asks for a rebind; executeBindings only clears the flags,
 * after which hasPendingBindings stops returning true.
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
import com.zalveria.szdq.module.market.list.MPasterListFragment;
import com.zalveria.szdq.module.market.list.MPasterListViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Concrete binding for the sticker market list. It exposes views and variables and binds no
 * expressions.
 */
public class FragmentMarketPasterListviewBindingImpl extends FragmentMarketPasterListviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must match the constructor casts: 1 header, 2 frame, 3 type list, 4 group list; 0 is
    // the root.
    sViewsWithIds.put(R.id.brush_back, 1);
    sViewsWithIds.put(R.id.appPageStateContainer, 2);
    sViewsWithIds.put(R.id.recycleTypeView, 3);
    sViewsWithIds.put(R.id.recycleView, 4);
  }
  @NonNull
  private final FrameLayout rootView;

  public FragmentMarketPasterListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMarketPasterListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (HeaderLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is set; the page and view model bits are never raised by this class.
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
    // Ids 5 and 7 select the page and the view model; any other id returns false, and a value of
    // the wrong type throws ClassCastException.
    if (5 == variableId) {
      setPage((MPasterListFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((MPasterListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable MPasterListFragment Page) {
    this.mPage = Page;
  }
  public void setViewModel(@Nullable MPasterListViewModel ViewModel) {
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
