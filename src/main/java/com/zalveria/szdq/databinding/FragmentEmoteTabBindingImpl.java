/*
 * Builds the emote tab binding by mapping the root and two id'd views into a three-slot array and
 * passing the tab strip and pager to the base class. Neither variable drives any view, so their
 * setters only store values. Binding passes clear the flags without touching the views.
 * hasPendingBindings is true only between construction and the first pass.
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
public class FragmentEmoteTabBindingImpl extends FragmentEmoteTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are read back in the private constructor; with the root at 0 that is the 3
    // given to mapBindings.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEmoteTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEmoteTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    // Records this binding on the root so a later lookup of the view returns it.
    setRootTag(root);
    // Comes after every assignment, since it requests the pass that reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with only the full-rebind bit.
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
    // 5 selects page and 7 selects viewModel; other ids return false, and a wrong type throws on
    // the cast.
    if (5 == variableId) {
      setPage((com.zalveria.szdq.module.book.emote.EmoteTabFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.zalveria.szdq.module.book.emote.EmoteTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable com.zalveria.szdq.module.book.emote.EmoteTabFragment Page) {
    // Stores only: no dirty flag, so no rebind follows.
    this.mPage = Page;
  }
  public void setViewModel(@Nullable com.zalveria.szdq.module.book.emote.EmoteTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has no view work, so zeroing the flags is all it does.
        mDirtyFlags = 0;
    }
  }
}
