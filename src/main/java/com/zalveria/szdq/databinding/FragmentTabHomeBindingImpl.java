/*
 * mapBindings fills an eight-slot array: the root, four tagged views and three id'd views. Setting
 * page or viewModel raises a flag and requests a rebind. executeBindings re-registers the title
 * and count ObservableFields so later changes reach onFieldChange, and writes their values into
 * the two text views. Click listeners are attached on the full pass only. Clicks reach
 * _internalCallbackOnClick through PositionClickListener, which dispatches by source id to the
 * current page.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.main.HomeFragment;
import com.zalveria.szdq.module.main.HomeViewModel;

import app.binding.ViewBindingAdapters;

import listener.PositionClickListener;

/**
 * Shows the header date (viewModel.title) and the number of books (viewModel.count), both
 * observed; the settings button and the signature row call the page (callbacks 1 and 2).
 */
public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are tagged; the id'd views follow them.
    sViewsWithIds.put(R.id.tvShowSignature, 5);
    sViewsWithIds.put(R.id.appPageStateContainer, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final ImageView settingsButton;
  @NonNull
  private final LinearLayout signatureLayout;
  @NonNull
  private final TextView countView;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public FragmentTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root, title, settings button, signature row, count, then the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: 0 = viewModel.title, 1 = viewModel.count.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[5]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.settingsButton = (ImageView) bindings[2];
    this.settingsButton.setTag(null);
    this.signatureLayout = (LinearLayout) bindings[3];
    this.signatureLayout.setTag(null);
    this.countView = (TextView) bindings[4];
    this.countView.setTag(null);
    setRootTag(root);
    // The two listeners are built once with fixed ids 1 and 2 and are never replaced. They look up
    // mPage when clicked, so a later setPage needs no new listener.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind flag. It alone passes every mask in executeBindings (0x19, 0x1a
        // and 0x10), so the first pass draws everything.
        mDirtyFlags = 0x10L;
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
      setPage((HomeFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable HomeFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // 0x4 marks page, but no mask in executeBindings tests it, so the rebind this requests
      // leaves every view unchanged.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks viewModel and lies in both 0x19 and 0x1a, so a new view model rereads title and
      // count.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed field (fieldId 0 = BR._all) marks its flag.
    if (fieldId != 0) {
      return false;
    }
    // For example, when the title changes, localFieldId 0 sets 0x1 and returning true makes the
    // base class request a rebind. 0x1 passes 0x19 but not 0x1a, so only the title is rewritten.
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1 :
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy-and-clear under the lock, so a change arriving during this pass raises new bits for
        // the next one instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String title = null;
    String countText = null;
    HomeViewModel viewModel = mViewModel;

    // 0x19 = title changed (0x1), new view model (0x8) or full pass (0x10).
    if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.title
        ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
        // Moves observation slot 0 to the current field and drops the listener on any previous
        // one. With a null field, the slot simply stops observing.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
            title = viewModelTitle.get();
        }
    }
    // 0x1a = count changed (0x2), new view model or full pass.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.count
        ObservableField<Integer> viewModelCount = viewModel != null ? viewModel.getCount() : null;
        updateRegistration(1, viewModelCount);
        Integer count = viewModelCount != null ? viewModelCount.get() : null;
        // safeUnbox turns a missing count into 0, so the view shows 0 rather than null. A count of
        // 3 becomes the text 3.
        countText = String.valueOf(ViewDataBinding.safeUnbox(count));
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.countView, countText);
    }
    // Only the full pass sets the listeners, since they never change.
    if ((dirtyFlags & 0x10L) != 0) {
        ViewBindingAdapters.setOnClick(this.settingsButton, mCallback1, null);
        ViewBindingAdapters.setOnClick(this.signatureLayout, mCallback2, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    HomeFragment page = mPage;
    // Clicks that arrive while no page is set are dropped.
    if (page == null) {
      return;
    }
    // sourceId is the id given to PositionClickListener: 1 is the settings button, 2 the signature
    // row.
    switch(sourceId) {
      case 1: {
        page.onSettingsClick(callbackArg_0);
        break;
      }
      case 2: {
        page.onEditSignatureClick(callbackArg_0);
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.count
      flag 2 (0x4L): page
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
