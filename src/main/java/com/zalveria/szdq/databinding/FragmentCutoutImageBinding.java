/*
 * Gives typed access to the views of the fragment_cutout_image layout and holds the page and view
 * model variables used by data binding. The static inflate methods inflate that layout and return
 * its binding. The bind methods wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the overload that takes one. The setters
 * are abstract, so the concrete subclass decides whether setting a variable schedules any work,
 * while the getters only read the protected fields.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.album.CutoutImageFragment;
import com.zalveria.szdq.module.book.album.CutoutImageViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * The cut-out screen: the photo (or its cut-out over a backdrop) and the hint shown before cutting.
 */
public abstract class FragmentCutoutImageBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final View ivShowBg;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final LinearLayout layoutWarn;

  /**
   * Written only through the subclass setter, so it stays null until setPage or setVariable runs.
   */
  @Bindable
  protected CutoutImageFragment mPage;

  @Bindable
  protected CutoutImageViewModel mViewModel;

  /**
   * Each view comes from the subclass's mapped bindings array and is assigned once here, so the
   * public fields never change after construction.
   */
  protected FragmentCutoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout, View ivShowBg, ImageView ivShowImage, LinearLayout layoutWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivShowBg = ivShowBg;
    this.ivShowImage = ivShowImage;
    this.layoutWarn = layoutWarn;
  }

  public abstract void setPage(@Nullable CutoutImageFragment page);

  @Nullable
  public CutoutImageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CutoutImageViewModel viewModel);

  @Nullable
  public CutoutImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCutoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCutoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for this layout; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentCutoutImageBinding>inflateInternal(inflater, R.layout.fragment_cutout_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCutoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the returned root view is left for the caller to
    // place.
    return ViewDataBinding.<FragmentCutoutImageBinding>inflateInternal(inflater, R.layout.fragment_cutout_image, null, false, component);
  }

  public static FragmentCutoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutoutImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cutout_image, because the binding
    // found for the view depends on that layout id.
    return (FragmentCutoutImageBinding)bind(component, view, R.layout.fragment_cutout_image);
  }
}
