/*
 * Declares the typed holder for fragment_market_backdrop_listview: the concrete subclass maps the
 * layout and passes in the page-state frame, the header and the list, which are kept as final
 * fields. Two bindable variables, the list fragment as page and its view model, live in mPage and
 * mViewModel; the getters return them, and the subclass decides what setting them does. Every
 * static inflate and bind overload ends in ViewDataBinding with this layout id, and the shorter
 * ones add the default binding component.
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
import com.zalveria.szdq.module.market.list.MBackdropListFragment;
import com.zalveria.szdq.module.market.list.MBackdropListViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_market_backdrop_listview: the back header and the group list
 * inside the page-state container.
 */
public abstract class FragmentMarketBackdropListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MBackdropListFragment mPage;

  @Bindable
  protected MBackdropListViewModel mViewModel;

  protected FragmentMarketBackdropListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout appPageStateContainer,
      HeaderLayout brushBack,
      RecyclerView recyclerView) {
    // The local field count is how many observables the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.brushBack = brushBack;
    this.recyclerView = recyclerView;
  }

  /**
   * In the subclass this only stores the fragment, with no rebind.
   */
  public abstract void setPage(@Nullable MBackdropListFragment page);

  @Nullable
  public MBackdropListFragment getPage() {
    return mPage;
  }

  /**
   * Likewise only stored; no view in this binding reads the view model.
   */
  public abstract void setViewModel(@Nullable MBackdropListViewModel viewModel);

  @Nullable
  public MBackdropListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketBackdropListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketBackdropListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBackdropListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMarketBackdropListviewBinding>inflateInternal(inflater, R.layout.fragment_market_backdrop_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBackdropListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<FragmentMarketBackdropListviewBinding>inflateInternal(inflater, R.layout.fragment_market_backdrop_listview, null, false, component);
  }

  /**
   * The view must come from fragment_market_backdrop_listview, or the cast fails.
   */
  public static FragmentMarketBackdropListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBackdropListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketBackdropListviewBinding)bind(component, view, R.layout.fragment_market_backdrop_listview);
  }
}
