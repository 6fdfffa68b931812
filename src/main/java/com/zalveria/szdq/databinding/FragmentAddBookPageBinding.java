/*
 * Declares the binding for fragment_add_book_page as eighteen final view fields plus the page and
 * view model variables; a concrete subclass supplies the views and decides what setting a variable
 * does. inflate creates the tree and the binding together, bind wraps a tree that already exists,
 * and both short forms pass the default component. Code reaches the editor's views through these
 * fields, which are non-null as long as the layout keeps a view for each.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIObservableScrollView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.AddBookPageFragment;
import com.zalveria.szdq.module.book.AddBookPageViewModel;
import com.zalveria.szdq.widget.DrawPatterView;
import com.zalveria.szdq.widget.GraffitiView;
import com.zalveria.szdq.widget.HeaderLayout;

/**
 * The page editor: header, page area (scroll view with the sticker view over the background strips),
 * the menus and panels of sticker editing, the brush layer and the bottom panel of the pickers.
 * Views with a binding expression live in the Impl; these are the ones the code reads.
 */
public abstract class FragmentAddBookPageBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final SeekBar brushSize;

  @NonNull
  public final FrameLayout childFc;

  @NonNull
  public final FrameLayout drawLayout;

  @NonNull
  public final GraffitiView graffitiView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBrush;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutNumMenu;

  @NonNull
  public final QMUIRoundLinearLayout layoutRotate;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBgLayout;

  @NonNull
  public final DrawPatterView myview;

  @NonNull
  public final QMUIObservableScrollView scrollView;

  @NonNull
  public final SeekBar speedSeek;

  @NonNull
  public final StickerView stickView;

  @NonNull
  public final TextView tvBrushSize;

  @Bindable
  protected AddBookPageFragment mPage;

  @Bindable
  protected AddBookPageViewModel mViewModel;

  /**
   * Arguments follow the field names in alphabetical order, and several share a type: two
   * HeaderLayouts, two SeekBars, two FrameLayouts and five LinearLayouts. A subclass that swaps
   * two arguments of the same type still compiles but assigns the wrong views.
   */
  protected FragmentAddBookPageBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout brushBack, SeekBar brushSize, FrameLayout childFc, FrameLayout drawLayout, GraffitiView graffitiView, HeaderLayout headerLayout, RelativeLayout layoutBg, LinearLayout layoutBrush, LinearLayout layoutMenu, LinearLayout layoutNumMenu, QMUIRoundLinearLayout layoutRotate, LinearLayout llBg, LinearLayout llBgLayout, DrawPatterView myview, QMUIObservableScrollView scrollView, SeekBar speedSeek, StickerView stickView, TextView tvBrushSize) {
    // _localFieldCount only goes to the base class; the views are stored as given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.brushBack = brushBack;
    this.brushSize = brushSize;
    this.childFc = childFc;
    this.drawLayout = drawLayout;
    this.graffitiView = graffitiView;
    this.headerLayout = headerLayout;
    this.layoutBg = layoutBg;
    this.layoutBrush = layoutBrush;
    this.layoutMenu = layoutMenu;
    this.layoutNumMenu = layoutNumMenu;
    this.layoutRotate = layoutRotate;
    this.llBg = llBg;
    this.llBgLayout = llBgLayout;
    this.myview = myview;
    this.scrollView = scrollView;
    this.speedSeek = speedSeek;
    this.stickView = stickView;
    this.tvBrushSize = tvBrushSize;
  }

  public abstract void setPage(@Nullable AddBookPageFragment page);

  @Nullable
  public AddBookPageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddBookPageViewModel viewModel);

  @Nullable
  public AddBookPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, yet the binding is still what comes
    // back.
    return ViewDataBinding.<FragmentAddBookPageBinding>inflateInternal(inflater, R.layout.fragment_add_book_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view takes no layout params until something adds it.
    return ViewDataBinding.<FragmentAddBookPageBinding>inflateInternal(inflater, R.layout.fragment_add_book_page, null, false, component);
  }

  public static FragmentAddBookPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBookPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_add_book_page tree for the lookup to yield this
    // type.
    return (FragmentAddBookPageBinding)bind(component, view, R.layout.fragment_add_book_page);
  }
}
