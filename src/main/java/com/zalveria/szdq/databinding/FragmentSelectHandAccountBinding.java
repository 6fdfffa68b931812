/*
 * Declares the typed face of the fragment_select_hand_account binding. The page-state container,
 * header and list are final fields filled once by the subclass constructor. page and viewModel sit
 * in protected @Bindable fields whose setters only the generated implementation provides. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and the bind
 * overloads look up the binding of a view already inflated. Callers inflate once, then set page so
 * the confirm button gets its click listener.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.SelectHandAccountFragment;
import com.zalveria.szdq.module.book.SelectHandAccountViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_select_hand_account and the page and view model variables.
 */
public abstract class FragmentSelectHandAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SelectHandAccountFragment mPage;

  @Bindable
  protected SelectHandAccountViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, which is not the order of their slots
   * in the mapped array.
   */
  protected FragmentSelectHandAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer,
      HeaderLayout headerLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation marks the page flag and requests a rebind, which rewires the confirm button
   * to the new page.
   */
  public abstract void setPage(@Nullable SelectHandAccountFragment page);

  @Nullable
  public SelectHandAccountFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectHandAccountViewModel viewModel);

  @Nullable
  public SelectHandAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, or null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectHandAccountBinding>inflateInternal(inflater, R.layout.fragment_select_hand_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root layout parameters of the inflated view are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSelectHandAccountBinding>inflateInternal(inflater, R.layout.fragment_select_hand_account, null, false, component);
  }

  /**
   * The view must come from fragment_select_hand_account, or the cast fails.
   */
  public static FragmentSelectHandAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectHandAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectHandAccountBinding)bind(component, view, R.layout.fragment_select_hand_account);
  }
}
