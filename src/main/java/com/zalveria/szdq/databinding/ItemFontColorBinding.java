/*
 * Declares the typed binding for the item_font_color layout, holding a FontColorBean item and a
 * raw OnItemClickListener. Setters are abstract and implemented by ItemFontColorBindingImpl.
 * Getters return the protected fields. The inflate overloads delegate down to inflateInternal with
 * R.layout.item_font_color, and the bind overloads to the base bind with the same id, the short
 * forms supplying DataBindingUtil's default component.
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
import com.zalveria.szdq.data.bean.FontColorBean;

/**
 * One text colour: a swatch, ringed when selected.
 */
public abstract class ItemFontColorBinding extends ViewDataBinding {
  @Bindable
  protected FontColorBean mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  protected ItemFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ItemFontColorBindingImpl passes 0 here, observing no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontColorBean viewModel);

  @Nullable
  public FontColorBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontColorBinding>inflateInternal(inflater, R.layout.item_font_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Built without a parent, so parent layout params are not applied to the root.
    return ViewDataBinding.<ItemFontColorBinding>inflateInternal(inflater, R.layout.item_font_color, null, false, component);
  }

  public static ItemFontColorBinding bind(@NonNull View view) {
    // The view must have been inflated from item_font_color, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view and casts it to this type.
    return (ItemFontColorBinding)bind(component, view, R.layout.item_font_color);
  }
}
