/*
 * Declares typed handles for the views in fragment_font_tab, plus the page and view model
 * variables. Its static factories either inflate that layout or wrap a view that is already
 * inflated. Every overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_font_tab, and the default component is used when none is given. The generated
 * subclass supplies the constructor arguments and implements the two setters.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.market.list.font.FontTabFragment;
import com.zalveria.szdq.module.market.list.font.FontTabViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_font_tab: the back header, the font group tabs and their pager.
 */
public abstract class FragmentFontTabBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FontTabFragment mPage;

  @Bindable
  protected FontTabViewModel mViewModel;

  /**
   * The subclass's mapBindings call has already located these views, so this constructor only
   * stores them in final fields, once per binding.
   */
  protected FragmentFontTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HeaderLayout brushBack,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushBack = brushBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; getPage returns whatever that implementation last stored in
   * mPage.
   */
  public abstract void setPage(@Nullable FontTabFragment page);

  @Nullable
  public FontTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FontTabViewModel viewModel);

  @Nullable
  public FontTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated root is not added to root and only borrows its layout
   * parameters.
   */
  @NonNull
  public static FragmentFontTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontTabBinding>inflateInternal(inflater, R.layout.fragment_font_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFontTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is unattached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentFontTabBinding>inflateInternal(inflater, R.layout.fragment_font_tab, null, false, component);
  }

  /**
   * The view must come from fragment_font_tab, or the cast fails.
   */
  public static FragmentFontTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The supplied component replaces the default one that the one-argument bind passes in.
    return (FragmentFontTabBinding)bind(component, view, R.layout.fragment_font_tab);
  }
}
