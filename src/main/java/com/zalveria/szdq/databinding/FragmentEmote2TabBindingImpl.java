/*
 * Maps the tagged views of fragment_emote2_tab into a four-slot array, with the root FrameLayout
 * at slot 0 and the header, tabs and pager at 1 to 3. It then hands the last three to the base
 * class. page and viewModel setters only store their values. invalidateAll marks the full-rebind
 * bit, and executeBindings clears it, so the binding is pending only until its first pass.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.market.list.emote2.Emote2TabFragment;
import com.zalveria.szdq.module.market.list.emote2.Emote2TabViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Concrete binding for the emote market tabs. It exposes views and variables and binds no
 * expressions.
 */
public class FragmentEmote2TabBindingImpl extends FragmentEmote2TabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor; root plus these three gives
    // the 4 passed to mapBindings.
    sViewsWithIds.put(R.id.brush_back, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  @NonNull
  private final FrameLayout rootView;

  public FragmentEmote2TabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentEmote2TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (HeaderLayout) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    // Attaches this binding to the root view so a later lookup of that view finds it.
    setRootTag(root);
    // Called last because the pass it requests reads fields assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single full-rebind bit, 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, since only that pass zeroes the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is page and 7 is viewModel; other ids return false, and a value of the wrong type throws
    // on the cast.
    if (5 == variableId) {
      setPage((Emote2TabFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((Emote2TabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable Emote2TabFragment Page) {
    // Sets no flag and requests no pass, because nothing in the layout reads page.
    this.mPage = Page;
  }
  public void setViewModel(@Nullable Emote2TabViewModel ViewModel) {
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
        // Swapped under the lock so a concurrent invalidateAll is never half applied.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // No view depends on a variable, so binding only resets the flags.
  }

  /**
   * Declared after its users, which is legal in Java; the constructor's invalidateAll overwrites
   * this start value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
