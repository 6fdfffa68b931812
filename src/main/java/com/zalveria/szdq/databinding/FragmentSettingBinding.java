/*
 * Declares the typed binding for fragment_setting. The ten id'd views arrive through the
 * constructor and stay final. page and viewModel are @Bindable variables whose setters the
 * generated subclass must supply. The static inflate overloads all call
 * ViewDataBinding.inflateInternal with R.layout.fragment_setting and differ only in parent, attach
 * flag and component. The bind overloads build the binding for a view already inflated from that
 * layout. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.welsalia.base.widget.QMUIRadiusImageView;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.set.SettingFragment;
import com.zalveria.szdq.module.set.SettingViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the id'd views of fragment_setting (header, user card, switch icons, bottom ad) and the
 * page and view model variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The binding only holds this ad view; nothing here fills or loads it.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final QMUIRoundFrameLayout adFrame;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ImageView ivArrowLogin;

  @NonNull
  public final ImageView ivIconMember;

  @NonNull
  public final ImageView ivMusicSwitch;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShockSwitch;

  @NonNull
  public final QMUIRadiusImageView ivUserFace;

  @NonNull
  public final RelativeLayout layoutInfo;

  @Bindable
  protected SettingFragment mPage;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The ten views come in alphabetical order of field name. A subclass must pass them in exactly
   * that order, because the types alone do not tell the five ImageViews apart and a mix-up would
   * still compile.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, QMUIRoundFrameLayout adFrame, HeaderLayout headerLayout,
      ImageView ivArrowLogin, ImageView ivIconMember, ImageView ivMusicSwitch,
      ImageView ivRightArrow, ImageView ivShockSwitch, QMUIRadiusImageView ivUserFace,
      RelativeLayout layoutInfo) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.headerLayout = headerLayout;
    this.ivArrowLogin = ivArrowLogin;
    this.ivIconMember = ivIconMember;
    this.ivMusicSwitch = ivMusicSwitch;
    this.ivRightArrow = ivRightArrow;
    this.ivShockSwitch = ivShockSwitch;
    this.ivUserFace = ivUserFace;
    this.layoutInfo = layoutInfo;
  }

  /**
   * Abstract, so the subclass decides whether setting page schedules a rebind. getPage returns the
   * stored field either way.
   */
  public abstract void setPage(@Nullable SettingFragment page);

  @Nullable
  public SettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to build for the view.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
