/*
 * Base type for the fragment_cover_manage binding. It exposes the tab row, the HeaderLayout and
 * the ViewPager of cover tabs. It also holds the CoverManageFragment page and CoverManageViewModel
 * in bindable fields that the generated subclass writes. Every inflate overload ends in
 * inflateInternal with the fragment_cover_manage layout id, and bind attaches to an existing root.
 * The overloads without a component fall back to DataBindingUtil's default one. The getters return
 * what the setters last stored and stay null before that.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.cover.CoverManageFragment;
import com.zalveria.szdq.module.book.cover.CoverManageViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the header, the tab row and the pager of fragment_cover_manage and the page and view
 * model variables.
 */
public abstract class FragmentCoverManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout coverTabLayout;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected CoverManageFragment mPage;

  @Bindable
  protected CoverManageViewModel mViewModel;

  /**
   * Parameter order is tab row, header, pager, which differs from the slot order the subclass
   * maps: header 1, tabs 2, pager 3.
   */
  protected FragmentCoverManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout coverTabLayout,
      HeaderLayout headerLayout,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverTabLayout = coverTabLayout;
    this.headerLayout = headerLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable CoverManageFragment page);

  @Nullable
  public CoverManageFragment getPage() {
    // Holds whatever setPage stored; the binding itself never reads it.
    return mPage;
  }

  public abstract void setViewModel(@Nullable CoverManageViewModel viewModel);

  @Nullable
  public CoverManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and only uses
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverManageBinding>inflateInternal(inflater, R.layout.fragment_cover_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<FragmentCoverManageBinding>inflateInternal(inflater, R.layout.fragment_cover_manage, null, false, component);
  }

  /**
   * The view must come from fragment_cover_manage, or the cast fails.
   */
  public static FragmentCoverManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component is forwarded to ViewDataBinding.bind, and the single-argument overload supplies
    // the default.
    return (FragmentCoverManageBinding)bind(component, view, R.layout.fragment_cover_manage);
  }
}
