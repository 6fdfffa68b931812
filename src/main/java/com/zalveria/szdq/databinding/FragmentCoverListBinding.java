/*
 * Base type for the fragment_cover_list binding. It exposes the Banner carousel, the LinearLayout
 * under it and the cover-name TextView. It also holds a CoverListFragment page and
 * CoverListViewModel in bindable fields. The generated subclass fills the views from its mapped
 * array and implements the setters. Callers get an instance either from inflate, where each
 * overload ends in inflateInternal with the fragment_cover_list id, or from bind on an existing
 * root. The one-step overloads pass DataBindingUtil's default component.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.cover.CoverListFragment;
import com.zalveria.szdq.module.book.cover.CoverListViewModel;

/**
 * Holds the carousel, the block under it and the cover name of fragment_cover_list and the page
 * and view model variables.
 */
public abstract class FragmentCoverListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final TextView tvCoverName;

  @Bindable
  protected CoverListFragment mPage;

  @Bindable
  protected CoverListViewModel mViewModel;

  /**
   * Each view arrives already cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LinearLayout layoutCont,
      TextView tvCoverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutCont = layoutCont;
    this.tvCoverName = tvCoverName;
  }

  public abstract void setPage(@Nullable CoverListFragment page);

  @Nullable
  public CoverListFragment getPage() {
    // Stays null until setPage runs; the subclass uses it to target its click listeners.
    return mPage;
  }

  public abstract void setViewModel(@Nullable CoverListViewModel viewModel);

  @Nullable
  public CoverListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverListBinding>inflateInternal(inflater, R.layout.fragment_cover_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentCoverListBinding>inflateInternal(inflater, R.layout.fragment_cover_list, null, false, component);
  }

  /**
   * The view must come from fragment_cover_list, or the cast fails.
   */
  public static FragmentCoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component is passed through to ViewDataBinding.bind, and the one-argument overload supplies
    // the default.
    return (FragmentCoverListBinding)bind(component, view, R.layout.fragment_cover_list);
  }
}
