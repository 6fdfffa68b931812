/*
 * Wires the three clickables of the main tab layout to the page. Each gets a PositionClickListener
 * holding a fixed id, and every click comes back through _internalCallbackOnClick, which switches
 * on that id and calls the page stored at that moment. Dirty flags, read and written under
 * synchronized(this), record what needs binding. invalidateAll sets 0x2, and executeBindings
 * attaches the listeners only when that bit is present, so they are set once per full rebind.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.main.MainTabActivity;

import app.binding.ViewBindingAdapters;

import listener.PositionClickListener;

/**
 * Routes the clicks of the home tab, the "new page" button and the market tab to the page
 * (callbacks 1, 2, 3) with the clicked view.
 */
public class FragmentMainTabBindingImpl extends FragmentMainTabBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are the tagged clickables; the content frame follows them.
    sViewsWithIds.put(R.id.frameContent, 4);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final TextView addButton;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;

  public FragmentMainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the three tagged views at 1 to 3 and the content frame at 4; the
    // casts below rely on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.tabText1.setTag(null);
    this.addButton = (TextView) bindings[2];
    this.addButton.setTag(null);
    this.tabText2.setTag(null);
    setRootTag(root);
    // The numbers here must match the cases in _internalCallbackOnClick: 1 for the home tab, 2 for
    // the add button, 3 for the market tab.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with the full-rebind bit alone.
        mDirtyFlags = 0x2L;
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
    // 5 is the page variable id; any other id returns false so the caller knows the variable was
    // not taken.
    if (5 == variableId) {
      setPage((MainTabActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable MainTabActivity Page) {
    this.mPage = Page;
    synchronized(this) {
      // The page is read at click time, so only a full rebind attaches listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing happen under one lock, so a flag raised during binding survives for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after setPage alone the flags are 0x1, this test fails and the listeners stay as
    // they were.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setOnClick(this.tabText1, mCallback1, null);
      ViewBindingAdapters.setOnClick(this.addButton, mCallback2, null);
      ViewBindingAdapters.setOnClick(this.tabText2, mCallback3, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // With no page set, a click does nothing.
    MainTabActivity page = mPage;
    if (page == null) {
      return;
    }
    // An id outside 1 to 3 matches no case, and the click is dropped.
    switch(sourceId) {
      case 1: {
        page.onHomeTabClick(callbackArg_0);
        break;
      }
      case 2: {
        page.onAddBookClick(callbackArg_0);
        break;
      }
      case 3: {
        page.onMarketTabClick(callbackArg_0);
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): null
  flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
