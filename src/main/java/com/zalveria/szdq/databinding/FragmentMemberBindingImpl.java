/*
 * Binds the membership layout: six id'd views go to the superclass, while the root frame and the
 * tagged pay button stay here. A pay click runs through a PositionClickListener into
 * _internalCallbackOnClick and on to the page read at that moment. The button label follows
 * viewModel.payValue. setViewModel raises bit 0x4, and a change of the observed LiveData arrives
 * in onFieldChange and raises 0x1; executeBindings then re-reads the value and rewrites the text,
 * with the flags guarded by synchronized(this).
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.to.aboomy.pager2banner.Banner;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.vip.MemberFragment;
import com.zalveria.szdq.module.vip.MemberViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;
import listener.PositionClickListener;

/**
 * Binding for the membership page: the pay button calls page.onPayClick and shows the price of the
 * selected good (viewModel.payValue, observed as local field 0).
 */
public class FragmentMemberBindingImpl extends FragmentMemberBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.banner_history, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.tv_recheck_vip, 6);
    sViewsWithIds.put(R.id.tv_app_privacy, 7);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final TextView payButton;
  private final View.OnClickListener payCallback;

  public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8: the root at 0, the pay button at 1 and the six id'd views at 2 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field slot 0, which executeBindings fills with the payValue LiveData.
    super(bindingComponent, root, 1
        , (Banner) bindings[3]
        , (Banner) bindings[4]
        , (HeaderLayout) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.payButton = (TextView) bindings[1];
    this.payButton.setTag(null);
    setRootTag(root);
    // The callback ignores the id, since there is only one clickable.
    payCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone makes the first pass set both the label and the click listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setPage((MemberFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((MemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** The click reads the page when it happens, so no rebind is needed. */
  @Override
  public void setPage(@Nullable MemberFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable MemberViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is payValue; returning true lets the base class schedule a rebind, while false
    // ignores the event.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MemberViewModel viewModel = mViewModel;
    // 0xd = 0x1 (payValue changed) | 0x4 (viewModel) | 0x8 (full rebind).
    if ((dirtyFlags & 0xdL) != 0) {
      // Registering again on each pass moves the observation to the current view model's LiveData.
      LiveData<Double> payValue = viewModel != null ? viewModel.getPayValue() : null;
      updateLiveDataRegistration(0, payValue);
      Double value = payValue != null ? payValue.getValue() : null;
      // Example: a value of 29.9 appends a space, the yen sign and 29.9 to the label; a null view
      // model, LiveData or value leaves the label alone.
      TextViewBindingAdapter.setText(this.payButton, value == null ? "立即开通" : "立即开通 ¥" + value);
    }
    // Only a full rebind attaches the listener, so price changes do not replace it.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapters.setOnClickWithInterval(this.payButton, payCallback, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reading mPage once means the null check and the call see the same page.
    MemberFragment page = mPage;
    if (page != null) {
      page.onPayClick(callbackArg_0);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.payValue
      flag 1 (0x2L): page
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
