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
 * A sticker group in the sticker picker's strip of groups.
 */
public abstract class ItemPasterTypeListviewBinding extends ViewDataBinding {
  @Bindable
  protected ResClassifyTypeModel mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  protected ItemPasterTypeListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResClassifyTypeModel viewModel);

  @Nullable
  public ResClassifyTypeModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterTypeListviewBinding>inflateInternal(inflater, R.layout.item_paster_type_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterTypeListviewBinding>inflateInternal(inflater, R.layout.item_paster_type_listview, null, false, component);
  }

  public static ItemPasterTypeListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterTypeListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasterTypeListviewBinding)bind(component, view, R.layout.item_paster_type_listview);
  }
}
