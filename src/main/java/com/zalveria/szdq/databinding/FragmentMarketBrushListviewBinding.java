/*
 * Declares the typed binding for the brush list layout. It holds final references to the
 * page-state container, the header and two RecyclerViews, and it keeps the page and view model
 * variables, which a subclass stores through the abstract setters. Callers get an instance from
 * the static inflate or bind methods, which resolve the layout id and pass the work to
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component before
 * delegating. The view fields are assigned once in the constructor, so callers can read them right
 * after inflation without any lookup.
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
import com.zalveria.szdq.module.market.list.MBrushListFragment;
import com.zalveria.szdq.module.market.list.MBrushListViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

public abstract class FragmentMarketBrushListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Written only by the subclass's setPage and null until that call, so getPage and getViewModel
   * may return null.
   */
  @Bindable
  protected MBrushListFragment mPage;

  @Bindable
  protected MBrushListViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it has mapped the inflated hierarchy;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentMarketBrushListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, HeaderLayout brushBack,
      RecyclerView recyclerView, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.brushBack = brushBack;
    this.recyclerView = recyclerView;
    this.typeRecyclerView = typeRecyclerView;
  }

  public abstract void setPage(@Nullable MBrushListFragment page);

  @Nullable
  public MBrushListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MBrushListViewModel viewModel);

  @Nullable
  public MBrushListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketBrushListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketBrushListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBrushListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentMarketBrushListviewBinding>inflateInternal(inflater, R.layout.fragment_market_brush_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBrushListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the hierarchy detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMarketBrushListviewBinding>inflateInternal(inflater, R.layout.fragment_market_brush_listview, null, false, component);
  }

  public static FragmentMarketBrushListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBrushListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated instead of inflating a new one, and casts the
    // result to this binding type.
    return (FragmentMarketBrushListviewBinding)bind(component, view, R.layout.fragment_market_brush_listview);
  }
}
