/*
 * Declares the typed binding for the item_font_gridview layout, carrying a FontTypeModel item and
 * a raw OnItemClickListener. ItemFontGridviewBindingImpl supplies the setters, and the getters
 * read the protected fields. The static inflate and bind overloads all funnel into ViewDataBinding
 * with R.layout.item_font_gridview, and the short forms pass DataBindingUtil's default component.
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
import com.zalveria.szdq.data.bean.FontTypeModel;

/**
 * One font of the text editor: its icon (the name is the icon url), marked when selected.
 */
public abstract class ItemFontGridviewBinding extends ViewDataBinding {
  @Bindable
  protected FontTypeModel mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  protected ItemFontGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed local fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontTypeModel viewModel);

  @Nullable
  public FontTypeModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves adding the view to the caller; the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontGridviewBinding>inflateInternal(inflater, R.layout.item_font_gridview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ItemFontGridviewBinding>inflateInternal(inflater, R.layout.item_font_gridview, null, false, component);
  }

  public static ItemFontGridviewBinding bind(@NonNull View view) {
    // The view has to come from item_font_gridview for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for that layout id; the result is cast here.
    return (ItemFontGridviewBinding)bind(component, view, R.layout.item_font_gridview);
  }
}
