/*
 * Gives typed access to the four id'd views of activity_base_list_with_header. The static inflate
 * and bind methods obtain the binding through ViewDataBinding with the default binding component.
 * Each view field is set once, in the constructor.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveria.szdq.R;

/**
 * Holds the id'd views of activity_base_list_with_header: the app bar with the header's frame,
 * and the list inside its refresh layout. The layout has no variables.
 */
public abstract class ActivityBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final FrameLayout toolbarLayout;

  /**
   * Protected, and the class is abstract, so instances come from inflate or bind and never from
   * new.
   */
  protected ActivityBaseListWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_list_with_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, so the caller must supply params
    // when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of this layout as inflated through data binding, and the result is cast
   * to this type.
   */
  public static ActivityBaseListWithHeaderBinding bind(@NonNull View view) {
    return (ActivityBaseListWithHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_list_with_header);
  }
}
