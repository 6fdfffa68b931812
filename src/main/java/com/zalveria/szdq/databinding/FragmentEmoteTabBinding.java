/*
 * Gives typed access to the tab strip and pager of fragment_emote_tab and holds the page and view
 * model variables. The static inflate methods inflate that layout and return its binding. The bind
 * methods wrap a view already inflated from it, with the shorter overloads supplying the default
 * component. The setters are abstract, leaving any side effects to the concrete subclass. The
 * getters return the last stored values.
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
import com.zalveria.szdq.module.book.emote.EmoteTabFragment;
import com.zalveria.szdq.module.book.emote.EmoteTabViewModel;

/**
 * The emote picker: tabs over a pager of emote lists.
 */
public abstract class FragmentEmoteTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected EmoteTabFragment mPage;

  @Bindable
  protected EmoteTabViewModel mViewModel;

  /**
   * Views arrive from the subclass's mapped array and are fixed for the binding's life.
   */
  protected FragmentEmoteTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable EmoteTabFragment page);

  @Nullable
  public EmoteTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable EmoteTabViewModel viewModel);

  @Nullable
  public EmoteTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmoteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmoteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmoteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentEmoteTabBinding>inflateInternal(inflater, R.layout.fragment_emote_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmoteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoteTabBinding>inflateInternal(inflater, R.layout.fragment_emote_tab, null, false, component);
  }

  public static FragmentEmoteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoteTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_emote_tab.
    return (FragmentEmoteTabBinding)bind(component, view, R.layout.fragment_emote_tab);
  }
}
