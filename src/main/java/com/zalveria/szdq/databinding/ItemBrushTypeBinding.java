/*
 * Base binding for the item_brush_type layout. It keeps a ResClassifyTypeModel item and an
 * OnItemClickListener typed to that model, and offers factories that build the layout's binding.
 * The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_brush_type, and
 * the public ones fill in DataBindingUtil's default component. Because the setters are abstract,
 * the concrete subclass decides what a new item or listener changes on screen; the getters return
 * the stored fields with no side effects.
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
 * Binding for one brush type tab: its label, marked while the type is selected.
 */
public abstract class ItemBrushTypeBinding extends ViewDataBinding {
  /**
   * Holds the current item and may be null.
   */
  @Bindable
  protected ResClassifyTypeModel mViewModel;

  /**
   * Typed to ResClassifyTypeModel, so the setter accepts only listeners for that model, unlike the
   * raw listener field in ItemAlbumBinding.
   */
  @Bindable
  protected OnItemClickListener<ResClassifyTypeModel> mOnItemClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemBrushTypeBinding(Object _bindingComponent, View _root,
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
  public static ItemBrushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public inflate paths create the same binding
    // class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrushTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrushTypeBinding>inflateInternal(inflater, R.layout.item_brush_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBrushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrushTypeBinding>inflateInternal(inflater, R.layout.item_brush_type, null, false, component);
  }

  /**
   * The view must come from item_brush_type, or the cast fails.
   */
  public static ItemBrushTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the library's result is cast to this type.
   */
  @Deprecated
  public static ItemBrushTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrushTypeBinding)bind(component, view, R.layout.item_brush_type);
  }
}
