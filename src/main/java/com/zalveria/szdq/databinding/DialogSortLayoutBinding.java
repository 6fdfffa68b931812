/*
 * Gives typed access to the close icon, book list and confirm text of dialog_sort_layout, so other
 * code can wire them. Instances come from inflate, which builds a new tree from that layout, or
 * from bind, which wraps an existing one. Every overload funnels into the deprecated forms that
 * take an explicit binding component, and the short ones pass the default.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;

/**
 * Holds the id'd views of dialog_sort_layout: the close button, the list of books to drag into
 * order and the confirm button. The layout has no variables.
 */
public abstract class DialogSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogSortClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSortNotarize;

  /**
   * The fields are final and set once here, from the views the subclass located. _localFieldCount
   * is zero because no fields are observed.
   */
  protected DialogSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogSortClose, RecyclerView recyclerView, TextView tvSortNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSortClose = dialogSortClose;
    this.recyclerView = recyclerView;
    this.tvSortNotarize = tvSortNotarize;
  }

  @NonNull
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_sort_layout, null, false, component);
  }

  public static DialogSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (DialogSortLayoutBinding)bind(component, view, R.layout.dialog_sort_layout);
  }
}
