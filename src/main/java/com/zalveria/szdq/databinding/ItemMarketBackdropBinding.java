/*
 * Declares the typed binding for item_market_backdrop: a public reference to the nested
 * RecyclerView backdrop, the bindable entity and listener, and the factories. The inflate
 * overloads all reach inflateInternal with that layout id. The bind overloads cast the binding
 * found for an existing view. The listener is typed to ResClassifyTypeModel, the same type as the
 * row's entity.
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
 * Binding for one backdrop group row: the group label above the grid of its images (backdrop).
 */
public abstract class ItemMarketBackdropBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from bindings[2]. No binding expression writes to it, so
   * its adapter and contents come from the code that holds this binding.
   */
  @NonNull
  public final RecyclerView backdrop;

  @Bindable
  protected ResClassifyTypeModel mViewModel;

  /**
   * Stored by the subclass setter without a rebind; holders read it back through
   * getOnItemClickListener.
   */
  @Bindable
  protected OnItemClickListener<ResClassifyTypeModel> mOnItemClickListener;

  /**
   * The extra backdrop parameter is the view mapped by id. That is why this constructor takes one
   * more argument than the page and cell bindings.
   */
  protected ItemMarketBackdropBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView backdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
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
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBackdropBinding>inflateInternal(inflater, R.layout.item_market_backdrop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate forwards here with the default component.
    return ViewDataBinding.<ItemMarketBackdropBinding>inflateInternal(inflater, R.layout.item_market_backdrop, null, false, component);
  }

  /**
   * The view must come from item_market_backdrop, or the cast fails.
   */
  public static ItemMarketBackdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketBackdropBinding)bind(component, view, R.layout.item_market_backdrop);
  }
}
