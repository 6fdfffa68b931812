/*
 * Declares the typed binding for the item_hand_account_book layout, holding a HandAccoutEntity
 * item and a raw OnItemClickListener. The setters are abstract, for the subclass to implement, and
 * the getters return the protected fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_hand_account_book, and each bind overload in
 * the base bind with the same id. The short forms pass DataBindingUtil's default component.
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
import com.zalveria.szdq.db.entity.HandAccoutEntity;

/**
 * One card of the home books row: a book (cover, name, remark, edit button) or the "add" card
 * (new book and sort buttons). The item is the viewModel variable; the adapter also hands over
 * its click listener.
 */
public abstract class ItemHandAccountBookBinding extends ViewDataBinding {
  @Bindable
  protected HandAccoutEntity mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  protected ItemHandAccountBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HandAccoutEntity viewModel);

  @Nullable
  public HandAccoutEntity getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is not added to the parent, which only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandAccountBookBinding>inflateInternal(inflater, R.layout.item_hand_account_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemHandAccountBookBinding>inflateInternal(inflater, R.layout.item_hand_account_book, null, false, component);
  }

  public static ItemHandAccountBookBinding bind(@NonNull View view) {
    // The view must have been inflated from item_hand_account_book for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandAccountBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that layout id and casts it to this type.
    return (ItemHandAccountBookBinding)bind(component, view, R.layout.item_hand_account_book);
  }
}
