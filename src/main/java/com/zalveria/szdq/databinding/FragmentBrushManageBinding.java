/*
 * Base type for the fragment_brush_manage binding. It exposes typeRecyclerView, the strip of brush
 * groups, and viewPager, which pages through their grids. It also keeps the BrushManageFragment
 * page and BrushManageViewModel in bindable fields that the generated subclass fills. Every
 * inflate overload ends in inflateInternal with the fragment_brush_manage layout id, and bind
 * wraps an already inflated root. The overloads without a component supply DataBindingUtil's
 * default one.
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
import androidx.viewpager.widget.ViewPager;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.brush.BrushManageFragment;
import com.zalveria.szdq.module.book.brush.BrushManageViewModel;

/**
 * The brush picker: the strip of brush groups over a pager of their brush grids.
 */
public abstract class FragmentBrushManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BrushManageFragment mPage;

  @Bindable
  protected BrushManageViewModel mViewModel;

  /**
   * The subclass passes views already cast from its mapped array: slot 1 as typeRecyclerView and
   * slot 2 as viewPager.
   */
  protected FragmentBrushManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView typeRecyclerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeRecyclerView = typeRecyclerView;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable BrushManageFragment page);

  @Nullable
  public BrushManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BrushManageViewModel viewModel);

  @Nullable
  public BrushManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrushManageBinding>inflateInternal(inflater, R.layout.fragment_brush_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: no parent is given, so the caller owns adding the returned root.
    return ViewDataBinding.<FragmentBrushManageBinding>inflateInternal(inflater, R.layout.fragment_brush_manage, null, false, component);
  }

  public static FragmentBrushManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrushManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view is not the root of a fragment_brush_manage layout.
    return (FragmentBrushManageBinding)bind(component, view, R.layout.fragment_brush_manage);
  }
}
