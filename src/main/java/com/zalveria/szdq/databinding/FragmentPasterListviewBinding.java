/*
 * Declares the typed binding for the fragment_paster_listview layout. The two id'd RecyclerViews
 * arrive once through the constructor and stay final. page and viewModel are @Bindable variables,
 * and only the generated subclass implements their setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_paster_listview. Both bind overloads ask
 * the library for the binding of a view that is already inflated. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.paster.PasterListFragment;
import com.zalveria.szdq.module.book.paster.PasterListViewModel;

/**
 * The sticker picker: the strip of sticker groups over the list of group sections.
 */
public abstract class FragmentPasterListviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleTypeView;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected PasterListFragment mPage;

  @Bindable
  protected PasterListViewModel mViewModel;

  /**
   * Called by the subclass with the views it mapped from the layout. _localFieldCount sizes the
   * base class's table of observed fields, and the implementation passes 0.
   */
  protected FragmentPasterListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleTypeView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleTypeView = recycleTypeView;
    this.recycleView = recycleView;
  }

  /**
   * Implemented in the subclass. getPage just returns the stored field, so it reflects the last
   * value set.
   */
  public abstract void setPage(@Nullable PasterListFragment page);

  @Nullable
  public PasterListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PasterListViewModel viewModel);

  @Nullable
  public PasterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<FragmentPasterListviewBinding>inflateInternal(inflater, R.layout.fragment_paster_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against any container.
    return ViewDataBinding.<FragmentPasterListviewBinding>inflateInternal(inflater, R.layout.fragment_paster_listview, null, false, component);
  }

  public static FragmentPasterListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasterListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to build. The view is expected to be
    // the root of an inflated fragment_paster_listview.
    return (FragmentPasterListviewBinding)bind(component, view, R.layout.fragment_paster_listview);
  }
}
