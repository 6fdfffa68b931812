/*
 * Holds the album cell's two bindable values, an AlbumBean item and a click listener, and creates
 * bindings for the item_album layout. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_album, so the object returned is the
 * concrete subclass registered for that layout. That subclass implements the abstract setters and
 * decides what a new value changes on screen. The getters only read the protected fields and never
 * start a rebind.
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
import com.zalveria.szdq.data.bean.AlbumBean;

/**
 * One cell of the album grid: a photo, or the camera cell that has no path.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; null is allowed.
   */
  @Bindable
  protected AlbumBean mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlbumBean viewModel);

  @Nullable
  public AlbumBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates, so both public inflate paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  /**
   * The view must be the root of an item_album layout, or the cast fails.
   */
  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
