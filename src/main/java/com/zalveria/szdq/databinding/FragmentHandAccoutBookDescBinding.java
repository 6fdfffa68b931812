/*
 * Declares typed handles for fragment_hand_accout_book_desc, the page and view model variables,
 * and the static factories for that layout. The two-argument inflate and the one-argument bind
 * fill in the default component and forward to the overloads that take one. Those overloads call
 * the library's inflateInternal or bind with this layout id. The generated subclass passes in the
 * located views and implements the setters, where they also schedule rebinds.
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
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment;
import com.zalveria.szdq.module.book.HandAccoutBookDescViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_hand_accout_book_desc (header, list and the page-state
 * container around it) and the page and view model variables.
 */
public abstract class FragmentHandAccoutBookDescBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HandAccoutBookDescFragment mPage;

  @Bindable
  protected HandAccoutBookDescViewModel mViewModel;

  /**
   * The subclass passes the page-state container, the header and the list in that order after
   * mapping the layout. They are stored once and never reassigned.
   */
  protected FragmentHandAccoutBookDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer,
      HeaderLayout headerLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass marks page dirty and requests a rebind, so the button listeners follow the new
   * page.
   */
  public abstract void setPage(@Nullable HandAccoutBookDescFragment page);

  @Nullable
  public HandAccoutBookDescFragment getPage() {
    return mPage;
  }

  /**
   * In the subclass, a new view model causes its loadingLiveData to be read again and observed
   * again on the next pass.
   */
  public abstract void setViewModel(@Nullable HandAccoutBookDescViewModel viewModel);

  @Nullable
  public HandAccoutBookDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandAccoutBookDescBinding>inflateInternal(inflater, R.layout.fragment_hand_accout_book_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentHandAccoutBookDescBinding>inflateInternal(inflater, R.layout.fragment_hand_accout_book_desc, null, false, component);
  }

  /**
   * The view must come from fragment_hand_accout_book_desc, or the cast fails.
   */
  public static FragmentHandAccoutBookDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandAccoutBookDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same lookup as the one-argument bind, but with an explicit component.
    return (FragmentHandAccoutBookDescBinding)bind(component, view, R.layout.fragment_hand_accout_book_desc);
  }
}
