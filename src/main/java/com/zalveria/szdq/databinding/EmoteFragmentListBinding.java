/*
 * Declares the handle for an emote list page: the state container and list it exposes, plus the
 * fragment and view model held as layout variables. The setters are abstract and implemented by
 * the subclass, and the getters return the stored value, which is null before any set. inflate
 * creates the tree from emote_fragment_list, and bind wraps a tree that already exists. Each short
 * overload forwards with the default binding component.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.emote.EmoteListFragment;
import com.zalveria.szdq.module.book.emote.EmoteListViewModel;

/**
 * One emote group: its emotes in the page-state container.
 */
public abstract class EmoteFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass setters can store into it. Other code reads it through getPage.
   */
  @Bindable
  protected EmoteListFragment mPage;

  @Bindable
  protected EmoteListViewModel mViewModel;

  /**
   * The views are fixed here. The subclass passes slots 1 and 2 of its mapped array and zero
   * observed fields.
   */
  protected EmoteFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable EmoteListFragment page);

  @Nullable
  public EmoteListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable EmoteListViewModel viewModel);

  @Nullable
  public EmoteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmoteFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmoteFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmoteFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmoteFragmentListBinding>inflateInternal(inflater, R.layout.emote_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmoteFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one and is not attached.
    return ViewDataBinding.<EmoteFragmentListBinding>inflateInternal(inflater, R.layout.emote_fragment_list, null, false, component);
  }

  public static EmoteFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmoteFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from emote_fragment_list.
    return (EmoteFragmentListBinding)bind(component, view, R.layout.emote_fragment_list);
  }
}
