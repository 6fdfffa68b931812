/*
 * Declares the typed view holder for fragment_main_tab: the constructor receives the content frame
 * and both tab texts, already looked up by the concrete subclass, and stores them as final fields.
 * The static inflate and bind overloads all end in ViewDataBinding with this layout id, and the
 * shorter ones supply the default binding component. The page is kept in mPage; getPage only reads
 * it, and setting it is left to the subclass, which also schedules a rebind.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.main.MainTabActivity;

/**
 * Holds the views of fragment_main_tab: the frame the tab fragments go into and the two tab texts.
 * The page variable receives the tab and "new page" clicks.
 */
public abstract class FragmentMainTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @Bindable
  protected MainTabActivity mPage;

  protected FragmentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, TextView tabText1, TextView tabText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
  }

  /**
   * Abstract so the subclass can both store the page and mark it dirty.
   */
  public abstract void setPage(@Nullable MainTabActivity page);

  @Nullable
  public MainTabActivity getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with a null parent and without attaching, so the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, null, false, component);
  }

  public static FragmentMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_tab.
    return (FragmentMainTabBinding)bind(component, view, R.layout.fragment_main_tab);
  }
}
