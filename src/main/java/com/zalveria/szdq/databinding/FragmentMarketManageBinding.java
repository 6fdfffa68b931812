/*
 * Declares the typed binding for the market manage layout. It exposes the TabLayout and
 * MyViewPager as final fields and holds a MarketManageFragment page and a MarketManageViewModel as
 * bindable variables. The static inflate and bind methods resolve fragment_market_manage and
 * delegate to ViewDataBinding, using DataBindingUtil's default component where none is given. The
 * subclass implements the abstract setters and wires the layout's buttons to the page.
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

import com.google.android.material.tabs.TabLayout;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.market.MarketManageFragment;
import com.zalveria.szdq.module.market.MarketManageViewModel;
import com.zalveria.szdq.widget.MyViewPager;

public abstract class FragmentMarketManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout marketTabLayout;

  @NonNull
  public final MyViewPager vpContent;

  /**
   * Read by the subclass when a button is clicked, and null until setPage runs.
   */
  @Bindable
  protected MarketManageFragment mPage;

  @Bindable
  protected MarketManageViewModel mViewModel;

  /**
   * The tab layout and pager come from the subclass's mapped bindings array; _localFieldCount is
   * passed through unchanged.
   */
  protected FragmentMarketManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout marketTabLayout, MyViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketTabLayout = marketTabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable MarketManageFragment page);

  @Nullable
  public MarketManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MarketManageViewModel viewModel);

  @Nullable
  public MarketManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the hierarchy stays
    // detached.
    return ViewDataBinding.<FragmentMarketManageBinding>inflateInternal(inflater, R.layout.fragment_market_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must attach getRoot() to a parent.
    return ViewDataBinding.<FragmentMarketManageBinding>inflateInternal(inflater, R.layout.fragment_market_manage, null, false, component);
  }

  public static FragmentMarketManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this binding type.
    return (FragmentMarketManageBinding)bind(component, view, R.layout.fragment_market_manage);
  }
}
