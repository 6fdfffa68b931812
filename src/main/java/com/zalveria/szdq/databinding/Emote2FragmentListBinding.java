/*
 * Declares the handle for one emote group page. It exposes the container and the grid, and stores
 * the fragment and view model as layout variables. The subclass implements the setters, and the
 * getters return whatever was last set, which is null until then. inflate builds the tree from
 * emote2_fragment_list, and bind wraps an existing one. The short overloads supply the default
 * binding component.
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
import com.zalveria.szdq.module.market.list.emote2.Emote2ListFragment;
import com.zalveria.szdq.module.market.list.emote2.Emote2ListViewModel;

/**
 * Holds the id'd views of emote2_fragment_list: one emote group's grid inside the page-state
 * container.
 */
public abstract class Emote2FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Emote2ListFragment mPage;

  @Bindable
  protected Emote2ListViewModel mViewModel;

  /**
   * The subclass passes zero observed fields here. The two views come from slots 1 and 2 of its
   * mapped array.
   */
  protected Emote2FragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout appPageStateContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable Emote2ListFragment page);

  @Nullable
  public Emote2ListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable Emote2ListViewModel viewModel);

  @Nullable
  public Emote2ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Emote2FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Emote2FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Emote2FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated inflate forms differ only in whether a parent and an attach flag are
    // given. The layout resource is fixed.
    return ViewDataBinding.<Emote2FragmentListBinding>inflateInternal(inflater, R.layout.emote2_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Emote2FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Emote2FragmentListBinding>inflateInternal(inflater, R.layout.emote2_fragment_list, null, false, component);
  }

  /**
   * The view must come from emote2_fragment_list, or the cast fails.
   */
  public static Emote2FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Emote2FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (Emote2FragmentListBinding)bind(component, view, R.layout.emote2_fragment_list);
  }
}
