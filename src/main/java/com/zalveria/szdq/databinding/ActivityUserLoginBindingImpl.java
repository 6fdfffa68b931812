/*
 * Drives the sign-in screen: three clickable views route to methods on the page, and the WeChat
 * and QQ views show or hide from two flags on the view model. Construction maps five slots, wraps
 * each button in a PositionClickListener with its own source id, and marks a full rebind.
 * executeBindings then attaches the listeners and recomputes visibility whenever the view model
 * changes. Clicks arrive in _internalCallbackOnClick, which looks up the page at click time and
 * dispatches on the source id.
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

import bindingadapter.ViewVisibilityAdapter;
import listener.PositionClickListener;

import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.login.UserLoginActivity;

import app.binding.ViewBindingAdapters;

/**
 * Binding for the sign-in screen: the close button and the WeChat and QQ buttons call the page;
 * each channel button shows only when the view model offers that channel.
 */
public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the agreement text has an id entry. The three buttons sit in slots 1 to 3 and the root
    // in slot 0, so the array needs five slots.
    sViewsWithIds.put(R.id.tv_user, 4);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final View closeView;
  @NonNull
  private final View weChatView;
  @NonNull
  private final View qqView;
  private final View.OnClickListener closeCallback;
  private final View.OnClickListener weChatCallback;
  private final View.OnClickListener qqCallback;

  public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4]);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.closeView = (View) bindings[1];
    this.closeView.setTag(null);
    this.weChatView = (View) bindings[2];
    this.weChatView.setTag(null);
    this.qqView = (View) bindings[3];
    this.qqView.setTag(null);
    setRootTag(root);
    // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is close, 2
    // is WeChat, 3 is QQ. They are created once here, so every rebind reuses the same objects.
    closeCallback = new PositionClickListener(this, 1);
    weChatCallback = new PositionClickListener(this, 2);
    qqCallback = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It makes executeBindings both attach the click listeners and
        // recompute visibility.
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
    // 5 routes to setPage and 7 to setViewModel. Any other id is reported as not handled, and a
    // value of the wrong type fails the cast.
    if (5 == variableId) {
      setPage((UserLoginActivity) variable);
    }
    else if (7 == variableId) {
      setViewModel((AhzyLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** The clicks read the page when they happen, so no rebind is needed. */
  @Override
  public void setPage(@Nullable UserLoginActivity Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable AhzyLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Setting 0x2 makes the next pass recompute visibility without attaching the listeners
        // again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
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
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during binding sets a
        // new bit instead of being wiped by this pass.
        mDirtyFlags = 0;
    }
    AhzyLoginViewModel viewModel = mViewModel;
    // 0x6 = 0x2 (viewModel) | 0x4 (full rebind); no view model offers no channel.
    if ((dirtyFlags & 0x6L) != 0) {
      boolean showWeChat = viewModel != null && viewModel.getShowWeChat();
      boolean showQq = viewModel != null && viewModel.getShowQq();
      ViewVisibilityAdapter.setVisible(this.weChatView, showWeChat, null, null, null);
      ViewVisibilityAdapter.setVisible(this.qqView, showQq, null, null, null);
    }
    // Only a full rebind attaches the listeners. For example, flags of 0x2 skip this block, while
    // flags of 0x4 run it.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnClickWithInterval(this.closeView, closeCallback, null);
      ViewBindingAdapters.setOnClickWithInterval(this.weChatView, weChatCallback, null);
      ViewBindingAdapters.setOnClickWithInterval(this.qqView, qqCallback, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    UserLoginActivity page = mPage;
    // A click that comes before the page is set is dropped, and an unknown source id does nothing.
    if (page == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        page.onCloseClick(callbackArg_0);
        break;
      case 2:
        page.onWeChatLoginClick(callbackArg_0);
        break;
      case 3:
        page.onQqLoginClick(callbackArg_0);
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
