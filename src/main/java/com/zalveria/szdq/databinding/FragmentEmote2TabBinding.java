/*
 * Gives typed access to the back header, tab strip and pager of fragment_emote2_tab, along with
 * the page and view model variables used by data binding. The inflate overloads inflate that
 * layout and return its binding. The bind overloads wrap a view already inflated from it. The
 * shorter forms fill in DataBindingUtil's default component. The setters are abstract, so whether
 * storing a variable triggers any view update is left to the concrete subclass, while the getters
 * read the protected fields.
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
import com.zalveria.szdq.module.market.list.emote2.Emote2TabFragment;
import com.zalveria.szdq.module.market.list.emote2.Emote2TabViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_emote2_tab: the back header, the group tabs and their pager.
 */
public abstract class FragmentEmote2TabBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the same header view.
   */
  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until the subclass setter stores a value.
   */
  @Bindable
  protected Emote2TabFragment mPage;

  @Bindable
  protected Emote2TabViewModel mViewModel;

  /**
   * The three views arrive already cast from the subclass's mapped array, in the order declared
   * here.
   */
  protected FragmentEmote2TabBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HeaderLayout brushBack,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushBack = brushBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable Emote2TabFragment page);

  @Nullable
  public Emote2TabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable Emote2TabViewModel viewModel);

  @Nullable
  public Emote2TabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmote2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmote2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmote2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for this layout; when attachToRoot is false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentEmote2TabBinding>inflateInternal(inflater, R.layout.fragment_emote2_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmote2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentEmote2TabBinding>inflateInternal(inflater, R.layout.fragment_emote2_tab, null, false, component);
  }

  /**
   * The view must come from fragment_emote2_tab, or the cast fails.
   */
  public static FragmentEmote2TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmote2TabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmote2TabBinding)bind(component, view, R.layout.fragment_emote2_tab);
  }
}
