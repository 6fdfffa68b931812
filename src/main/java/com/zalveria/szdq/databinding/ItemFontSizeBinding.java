/*
 * Declares the typed binding for the item_font_size layout, holding a FontSizeBean item and a raw
 * OnItemClickListener. The setters are abstract and filled in by ItemFontSizeBindingImpl, while
 * the getters return the protected fields. The inflate overloads reach inflateInternal with
 * R.layout.item_font_size, and the bind overloads reach the base bind. The short forms use
 * DataBindingUtil's default component.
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
import com.zalveria.szdq.data.bean.FontSizeBean;

/**
 * One text size step, marked when selected.
 */
public abstract class ItemFontSizeBinding extends ViewDataBinding {
  @Bindable
  protected FontSizeBean mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  protected ItemFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ItemFontSizeBindingImpl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontSizeBean viewModel);

  @Nullable
  public FontSizeBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontSizeBinding>inflateInternal(inflater, R.layout.item_font_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params from the layout file are not applied.
    return ViewDataBinding.<ItemFontSizeBinding>inflateInternal(inflater, R.layout.item_font_size, null, false, component);
  }

  public static ItemFontSizeBinding bind(@NonNull View view) {
    // The cast in the overload below fails unless the view came from item_font_size.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the found or newly made binding for that layout id, cast to this type.
    return (ItemFontSizeBinding)bind(component, view, R.layout.item_font_size);
  }
}
