/*
 * Typed handle for the item_select_hand_account_book layout, carrying a HandAccoutEntity and a raw
 * OnItemClickListener. The concrete subclass implements the abstract setters and updates the icon,
 * name and mark, and the getters return what was stored. Instances come from inflate or bind.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using the
 * default component unless one is passed.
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
 * One book of the book picker, given as viewModel: cover, name and the switch_btn mark.
 */
public abstract class ItemSelectHandAccountBookBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores an entity.
   */
  @Bindable
  protected HandAccoutEntity mViewModel;

  /**
   * Raw listener with no item type, held only for getOnItemClickListener.
   */
  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * The subclass passes 1 for _localFieldCount, for the one observed field of the entity.
   */
  protected ItemSelectHandAccountBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemSelectHandAccountBookBinding>inflateInternal(inflater, R.layout.item_select_hand_account_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container until it is
    // added.
    return ViewDataBinding.<ItemSelectHandAccountBookBinding>inflateInternal(inflater, R.layout.item_select_hand_account_book, null, false, component);
  }

  /**
   * The view must come from item_select_hand_account_book, or the cast fails.
   */
  public static ItemSelectHandAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHandAccountBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the given component, or the default one when reached through bind(View).
    return (ItemSelectHandAccountBookBinding)bind(component, view, R.layout.item_select_hand_account_book);
  }
}
