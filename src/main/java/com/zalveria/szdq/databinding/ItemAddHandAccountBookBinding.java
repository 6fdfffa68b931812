/*
 * Abstract binding for item_add_hand_account_book rows. It exposes no view fields, and it keeps
 * the item and an OnItemClickListener as @Bindable variables whose setters the generated subclass
 * implements. Every factory passes R.layout.item_add_hand_account_book to the library, either
 * inflating a new row or binding one already inflated.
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
 * One cover of the new-book cover strip, given as viewModel.
 */
public abstract class ItemAddHandAccountBookBinding extends ViewDataBinding {
  @Bindable
  protected ResourcesItemModel mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * No view arguments: the subclass keeps the image and text views private, so callers reach them
   * only through the bound item.
   */
  protected ItemAddHandAccountBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the implementation this raises a flag and requests a rebind that redraws cover and name.
   */
  public abstract void setViewModel(@Nullable ResourcesItemModel viewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores this listener; no expression in the layout reads it.
   */
  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemAddHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddHandAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemAddHandAccountBookBinding>inflateInternal(inflater, R.layout.item_add_hand_account_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's root layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemAddHandAccountBookBinding>inflateInternal(inflater, R.layout.item_add_hand_account_book, null, false, component);
  }

  /**
   * The view must come from item_add_hand_account_book, or the cast fails.
   */
  public static ItemAddHandAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddHandAccountBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddHandAccountBookBinding)bind(component, view, R.layout.item_add_hand_account_book);
  }
}
