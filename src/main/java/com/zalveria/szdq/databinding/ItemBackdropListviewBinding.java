/*
 * Base binding for the item_backdrop_listview layout. It exposes the layout's RecyclerView as a
 * public field and holds a ResClassifyTypeModel item and a click listener as bindable state. All
 * factories resolve R.layout.item_backdrop_listview through ViewDataBinding; the non-deprecated
 * ones supply DataBindingUtil's default component. No binding expression here sets the
 * RecyclerView's adapter or items, so the field is the only handle to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.R;
import com.zalveria.szdq.data.bean.ResClassifyTypeModel;

/**
 * A background group: its name over the grid of its backgrounds (backdropListRv), which the screen fills.
 */
public abstract class ItemBackdropListviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced for the life of the binding.
   */
  @NonNull
  public final RecyclerView backdropListRv;

  @Bindable
  protected ResClassifyTypeModel mViewModel;

  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * The subclass passes the RecyclerView up after mapBindings has located it.
   */
  protected ItemBackdropListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView backdropListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropListRv = backdropListRv;
  }

  public abstract void setViewModel(@Nullable ResClassifyTypeModel viewModel);

  @Nullable
  public ResClassifyTypeModel getViewModel() {
    return mViewModel;
  }

  /**
   * A concrete subclass decides whether a new listener triggers a rebind.
   */
  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so both public inflate paths create the same
    // binding class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackdropListviewBinding>inflateInternal(inflater, R.layout.item_backdrop_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBackdropListviewBinding>inflateInternal(inflater, R.layout.item_backdrop_listview, null, false, component);
  }

  /**
   * The view must be the root of an item_backdrop_listview layout, or the cast fails.
   */
  public static ItemBackdropListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackdropListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackdropListviewBinding)bind(component, view, R.layout.item_backdrop_listview);
  }
}
