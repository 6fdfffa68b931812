/*
 * Gives typed access to the cancel and confirm buttons of dialog_delete_book, which the dialog
 * code wires itself. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree already built. The short forms supply the default binding component to the
 * deprecated forms, which hold the single call into ViewDataBinding.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;

/**
 * Holds the two buttons of dialog_delete_book. The dialog has no variables.
 */
public abstract class DialogDeleteBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHandleCancel;

  @NonNull
  public final Button btnHandleSure;

  /**
   * The subclass passes the buttons it found in the inflated tree. _localFieldCount is the number
   * of observed fields, zero here.
   */
  protected DialogDeleteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHandleCancel,
      Button btnHandleSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHandleCancel = btnHandleCancel;
    this.btnHandleSure = btnHandleSure;
  }

  @NonNull
  public static DialogDeleteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<DialogDeleteBookBinding>inflateInternal(inflater, R.layout.dialog_delete_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBookBinding>inflateInternal(inflater, R.layout.dialog_delete_book, null, false, component);
  }

  /**
   * The view must come from dialog_delete_book, or the cast fails.
   */
  public static DialogDeleteBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to the view, or creates one for this layout.
    return (DialogDeleteBookBinding)bind(component, view, R.layout.dialog_delete_book);
  }
}
