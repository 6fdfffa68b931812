/*
 * mapBindings fills three slots purely from binding tags, since sViewsWithIds is null: the row
 * LinearLayout, the cover ImageView and the name TextView. setViewModel raises flag 0x1 and
 * requests a rebind. executeBindings then reads the item's url and name and writes them through
 * MainAdapterKt.showHandAccoutIcon and TextViewBindingAdapter.setText. The listener variable is
 * kept but never used in a binding.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.data.bean.ResourcesItemModel;

/**
 * Concrete binding for one built-in cover: its image (a mipmap name or an http url) and its
 * name.
 */
public class ItemAddHandAccountBookBindingImpl extends ItemAddHandAccountBookBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAddHandAccountBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: row root, image, name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAddHandAccountBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so a change inside the item is not shown until setViewModel or
    // invalidateAll runs again.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4, the full-rebind flag, passes the 0x5 mask, so the first pass draws the row even
        // before an item is set.
        mDirtyFlags = 0x4L;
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
    // 7 and 4 are the BR ids of viewModel and onItemClickListener; other ids return false.
    if (7 == variableId) {
      setViewModel((ResourcesItemModel) variable);
    }
    else if (4 == variableId) {
      setOnItemClickListener((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ResourcesItemModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x1 lies within 0x5, so the requested rebind redraws both views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Stores the listener only; the adapter wires the row's clicks itself.
   */
  public void setOnItemClickListener(@Nullable OnItemClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy-and-clear under the lock, so a setter running during this pass marks the next one.
        mDirtyFlags = 0;
    }
    ResourcesItemModel viewModel = mViewModel;
    String viewModelIcon = null;
    String viewModelName = null;

    // 0x5 = item set (0x1) or full pass (0x4). Bit 0x2 for the listener is never raised.
    if ((dirtyFlags & 0x5L) != 0) {
        // With no item, a null icon and name are still written below, so a row whose item is
        // cleared does not keep the previous name.
        if (viewModel != null) {
            // read viewModel.url
            viewModelIcon = viewModel.getUrl();
            // read viewModel.name
            viewModelName = viewModel.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        MainAdapterKt.showHandAccoutIcon(this.mboundView1, viewModelIcon);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): onItemClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
