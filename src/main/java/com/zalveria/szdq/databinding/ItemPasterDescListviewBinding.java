/*
 * Typed handle for the item_paster_desc_listview layout, made of a label plus a RecyclerView. The
 * subclass hands over the mapped RecyclerView through the constructor and implements the abstract
 * setters, which take a ResClassifyTypeModel and a listener typed to it. Instances come from
 * inflate or bind, and every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id.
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

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.R;
import com.zalveria.szdq.data.bean.ResClassifyTypeModel;

/**
 * Binding for one sticker group row: the group label above the grid of its stickers (recycleView).
 */
public abstract class ItemPasterDescListviewBinding extends ViewDataBinding {
  /**
   * Public and final. No binding code here sets its adapter or layout manager, so callers
   * configure it themselves.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Null until the subclass's setViewModel stores an item.
   */
  @Bindable
  protected ResClassifyTypeModel mViewModel;

  /**
   * Held for getOnItemClickListener; no code here invokes it.
   */
  @Bindable
  protected OnItemClickListener<ResClassifyTypeModel> mOnItemClickListener;

  /**
   * recycleView arrives from the subclass, which takes it from slot 2 of the mapped views.
   */
  protected ItemPasterDescListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public abstract void setViewModel(@Nullable ResClassifyTypeModel viewModel);

  @Nullable
  public ResClassifyTypeModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<ResClassifyTypeModel> onItemClickListener);

  @Nullable
  public OnItemClickListener<ResClassifyTypeModel> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemPasterDescListviewBinding>inflateInternal(inflater, R.layout.item_paster_desc_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container until it is
    // added.
    return ViewDataBinding.<ItemPasterDescListviewBinding>inflateInternal(inflater, R.layout.item_paster_desc_listview, null, false, component);
  }

  /**
   * The view must come from item_paster_desc_listview, or the cast fails.
   */
  public static ItemPasterDescListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterDescListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component, or the default one when reached through bind(View).
    return (ItemPasterDescListviewBinding)bind(component, view, R.layout.item_paster_desc_listview);
  }
}
