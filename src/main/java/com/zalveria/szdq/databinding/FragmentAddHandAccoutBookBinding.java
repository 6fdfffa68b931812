/*
 * Gives typed access to the add-hand-account-book layout: the three views it exposes by name, plus
 * the page fragment and view model that the layout reads. Every inflate overload ends in
 * inflateInternal with the same layout resource. The bind overloads wrap a view that is already
 * inflated. setPage and setViewModel are left to a subclass such as
 * FragmentAddHandAccoutBookBindingImpl, which stores into mPage and mViewModel and schedules a
 * rebind; the getters only read those fields back.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment;
import com.zalveria.szdq.module.book.AddHandAccoutBookViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

public abstract class FragmentAddHandAccoutBookBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView tvEditName;

  /**
   * Holds whatever setPage last stored, and is null until the first call.
   */
  @Bindable
  protected AddHandAccoutBookFragment mPage;

  @Bindable
  protected AddHandAccoutBookViewModel mViewModel;

  /**
   * The subclass supplies the three views after picking them out of its mapped view array;
   * _localFieldCount is how many observable slots the base class tracks for this binding.
   */
  protected FragmentAddHandAccoutBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, RecyclerView priceRecyclerView, TextView tvEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.priceRecyclerView = priceRecyclerView;
    this.tvEditName = tvEditName;
  }

  /**
   * An implementation must store the page and flag it dirty, or views that depend on the page keep
   * stale listeners.
   */
  public abstract void setPage(@Nullable AddHandAccoutBookFragment page);

  @Nullable
  public AddHandAccoutBookFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddHandAccoutBookViewModel viewModel);

  @Nullable
  public AddHandAccoutBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, which is standard LayoutInflater behaviour.
   */
  @NonNull
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach here with DataBindingUtil's default component.
    return ViewDataBinding.<FragmentAddHandAccoutBookBinding>inflateInternal(inflater, R.layout.fragment_add_hand_accout_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddHandAccoutBookBinding>inflateInternal(inflater, R.layout.fragment_add_hand_accout_book, null, false, component);
  }

  public static FragmentAddHandAccoutBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddHandAccoutBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the returned binding an instance of this type, which the cast
    // then names.
    return (FragmentAddHandAccoutBookBinding)bind(component, view, R.layout.fragment_add_hand_accout_book);
  }
}
