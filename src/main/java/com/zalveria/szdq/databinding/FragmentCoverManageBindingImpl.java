/*
 * Concrete binding for fragment_cover_manage. mapBindings gathers the root and three id-tagged
 * views into a four-slot array. The private constructor casts the header, tab row and pager into
 * the parent's fields, clears the root's tag, marks the root as bound and invalidates. The single
 * scheduled pass only zeroes mDirtyFlags. setPage and setViewModel keep references without
 * scheduling anything, so the fragment drives the tabs and the pager itself.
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
import com.zalveria.szdq.module.book.cover.CoverManageFragment;
import com.zalveria.szdq.module.book.cover.CoverManageViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Concrete binding for the cover market. It only exposes views and variables and binds no
 * expressions.
 */
public class FragmentCoverManageBindingImpl extends FragmentCoverManageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.coverTabLayout, 2);
    // The header takes slot 1, the tabs slot 2 and the pager slot 3; slot 0 is the root
    // FrameLayout.
    sViewsWithIds.put(R.id.vpContent, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCoverManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCoverManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the parent's parameter order: tab row from 2, header
    // from 1, pager from 3.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (HeaderLayout) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // mapBindings has used the root already, so its tag is cleared before setRootTag records this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit used. It keeps hasPendingBindings true until the scheduled pass
        // zeroes it.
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
    // Only ids 5 and 7 are handled. The cast throws if the value passed has the wrong type.
    if (5 == variableId) {
      setPage((CoverManageFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((CoverManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only. No binding reads it, so no rebind is scheduled.
   */
  public void setPage(@Nullable CoverManageFragment Page) {
    this.mPage = Page;
  }
  /**
   * Stores the reference only. No binding reads it, so no rebind is scheduled.
   */
  public void setViewModel(@Nullable CoverManageViewModel ViewModel) {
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
}
