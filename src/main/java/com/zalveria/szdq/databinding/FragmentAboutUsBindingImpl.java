/*
 * Wires the about page's four rows to its page fragment. The constructor maps six slots, keeps the
 * four rows and lets invalidateAll queue a first bind. That bind installs one
 * PositionClickListener per row through the interval click adapter. A tap comes back through
 * _internalCallbackOnClick with the row's source id and goes to the page stored at that moment.
 * The view model is stored and never read.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.set.about.AboutUsFragment;
import com.zalveria.szdq.module.set.about.AboutUsViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;
import listener.PositionClickListener;

/**
 * Binding for the about page: its four rows call openUserAgreement, openPrivacyPolicy, copyEmail
 * and openMarket on the page.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The header is the only view with an id and takes slot 5; slots 1 to 4 are the rows, found
    // through their binding tags.
    sViewsWithIds.put(R.id.header_layout, 5);
  }
  @NonNull
  private final FrameLayout rootView;
  /** Rows 1 to 4; row i calls back with source id i. */
  private final View[] rows = new View[4];

  public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (HeaderLayout) bindings[5]);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    for (int i = 0; i < rows.length; i++) {
      // Row i comes from slot i + 1, so all four rows must be present in the layout for the cast
      // and setTag to succeed.
      rows[i] = (View) bindings[i + 1];
      rows[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests, so setting it alone makes the next pass
        // reinstall the listeners.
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
      setPage((AboutUsFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((AboutUsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** The clicks read the page when they happen, so no rebind is needed. */
  @Override
  public void setPage(@Nullable AboutUsFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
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
    // The listeners depend on no variable, so they are set only on a full rebind. For example, row
    // index 2 gets source id 3, which the callback sends to copyEmail.
    if ((dirtyFlags & 0x4L) != 0) {
      for (int i = 0; i < rows.length; i++) {
        ViewBindingAdapters.setOnClickWithInterval(rows[i], new PositionClickListener(this, i + 1), null);
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reading mPage once into a local keeps the null check and the call on the same page; with no
    // page, taps do nothing.
    AboutUsFragment page = mPage;
    if (page == null) {
      return;
    }
    // A source id outside 1 to 4 matches no case and calls nothing.
    switch (sourceId) {
      case 1:
        page.openUserAgreement(callbackArg_0);
        break;
      case 2:
        page.openPrivacyPolicy(callbackArg_0);
        break;
      case 3:
        page.copyEmail(callbackArg_0);
        break;
      case 4:
        page.openMarket(callbackArg_0);
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
