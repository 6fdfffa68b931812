/*
 * Declares the typed holder for fragment_member: the concrete subclass maps the layout and passes
 * in the two banners, the header, the goods list and two text views, which are stored as final
 * fields. The page and view model variables sit in mPage and mViewModel; the getters read them,
 * and in the subclass only the view model setter schedules a rebind. The static inflate and bind
 * overloads end in ViewDataBinding with this layout id, and the short forms add the default
 * binding component.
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

import com.to.aboomy.pager2banner.Banner;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.vip.MemberFragment;
import com.zalveria.szdq.module.vip.MemberViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_member (banners, goods list, texts) and the page and view model
 * variables.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerHistory;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvRecheckVip;

  @Bindable
  protected MemberFragment mPage;

  @Bindable
  protected MemberViewModel mViewModel;

  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerHistory, HeaderLayout headerLayout, RecyclerView recyclerView,
      TextView tvAppPrivacy, TextView tvRecheckVip) {
    // The subclass passes 1 here: one observed field, for the pay price.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerHistory = bannerHistory;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvRecheckVip = tvRecheckVip;
  }

  public abstract void setPage(@Nullable MemberFragment page);

  @Nullable
  public MemberFragment getPage() {
    return mPage;
  }

  /**
   * The subclass marks the view model dirty and rebinds, which refreshes the pay label.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached: the caller places the returned root.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_member.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
