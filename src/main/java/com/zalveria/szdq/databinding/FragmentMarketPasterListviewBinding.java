/*
 * Declares the typed holder for fragment_market_paster_listview: the concrete subclass maps the
 * layout and passes in the page-state frame, the header and two RecyclerViews, which are kept as
 * final fields. The list fragment and its view model are held as the bindable page and viewModel
 * variables; the getters read them, and the subclass setters decide what assignment does. All
 * static inflate and bind overloads end in ViewDataBinding with this layout id, and the short
 * forms use the default binding component.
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
import com.zalveria.szdq.module.market.list.MPasterListFragment;
import com.zalveria.szdq.module.market.list.MPasterListViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_market_paster_listview: the type tabs above the group list, both
 * inside the page-state container, under the back header.
 */
public abstract class FragmentMarketPasterListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final RecyclerView recycleTypeView;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected MPasterListFragment mPage;

  @Bindable
  protected MPasterListViewModel mViewModel;

  protected FragmentMarketPasterListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout appPageStateContainer,
      HeaderLayout brushBack,
      RecyclerView recycleTypeView,
      RecyclerView recycleView) {
    // The subclass passes 0 observed fields, since nothing here is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.brushBack = brushBack;
    this.recycleTypeView = recycleTypeView;
    this.recycleView = recycleView;
  }

  /**
   * The subclass stores this without a rebind.
   */
  public abstract void setPage(@Nullable MPasterListFragment page);

  @Nullable
  public MPasterListFragment getPage() {
    return mPage;
  }

  /**
   * Stored without a rebind; no view reads it.
   */
  public abstract void setViewModel(@Nullable MPasterListViewModel viewModel);

  @Nullable
  public MPasterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketPasterListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketPasterListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPasterListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMarketPasterListviewBinding>inflateInternal(inflater, R.layout.fragment_market_paster_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPasterListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root.
    return ViewDataBinding.<FragmentMarketPasterListviewBinding>inflateInternal(inflater, R.layout.fragment_market_paster_listview, null, false, component);
  }

  /**
   * The view must come from fragment_market_paster_listview, or the cast fails.
   */
  public static FragmentMarketPasterListviewBinding bind(@NonNull View view) {
    // Shorthand that supplies the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPasterListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketPasterListviewBinding)bind(component, view, R.layout.fragment_market_paster_listview);
  }
}
