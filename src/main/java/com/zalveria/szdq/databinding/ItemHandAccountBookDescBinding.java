/*
 * Declares the typed binding for the page item layout item_hand_account_book_desc: the two
 * bindable fields the concrete subclass fills and reads, their getters, and the factories that
 * create it. Every inflate overload ends in inflateInternal with that layout id. Every bind
 * overload casts what the library returns for an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.zalveria.szdq.db.entity.HandAccountDescEntity;

/**
 * One page of a book, given as viewModel: its image, its name and the selection mark.
 */
public abstract class ItemHandAccountBookDescBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also marks it dirty and schedules the
   * rebind. Assigning this field directly sets no flag, so the views would keep their old values.
   */
  @Bindable
  protected HandAccountDescEntity mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * _localFieldCount is the number of observables the subclass watches; the page item passes 0.
   */
  protected ItemHandAccountBookDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HandAccountDescEntity viewModel);

  @Nullable
  public HandAccountDescEntity getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once. False only uses root for layout
    // parameters, which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandAccountBookDescBinding>inflateInternal(inflater, R.layout.item_hand_account_book_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandAccountBookDescBinding>inflateInternal(inflater, R.layout.item_hand_account_book_desc, null, false, component);
  }

  /**
   * The view must come from item_hand_account_book_desc, or the cast fails.
   */
  public static ItemHandAccountBookDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandAccountBookDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHandAccountBookDescBinding)bind(component, view, R.layout.item_hand_account_book_desc);
  }
}
