/*
 * Typed handle for the item_paster_type_listview layout, carrying a ResClassifyTypeModel and a
 * listener typed to it. The concrete subclass implements the abstract setters and updates the
 * label, and the getters here return the stored values. Instances come from inflate or bind. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using the
 * default component unless one is passed.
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
import com.zalveria.szdq.data.bean.ResClassifyTypeModel;

/**
 * Binding for one sticker group tab: its label, marked while the type is selected.
 */
public abstract class ItemPasterTypeListviewBinding extends ViewDataBinding {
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
   * No views besides the root are exposed; the label is held privately by the subclass.
   */
  protected ItemPasterTypeListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemPasterTypeListviewBinding>inflateInternal(inflater, R.layout.item_paster_type_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container until it is
    // added.
    return ViewDataBinding.<ItemPasterTypeListviewBinding>inflateInternal(inflater, R.layout.item_paster_type_listview, null, false, component);
  }

  /**
   * The view must come from item_paster_type_listview, or the cast fails.
   */
  public static ItemPasterTypeListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterTypeListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component, or the default one when reached through bind(View).
    return (ItemPasterTypeListviewBinding)bind(component, view, R.layout.item_paster_type_listview);
  }
}
