/*
 * Binds a book entity to its icon, name and checkbox, and keeps the checkbox in step with the
 * entity's ObservableBoolean select. setViewModel marks 0x2, a change to select marks 0x1 through
 * onFieldChange, and invalidateAll sets only 0x8. executeBindings snapshots and clears those bits
 * under the lock, then refreshes icon, name and visibility on 0xa and the checked state on 0xb.
 * Each such pass re-registers the observer on the current item's select.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.db.entity.HandAccoutEntity;

import bindingadapter.ViewVisibilityAdapter;

/**
 * Concrete binding for one book of the picker. viewModel.select is observed (slot 0), so the
 * switch_btn mark follows the picker's single selection at once; the mark is shown for books
 * only, not for the "add" tile.
 */
public class ItemSelectHandAccountBookBindingImpl extends ItemSelectHandAccountBookBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final CheckBox mboundView3;
  /**
   * All ones until the constructor's invalidateAll leaves only the full-rebind bit 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSelectHandAccountBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 4 tagged views, at 0 to 3: root, icon, name and checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSelectHandAccountBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: 0 = viewModel.select.
    super(bindingComponent, root, 1);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both masks 0xa and 0xb, so a full rebind refreshes every view.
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
    // A value of the wrong type throws ClassCastException; unknown ids return false and change
    // nothing.
    if (7 == variableId) {
      setViewModel((HandAccoutEntity) variable);
    }
    else if (4 == variableId) {
      setOnItemClickListener((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HandAccoutEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 lies in both 0xa and 0xb, so a new item refreshes all four views and re-registers
        // select.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Stores the listener only; the adapter wires the item's clicks itself.
   */
  public void setOnItemClickListener(@Nullable OnItemClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered field, so every other slot is ignored.
            return onChangeViewModelSelect((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelect(ObservableBoolean ViewModelSelect, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableBoolean.set reports; other ids are
    // ignored.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes ViewDataBinding schedule a rebind for the new 0x1 bit.
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a select change arriving meanwhile waits for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HandAccoutEntity viewModel = mViewModel;
    ObservableBoolean viewModelSelect = null;
    boolean viewModelSelectGet = false;
    String viewModelIcon = null;
    String viewModelName = null;
    // These defaults are what a null item binds: no icon or name, and a hidden, unchecked
    // checkbox.
    boolean viewModelIsHandAccount = false;

    // Example: when only select toggles, the flags are 0x1. 0x1 & 0xb is nonzero but 0x1 & 0xa is
    // zero, so only the checked state is refreshed and icon, name and visibility are left as they
    // are.
    if ((dirtyFlags & 0xbL) != 0) {
        if ((dirtyFlags & 0xaL) != 0) {
            // A null isHandAccount becomes false through safeUnbox, which hides the checkbox.
            if (viewModel != null) {
                // read viewModel.icon ?? viewModel.iconName
                viewModelIcon = viewModel.getIcon() != null ? viewModel.getIcon() : viewModel.getIconName();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.isHandAccount == true
                viewModelIsHandAccount = ViewDataBinding.safeUnbox(viewModel.isHandAccount());
            }
        }
        if (viewModel != null) {
            // read viewModel.select
            viewModelSelect = viewModel.getSelect();
        }
        // Moves the slot 0 listener from the previous select to this one, or only removes it when
        // viewModelSelect is null, so a reused row stops following its old book.
        updateRegistration(0, viewModelSelect);
        if (viewModelSelect != null) {
            // read viewModel.select.get()
            viewModelSelectGet = viewModelSelect.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
        MainAdapterKt.showHandAccoutIcon(this.mboundView1, viewModelIcon);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        // Visibility follows isHandAccount, which is false for a null item or a null flag.
        ViewVisibilityAdapter.setVisible(this.mboundView3, viewModelIsHandAccount, null, null, null);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // A null item or a null select binds unchecked.
        CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSelectGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.select
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): onItemClickListener
      flag 3 (0x8L): null
  flag mapping end*/
}
