/*
 * Keeps the account page in step with the user held by the view model. setViewModel sets bit 0x4
 * and requests a rebind. executeBindings then registers viewModel.getUser() as observed field 0,
 * so every later change of that LiveData sets bit 0x1 through onFieldChange and refreshes the user
 * views. The sign-out listener is made once in the constructor and attached only on a full rebind.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.User;
import com.zalveria.szdq.R;
import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.module.set.accout.AccoutManageFragment;
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;
import bindingadapter.ViewVisibilityAdapter;
import listener.PositionClickListener;

/**
 * Binding for account management: avatar, nick name and membership end of viewModel.user
 * (observed as local field 0); the sign-out button shows for a signed-in user and calls
 * page.onLogoutClick.
 */
public class FragmentAccoutManageBindingImpl extends FragmentAccoutManageBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 5 of six; slots 1 to 4 hold the avatar, the name, the expiry text and the sign-out
    // view.
    sViewsWithIds.put(R.id.header_layout, 5);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final ImageView avatarView;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView expireView;
  @NonNull
  private final View logoutView;
  private final View.OnClickListener logoutCallback;

  public FragmentAccoutManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAccoutManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the user LiveData registered in executeBindings.
    super(bindingComponent, root, 1, (HeaderLayout) bindings[5]);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.avatarView = (ImageView) bindings[1];
    this.avatarView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.expireView = (TextView) bindings[3];
    this.expireView.setTag(null);
    this.logoutView = (View) bindings[4];
    this.logoutView.setTag(null);
    setRootTag(root);
    // Source id 1 is fixed; the callback ignores it because only one view takes clicks.
    logoutCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 also falls inside the 0xd mask, so the first pass both fills the user views and
        // attaches the listener.
        mDirtyFlags = 0x8L;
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
      setPage((AccoutManageFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((AccoutManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** The click reads the page when it happens, so no rebind is needed. */
  @Override
  public void setPage(@Nullable AccoutManageFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable AccoutManageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The flag is set under the lock before requestRebind so that the scheduled pass sees it.
        // notifyPropertyChanged(7) reports the change to listeners of this binding.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any report other than local field 0 with fieldId 0 is ignored and returns false, so no
    // rebind follows.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once, so the whole pass works on one view model even if setViewModel runs meanwhile.
    AccoutManageViewModel viewModel = mViewModel;
    // 0xd = 0x1 (user changed) | 0x4 (viewModel) | 0x8 (full rebind).
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<User> userData = viewModel != null ? viewModel.getUser() : null;
      // Registering on every pass moves the observation to the current view model's LiveData, or
      // drops it when there is none.
      updateLiveDataRegistration(0, userData);
      // A null view model, a null LiveData and a LiveData with no value all give user null, the
      // signed-out state.
      User user = userData != null ? userData.getValue() : null;
      // The expiry row needs a user whose getMStatus() is true; a signed-in user without it still
      // sees the name and sign-out.
      boolean member = user != null && user.getMStatus();
      // For a null user the URL passed is null; the default avatar drawable is always handed to
      // loadImage alongside it.
      ViewVisibilityAdapter.loadImage(this.avatarView, user != null ? user.getAvatarUrl() : null,
          AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_default_avatar), null);
      // A null user shows the fixed placeholder text instead of a nick name.
      TextViewBindingAdapter.setText(this.nameView, user == null ? "未登录" : user.getNickName());
      MainAdapterKt.showExpireTime(this.expireView, user);
      // Visibility is set after showExpireTime, so for a non-member the row is hidden whatever
      // text it got.
      ViewVisibilityAdapter.setVisible(this.expireView, member, null, null, null);
      ViewVisibilityAdapter.setVisible(this.logoutView, user != null, null, null, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapters.setOnClickWithInterval(this.logoutView, logoutCallback, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AccoutManageFragment page = mPage;
    // A tap before the page is set, or after it is cleared, does nothing.
    if (page != null) {
      page.onLogoutClick(callbackArg_0);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.user
      flag 1 (0x2L): page
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
