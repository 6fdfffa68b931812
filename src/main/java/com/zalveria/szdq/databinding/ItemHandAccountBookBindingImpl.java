/*
 * Binds one home card to a HandAccoutEntity. A caller passes the entity through setViewModel or
 * setVariable, which sets flag 0x1 and schedules a rebind. executeBindings later takes and clears
 * the flags under the lock, reads the entity and pushes the cover, name, remark and the isBook
 * switch into the six views mapped at construction. The entity's fields are not observed, and the
 * listener setter only stores its value. A change inside the entity therefore shows only after
 * setViewModel or invalidateAll is called again.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.db.entity.HandAccoutEntity;

/**
 * Binds a home card: the cover (icon, else iconName), and either the book row (name, remark) when
 * isHandAccount is true or the add/sort row otherwise. The click listener is stored only; the
 * adapter wires the clicks of the clickable children itself.
 */
public class ItemHandAccountBookBindingImpl extends ItemHandAccountBookBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final ImageView coverView;
  @NonNull
  private final LinearLayout bookLayout;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView remarkView;
  @NonNull
  private final LinearLayout addLayout;

  public ItemHandAccountBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns six views in tag order. The private
    // constructor relies on that order when it casts bindings[0] through bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHandAccountBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.rootView = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the tag is free again once
    // binding is set up.
    this.rootView.setTag(null);
    this.coverView = (ImageView) bindings[1];
    this.coverView.setTag(null);
    this.bookLayout = (LinearLayout) bindings[2];
    this.bookLayout.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.remarkView = (TextView) bindings[4];
    this.remarkView.setTag(null);
    this.addLayout = (LinearLayout) bindings[5];
    this.addLayout.setTag(null);
    setRootTag(root);
    // Starts with only flag 0x4 set, so the first executeBindings fills every view even before any
    // entity is given. With no entity, the texts get null and isBook stays false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 7 goes to setViewModel and id 4 to the listener setter. Any other id returns false, so
    // the caller learns this layout has no such variable.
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
        // OR keeps flags already pending. If invalidateAll set 0x4 and this adds 0x1, the next
        // pass sees 0x5 and still binds only once.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Stores the reference only. No binding reads it, so no rebind is scheduled.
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
        // Snapshot and clear under the lock. A setViewModel that arrives during the pass sets 0x1
        // again and schedules a further pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String cover = null;
    String name = null;
    String remark = null;
    boolean isBook = false;
    HandAccoutEntity viewModel = mViewModel;

    if ((dirtyFlags & 0x5L) != 0) {
        if (viewModel != null) {
            // read viewModel.icon ?? viewModel.iconName
            cover = viewModel.getIcon() != null ? viewModel.getIcon() : viewModel.getIconName();
            name = viewModel.getName();
            remark = viewModel.getRemark();
            // read viewModel.isHandAccount == true (null counts as false)
            isBook = Boolean.TRUE.equals(viewModel.isHandAccount());
        }
        MainAdapterKt.showHandAccoutIcon(this.coverView, cover);
        // bookLayout gets isBook and addLayout gets its negation, so the two rows always receive
        // opposite values. For isHandAccount null, bookLayout gets false and addLayout gets true.
        MainAdapterKt.isGone(this.bookLayout, isBook);
        TextViewBindingAdapter.setText(this.nameView, name);
        TextViewBindingAdapter.setText(this.remarkView, remark);
        MainAdapterKt.isGone(this.addLayout, !isBook);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): onItemClickListener
      flag 2 (0x4L): null
  flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
