/*
 * Declares the typed binding for the cover list layout. It exposes the page-state container, the
 * header and one RecyclerView as final fields, and it keeps a cover list page and view model as
 * bindable variables that a subclass sets. Every static inflate and bind method resolves
 * fragment_market_cover_listview and delegates to ViewDataBinding. The overloads without a
 * component supply DataBindingUtil's default component, so they give the same result as the
 * component forms.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.market.list.MCoverListFragment;
import com.zalveria.szdq.module.market.list.MCoverListViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

public abstract class FragmentMarketCoverListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until the subclass's setPage runs, so getPage can return null.
   */
  @Bindable
  protected MCoverListFragment mPage;

  @Bindable
  protected MCoverListViewModel mViewModel;

  /**
   * The subclass supplies these views from its mapped bindings array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentMarketCoverListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, HeaderLayout brushBack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.brushBack = brushBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MCoverListFragment page);

  @Nullable
  public MCoverListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MCoverListViewModel viewModel);

  @Nullable
  public MCoverListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketCoverListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketCoverListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketCoverListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentMarketCoverListviewBinding>inflateInternal(inflater, R.layout.fragment_market_cover_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketCoverListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMarketCoverListviewBinding>inflateInternal(inflater, R.layout.fragment_market_cover_listview, null, false, component);
  }

  public static FragmentMarketCoverListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketCoverListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this binding type.
    return (FragmentMarketCoverListviewBinding)bind(component, view, R.layout.fragment_market_cover_listview);
  }
}
