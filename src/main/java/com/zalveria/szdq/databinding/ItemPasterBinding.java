/*
 * Typed handle for the item_paster layout, carrying one ResourcesItemModel and a listener typed to
 * that item. Instances come from inflate or bind. The concrete subclass implements the abstract
 * setters and updates the image, while the getters here return the stored values. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_paster and use the default
 * component unless one is passed.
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

import bindingadapter.ViewVisibilityAdapter;

/**
 * Binding for one sticker cell: the sticker image.
 */
public abstract class ItemPasterBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected ResourcesItemModel mViewModel;

  /**
   * Held for getOnItemClickListener; nothing in this class calls it.
   */
  @Bindable
  protected OnItemClickListener<ResourcesItemModel> mOnItemClickListener;

  protected ItemPasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResourcesItemModel viewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<ResourcesItemModel> onItemClickListener);

  @Nullable
  public OnItemClickListener<ResourcesItemModel> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemPasterBinding>inflateInternal(inflater, R.layout.item_paster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container until it is
    // added.
    return ViewDataBinding.<ItemPasterBinding>inflateInternal(inflater, R.layout.item_paster, null, false, component);
  }

  /**
   * The view must come from item_paster, or the cast fails.
   */
  public static ItemPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component, or the default one when reached through bind(View).
    return (ItemPasterBinding)bind(component, view, R.layout.item_paster);
  }
}
