/*
 * Binds a GoodInfoWrap into four views, tracking changes in a dirty-flag word: 0x1 when the
 * observed select flag changes, 0x2 when the good is set, and 0x8 for a full rebind.
 * executeBindings clears the flags under the lock and re-registers select to set the card's
 * selected state. It rewrites the texts only when the good changed and applies the strike-through
 * paint only on a full rebind. Toggling select therefore re-runs only the selection step.
 */
package com.zalveria.szdq.databinding;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.arch.list.adapter.OnItemClickListener;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

import app.binding.ViewBindingAdapters;

/**
 * Binding of a membership good: name, real price and the crossed-out original price; the card
 * shows as selected while the good's select flag (observed as local field 0) is set.
 */
public class ItemVipPriceBindingImpl extends ItemVipPriceBinding {

  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView priceView;
  @NonNull
  private final TextView originalPriceView;

  public ItemVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local field slot, index 0, which updateRegistration fills with the good's
    // select observable.
    super(bindingComponent, root, 1);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.priceView = (TextView) bindings[2];
    this.priceView.setTag(null);
    this.originalPriceView = (TextView) bindings[3];
    this.originalPriceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone reaches every branch of executeBindings: it is inside both the 0xb and 0xa
        // masks and is the only bit for the paint flags.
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
    if (7 == variableId) {
      setViewModel((GoodInfoWrap) variable);
    }
    else if (4 == variableId) {
      setOnItemClickListener((OnItemClickListener<?>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /** The adapter handles the item's clicks itself; the listener is only kept. */
  @Override
  public void setOnItemClickListener(@Nullable OnItemClickListener<?> OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the whole-object change an ObservableBoolean reports when its value is set;
    // only that case marks bit 0x1.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind.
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
    GoodInfoWrap item = mViewModel;
    // 0xb = 0x1 (select changed) | 0x2 (item) | 0x8 (full rebind).
    if ((dirtyFlags & 0xbL) != 0) {
      ObservableBoolean select = item != null ? item.getSelect() : null;
      // Registering on every pass moves observation off the previous good's select and onto the
      // new one; with no good, null is registered and nothing is observed.
      updateRegistration(0, select);
      // A missing good or select counts as unselected.
      this.rootView.setSelected(select != null && select.get());
    }
    if ((dirtyFlags & 0xaL) != 0) {
      GoodInfo good = item != null ? item.getGoodInfo() : null;
      TextViewBindingAdapter.setText(this.nameView, good != null ? good.getName() : null);
      TextViewBindingAdapter.setText(this.priceView, good != null ? "¥" + good.getRealPrice() : null);
      Double original = good != null ? good.getOriginalPrice() : null;
      // A null original price sets the text to null instead of a bare currency sign.
      TextViewBindingAdapter.setText(this.originalPriceView, original != null ? "¥" + original : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Applied only on a full rebind because these paint flags never depend on the good.
      ViewBindingAdapters.setPaintFlags(this.originalPriceView, Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.select
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): onItemClickListener
      flag 3 (0x8L): null
  flag mapping end*/
}
