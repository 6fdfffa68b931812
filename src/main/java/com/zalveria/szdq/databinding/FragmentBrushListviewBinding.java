/*
 * Base type for the fragment_brush_listview binding. It exposes the page-state FrameLayout and the
 * RecyclerView as final fields and keeps the page and view model in protected bindable fields that
 * a subclass writes through the abstract setters. Instances come from inflate, where every
 * overload ends in inflateInternal with the layout id, or from bind on an already inflated view.
 * The overloads without a component pass DataBindingUtil's default component. The getters return
 * whatever was last stored, so they stay null until a setter runs.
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
import com.zalveria.szdq.module.book.brush.BrushListFragment;
import com.zalveria.szdq.module.book.brush.BrushListViewModel;

/**
 * One brush group of the brush picker: the grid of its brushes in the page-state container.
 */
public abstract class FragmentBrushListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BrushListFragment mPage;

  @Bindable
  protected BrushListViewModel mViewModel;

  /**
   * Receives the views already cast by the subclass from its mapped array; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected FragmentBrushListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable BrushListFragment page);

  @Nullable
  public BrushListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BrushListViewModel viewModel);

  @Nullable
  public BrushListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrushListviewBinding>inflateInternal(inflater, R.layout.fragment_brush_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentBrushListviewBinding>inflateInternal(inflater, R.layout.fragment_brush_listview, null, false, component);
  }

  public static FragmentBrushListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrushListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_brush_listview.
    return (FragmentBrushListviewBinding)bind(component, view, R.layout.fragment_brush_listview);
  }
}
