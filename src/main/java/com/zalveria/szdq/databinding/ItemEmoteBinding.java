/*
 * Base binding for the item_emote layout: it holds an EmoteItemBean item and a raw
 * OnItemClickListener, and builds bindings for R.layout.item_emote. The two public inflate
 * overloads add DataBindingUtil's default component and pass on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal. bind goes through ViewDataBinding.bind and casts the result.
 * Setting values is left to the abstract setters of a concrete subclass, and the getters return
 * the stored fields without any rebind.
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
import com.zalveria.szdq.data.bean.EmoteItemBean;

/**
 * One text emote.
 */
public abstract class ItemEmoteBinding extends ViewDataBinding {
  @Bindable
  protected EmoteItemBean mViewModel;

  /**
   * Raw type, so any OnItemClickListener is accepted with no check on its item type.
   */
  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemEmoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmoteItemBean viewModel);

  @Nullable
  public EmoteItemBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemEmoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both public inflate paths create the same binding
    // class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmoteBinding>inflateInternal(inflater, R.layout.item_emote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmoteBinding>inflateInternal(inflater, R.layout.item_emote, null, false, component);
  }

  /**
   * The view must be inflated from item_emote, or the cast fails.
   */
  public static ItemEmoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmoteBinding)bind(component, view, R.layout.item_emote);
  }
}
