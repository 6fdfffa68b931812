/*
 * Gives typed access to the add-text layout: its EditText and three RecyclerViews by name, plus
 * the AddTextFragment page and the AddTextViewModel the layout reads. The inflate overloads all
 * end in inflateInternal with the same layout resource, and the bind overloads wrap an existing
 * root view of that layout. setPage and setViewModel are abstract, so a subclass such as
 * FragmentAddTextBindingImpl decides how a new value reaches the views; the getters only return
 * the stored fields.
 */
package com.zalveria.szdq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.text.AddTextFragment;
import com.zalveria.szdq.module.book.text.AddTextViewModel;

public abstract class FragmentAddTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorRecycleView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sizeRecycleView;

  /**
   * Stays null until setPage stores a page; getPage returns it as it is.
   */
  @Bindable
  protected AddTextFragment mPage;

  @Bindable
  protected AddTextViewModel mViewModel;

  /**
   * The four views arrive already looked up by the subclass; _localFieldCount is how many
   * observable slots the base class tracks.
   */
  protected FragmentAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorRecycleView, EditText editText, RecyclerView recyclerView,
      RecyclerView sizeRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRecycleView = colorRecycleView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.sizeRecycleView = sizeRecycleView;
  }

  /**
   * An implementation must store the page and schedule a rebind so that views depending on it stay
   * current.
   */
  public abstract void setPage(@Nullable AddTextFragment page);

  @Nullable
  public AddTextFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddTextViewModel viewModel);

  @Nullable
  public AddTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach here with DataBindingUtil's default component.
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, null, false, component);
  }

  public static FragmentAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the returned binding this type, which the cast then names.
    return (FragmentAddTextBinding)bind(component, view, R.layout.fragment_add_text);
  }
}
