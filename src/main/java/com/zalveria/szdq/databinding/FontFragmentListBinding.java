/*
 * Declares the binding type for font_fragment_list. It keeps the page-state container and the grid
 * as final fields, and holds the page and view model as variables that a concrete subclass stores.
 * Instances come from inflate, which builds the view tree and the binding together, or from bind,
 * which wraps a tree that already exists; the overloads without a component pass the default one.
 * The getters return whatever the last setter stored, or null before any call.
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
import com.zalveria.szdq.module.market.list.font.FontListFragment;
import com.zalveria.szdq.module.market.list.font.FontListViewModel;

/**
 * Holds the id'd views of font_fragment_list: one font group's grid inside the page-state
 * container.
 */
public abstract class FontFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FontListFragment mPage;

  @Bindable
  protected FontListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches. The two
   * views arrive already found and cast, so they are never looked up again.
   */
  protected FontFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout appPageStateContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable FontListFragment page);

  @Nullable
  public FontListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FontListViewModel viewModel);

  @Nullable
  public FontListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FontFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FontFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.font_fragment_list and returns the binding made for that
    // layout, cast to this type.
    return ViewDataBinding.<FontFragmentListBinding>inflateInternal(inflater, R.layout.font_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FontFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until something adds it.
    return ViewDataBinding.<FontFragmentListBinding>inflateInternal(inflater, R.layout.font_fragment_list, null, false, component);
  }

  /**
   * The view must come from font_fragment_list, or the cast fails.
   */
  public static FontFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FontFragmentListBinding)bind(component, view, R.layout.font_fragment_list);
  }
}
