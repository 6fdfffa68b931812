/*
 * Declares the binding for fragment_backdrop_listview, keeping the page-state container and the
 * list as final view fields and the page and view model as variables a concrete subclass stores.
 * inflate builds the view tree and the binding together, bind wraps a tree already inflated, and
 * the short overloads pass the default component. The getters return the last stored value, or
 * null before any setter runs.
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
import com.zalveria.szdq.module.book.backdrop.BackdropListFragment;
import com.zalveria.szdq.module.book.backdrop.BackdropListViewModel;

/**
 * The background picker: the list of background groups in the page-state container.
 */
public abstract class FragmentBackdropListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BackdropListFragment mPage;

  @Bindable
  protected BackdropListViewModel mViewModel;

  /**
   * The views arrive already found and cast; _localFieldCount goes to the base class as the number
   * of observed values.
   */
  protected FragmentBackdropListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable BackdropListFragment page);

  @Nullable
  public BackdropListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BackdropListViewModel viewModel);

  @Nullable
  public BackdropListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_backdrop_listview and returns its binding, cast
    // to this type.
    return ViewDataBinding.<FragmentBackdropListviewBinding>inflateInternal(inflater, R.layout.fragment_backdrop_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root view has no layout params from a container until it is added.
    return ViewDataBinding.<FragmentBackdropListviewBinding>inflateInternal(inflater, R.layout.fragment_backdrop_listview, null, false, component);
  }

  public static FragmentBackdropListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackdropListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_backdrop_listview for the lookup to yield this type.
    return (FragmentBackdropListviewBinding)bind(component, view, R.layout.fragment_backdrop_listview);
  }
}
