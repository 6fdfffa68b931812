/*
 * Gives typed access to the album-list layout: an ad frame, a page-state container, the header and
 * the RecyclerView, plus the AlbumListFragment page and AlbumListViewModel it is bound to. Every
 * inflate overload ends in inflateInternal with the same layout resource. The bind overloads wrap
 * a view that was already inflated from it. setPage and setViewModel are abstract, so a subclass
 * decides how new values reach the views, while the getters only hand back mPage and mViewModel.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.album.AlbumListFragment;
import com.zalveria.szdq.module.book.album.AlbumListViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

public abstract class FragmentAlbumListviewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout adFrame;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setPage stores a page; getPage returns it unchanged.
   */
  @Bindable
  protected AlbumListFragment mPage;

  @Bindable
  protected AlbumListViewModel mViewModel;

  /**
   * The four views are passed in already looked up; _localFieldCount is the number of observable
   * slots the base class tracks for this binding.
   */
  protected FragmentAlbumListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout adFrame, FrameLayout appPageStateContainer, HeaderLayout headerLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation must store the page and schedule a rebind, or views that depend on it keep
   * old values.
   */
  public abstract void setPage(@Nullable AlbumListFragment page);

  @Nullable
  public AlbumListFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage, applied to the view model.
   */
  public abstract void setViewModel(@Nullable AlbumListViewModel viewModel);

  @Nullable
  public AlbumListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentAlbumListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two non-deprecated inflate overloads reach here with DataBindingUtil's default
    // component.
    return ViewDataBinding.<FragmentAlbumListviewBinding>inflateInternal(inflater, R.layout.fragment_album_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, as the overload with root null and attachToRoot false does.
    return ViewDataBinding.<FragmentAlbumListviewBinding>inflateInternal(inflater, R.layout.fragment_album_listview, null, false, component);
  }

  public static FragmentAlbumListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the returned binding this type, which the cast then names.
    return (FragmentAlbumListviewBinding)bind(component, view, R.layout.fragment_album_listview);
  }
}
