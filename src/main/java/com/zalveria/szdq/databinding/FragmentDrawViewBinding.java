/*
 * Gives typed access to the drawing view, header and seek bar of fragment_draw_view, and holds the
 * page and view model variables. Inflating through the static methods or binding an existing view
 * both yield the layout's concrete binding, with the default component filled in by the shorter
 * overloads. The setters are abstract, so what setting page or viewModel triggers is left to the
 * subclass. The getters return whatever was last stored.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.draw.DrawViewFragment;
import com.zalveria.szdq.module.book.draw.DrawViewModel;
import com.zalveria.szdq.widget.GraffitiView;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * The tape drawing screen: the drawing view, the brush size bar and the undo, clear and save buttons.
 */
public abstract class FragmentDrawViewBinding extends ViewDataBinding {
  @NonNull
  public final GraffitiView graffitiView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final SeekBar speedSeek;

  /**
   * Read by the subclass when it wires the buttons, so it must be set before clicks can reach the
   * page.
   */
  @Bindable
  protected DrawViewFragment mPage;

  @Bindable
  protected DrawViewModel mViewModel;

  /**
   * Views are assigned once from the mapped array, so these fields stay fixed for the binding's
   * life.
   */
  protected FragmentDrawViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GraffitiView graffitiView, HeaderLayout headerLayout, SeekBar speedSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graffitiView = graffitiView;
    this.headerLayout = headerLayout;
    this.speedSeek = speedSeek;
  }

  public abstract void setPage(@Nullable DrawViewFragment page);

  @Nullable
  public DrawViewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DrawViewModel viewModel);

  @Nullable
  public DrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDrawViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentDrawViewBinding>inflateInternal(inflater, R.layout.fragment_draw_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDrawViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawViewBinding>inflateInternal(inflater, R.layout.fragment_draw_view, null, false, component);
  }

  public static FragmentDrawViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_draw_view.
    return (FragmentDrawViewBinding)bind(component, view, R.layout.fragment_draw_view);
  }
}
