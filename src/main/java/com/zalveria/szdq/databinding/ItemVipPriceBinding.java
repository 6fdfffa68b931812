/*
 * Declares the binding for the item_vip_price row with two bindable variables: the good wrapper in
 * mViewModel and the click listener in mOnItemClickListener. The setters are abstract and
 * implemented by the concrete binding, while the getters return the fields directly. Factories
 * without a component pass DataBindingUtil's default component to their component-taking
 * overloads. All creation ends in inflateInternal or the base bind, using the item_vip_price
 * layout id.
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
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * A membership good in the goods list (item_vip_price): the good is the viewModel variable, the
 * click listener the onItemClickListener variable.
 */
public abstract class ItemVipPriceBinding extends ViewDataBinding {

  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * The wildcard lets a listener for any item type be stored; nothing here checks it against
   * GoodInfoWrap.
   */
  @Bindable
  protected OnItemClickListener<?> mOnItemClickListener;

  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<?> onItemClickListener);

  @Nullable
  public OnItemClickListener<?> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, com.zalveria.szdq.R.layout.item_vip_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, com.zalveria.szdq.R.layout.item_vip_price, null, false, component);
  }

  public static ItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_vip_price layout.
    return (ItemVipPriceBinding)bind(component, view, com.zalveria.szdq.R.layout.item_vip_price);
  }
}
