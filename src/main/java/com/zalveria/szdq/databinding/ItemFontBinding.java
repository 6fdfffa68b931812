/*
 * Declares the typed binding for the item_font layout. It holds a bindable FontTypeModel item and
 * a click listener typed to that model, and offers getters while leaving the setters abstract for
 * ItemFontBindingImpl. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_font. The shorter overloads fill in DataBindingUtil's
 * default component.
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

import bindingadapter.ViewVisibilityAdapter;

/**
 * Binding for one font cell: the font's sample image (name holds its url).
 */
public abstract class ItemFontBinding extends ViewDataBinding {
  @Bindable
  protected FontTypeModel mViewModel;

  @Bindable
  protected OnItemClickListener<FontTypeModel> mOnItemClickListener;

  protected ItemFontBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass tracks; ItemFontBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontTypeModel viewModel);

  @Nullable
  public FontTypeModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<FontTypeModel> onItemClickListener);

  @Nullable
  public OnItemClickListener<FontTypeModel> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without parent layout params.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  /**
   * The view must come from item_font, or the cast fails.
   */
  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base bind finds or creates for that layout id, cast to this type.
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
