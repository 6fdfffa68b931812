/*
 * Base binding for the item_emote2 layout, holding an EmoteItemBean item and a listener typed to
 * EmoteItemBean. All factories lead to ViewDataBinding with R.layout.item_emote2. The public
 * overloads supply DataBindingUtil's default component, and the deprecated ones take a component
 * explicitly. Because the setters are abstract, the concrete subclass decides whether setting a
 * value refreshes the view; the getters simply return the stored fields.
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
 * Binding for one text emote cell.
 */
public abstract class ItemEmote2Binding extends ViewDataBinding {
  /**
   * Current item; it may be null and is written by the subclass's setViewModel.
   */
  @Bindable
  protected EmoteItemBean mViewModel;

  /**
   * Typed to EmoteItemBean, so only listeners for that bean can be set.
   */
  @Bindable
  protected OnItemClickListener<EmoteItemBean> mOnItemClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemEmote2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmoteItemBean viewModel);

  @Nullable
  public EmoteItemBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<EmoteItemBean> onItemClickListener);

  @Nullable
  public OnItemClickListener<EmoteItemBean> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemEmote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate paths converge on inflateInternal, so they return the same binding class
    // for the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmote2Binding>inflateInternal(inflater, R.layout.item_emote2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmote2Binding>inflateInternal(inflater, R.layout.item_emote2, null, false, component);
  }

  /**
   * The view must come from item_emote2, or the cast fails.
   */
  public static ItemEmote2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmote2Binding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the library's result is cast to this type.
    return (ItemEmote2Binding)bind(component, view, R.layout.item_emote2);
  }
}
