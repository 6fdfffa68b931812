/*
 * Declares the typed handle for the sign-in layout: the agreement text view, plus the page and
 * view model that the subclass stores and binds. Callers get an instance from inflate, which
 * builds the view tree from activity_user_login, or from bind, which attaches to a tree already
 * inflated. The shorter overloads pass the default binding component to the deprecated ones, which
 * do the work. The setters are abstract so that the subclass can mark what needs rebinding.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.login.UserLoginActivity;

/**
 * Holds the id'd views of activity_user_login (the agreement text) and the page and view model
 * variables.
 */
public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUser;

  /**
   * Set only through setPage. The subclass reads it when a button is clicked, so it may still be
   * null until the screen assigns it.
   */
  @Bindable
  protected UserLoginActivity mPage;

  @Bindable
  protected AhzyLoginViewModel mViewModel;

  protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  public abstract void setPage(@Nullable UserLoginActivity page);

  @Nullable
  public UserLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AhzyLoginViewModel viewModel);

  @Nullable
  public AhzyLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. With attachToRoot false
    // the view is not added to root, and root only supplies layout parameters.
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }
}
