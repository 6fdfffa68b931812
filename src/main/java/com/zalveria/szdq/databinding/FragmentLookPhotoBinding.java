/*
 * Declares the typed header and photo view handles of fragment_look_photo, the page and view model
 * variables, and the factories that inflate or bind that layout. Overloads without a component
 * fill in the library's default one and forward to the overloads that take it. Those overloads
 * pass this layout id to inflateInternal or bind.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.LookPhotoFragment;
import com.zalveria.szdq.module.book.LookPhotoViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * Holds the header and the photo view of fragment_look_photo and the page and view model
 * variables.
 */
public abstract class FragmentLookPhotoBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ImageView photoView;

  @Bindable
  protected LookPhotoFragment mPage;

  @Bindable
  protected LookPhotoViewModel mViewModel;

  /**
   * Receives the header and photo view after the subclass has mapped the layout. Both stay fixed
   * for the life of the binding.
   */
  protected FragmentLookPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.photoView = photoView;
  }

  /**
   * The subclass marks page dirty and requests a rebind, so all four button listeners retarget to
   * the new page.
   */
  public abstract void setPage(@Nullable LookPhotoFragment page);

  @Nullable
  public LookPhotoFragment getPage() {
    return mPage;
  }

  /**
   * The subclass only stores this reference.
   */
  public abstract void setViewModel(@Nullable LookPhotoViewModel viewModel);

  @Nullable
  public LookPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookPhotoBinding>inflateInternal(inflater, R.layout.fragment_look_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentLookPhotoBinding>inflateInternal(inflater, R.layout.fragment_look_photo, null, false, component);
  }

  /**
   * The view must come from fragment_look_photo, or the cast fails.
   */
  public static FragmentLookPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same lookup as the one-argument bind, but with an explicit component.
    return (FragmentLookPhotoBinding)bind(component, view, R.layout.fragment_look_photo);
  }
}
