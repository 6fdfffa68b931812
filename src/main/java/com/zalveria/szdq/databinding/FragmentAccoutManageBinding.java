/*
 * Declares the binding for fragment_accout_manage, with the header as its only view field and the
 * page and view model as variables whose storing the subclass decides. inflate builds the tree and
 * the binding together, bind wraps a tree that already exists, and the short overloads fall back
 * to the default component. The getters return the last stored value, or null before any set.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.set.accout.AccoutManageFragment;
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the header of fragment_accout_manage and the page and view model variables.
 */
public abstract class FragmentAccoutManageBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @Bindable
  protected AccoutManageFragment mPage;

  @Bindable
  protected AccoutManageViewModel mViewModel;

  /**
   * _localFieldCount is passed through to the base class; the subclass shown here passes 1, for
   * the user data it observes.
   */
  protected FragmentAccoutManageBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public abstract void setPage(@Nullable AccoutManageFragment page);

  @Nullable
  public AccoutManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AccoutManageViewModel viewModel);

  @Nullable
  public AccoutManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccoutManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccoutManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccoutManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<FragmentAccoutManageBinding>inflateInternal(inflater, R.layout.fragment_accout_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccoutManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params from a container apply only when the view is added
    // later.
    return ViewDataBinding.<FragmentAccoutManageBinding>inflateInternal(inflater, R.layout.fragment_accout_manage, null, false, component);
  }

  public static FragmentAccoutManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccoutManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_accout_manage for the lookup to yield this type.
    return (FragmentAccoutManageBinding)bind(component, view, R.layout.fragment_accout_manage);
  }
}
