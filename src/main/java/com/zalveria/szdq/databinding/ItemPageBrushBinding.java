/*
 * Typed handle for the item_page_brush layout. Callers get an instance from inflate or bind, then
 * hand it a ResourcesItemModel and a listener through the abstract setters, which the concrete
 * subclass implements to store the values and update the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, filling in the default component when
 * none is given. The getters return whatever the setters last stored.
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

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.R;
import com.zalveria.szdq.data.bean.ResourcesItemModel;

/**
 * One resource picture (a brush, or a background in the background picker); the picture is a clickable child.
 */
public abstract class ItemPageBrushBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel before it schedules a rebind; null until then.
   */
  @Bindable
  protected ResourcesItemModel mViewModel;

  /**
   * Raw OnItemClickListener with no item type, kept for getOnItemClickListener.
   */
  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  protected ItemPageBrushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResourcesItemModel viewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageBrushBinding>inflateInternal(inflater, R.layout.item_page_brush, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets layout parameters only once it is added to a
    // container.
    return ViewDataBinding.<ItemPageBrushBinding>inflateInternal(inflater, R.layout.item_page_brush, null, false, component);
  }

  public static ItemPageBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_page_brush, or the cast fails.
    return (ItemPageBrushBinding)bind(component, view, R.layout.item_page_brush);
  }
}
