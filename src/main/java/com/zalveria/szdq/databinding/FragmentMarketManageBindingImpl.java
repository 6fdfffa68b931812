/*
 * Concrete binding for the market manage screen that turns six image buttons into calls on the
 * page fragment. The constructor maps nine slots: the root, the six buttons, the tab layout and
 * the pager. It then creates one ClickCallback per button with its own source id and calls
 * invalidateAll, so the first executeBindings attaches those callbacks. A click reaches
 * _internalCallbackOnClick, which switches on the source id and calls the matching open method on
 * whatever page is set at that moment. setPage records a dirty bit and requests a rebind, while
 * setViewModel only stores its value.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;

import app.binding.ViewBindingAdapters;

import click.ClickCallback;

public class FragmentMarketManageBindingImpl extends FragmentMarketManageBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the tab layout and pager are looked up by id, in slots 7 and 8. The constructor reads
    // the six buttons from slots 1 to 6 without entries here.
    sViewsWithIds.put(R.id.marketTabLayout, 7);
    sViewsWithIds.put(R.id.vpContent, 8);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final ImageView emoteButton;
  @NonNull
  private final ImageView brushButton;
  @NonNull
  private final ImageView backdropButton;
  @NonNull
  private final ImageView fontButton;
  @NonNull
  private final ImageView coverButton;
  @NonNull
  private final ImageView pasterButton;
  private final android.view.View.OnClickListener mCallback18;
  private final android.view.View.OnClickListener mCallback19;
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback15;

  public FragmentMarketManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMarketManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.zalveria.szdq.widget.MyViewPager) bindings[8]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.pasterButton = (ImageView) bindings[1];
    this.pasterButton.setTag(null);
    this.coverButton = (ImageView) bindings[2];
    this.coverButton.setTag(null);
    this.fontButton = (ImageView) bindings[3];
    this.fontButton.setTag(null);
    this.backdropButton = (ImageView) bindings[4];
    this.backdropButton.setTag(null);
    this.brushButton = (ImageView) bindings[5];
    this.brushButton.setTag(null);
    this.emoteButton = (ImageView) bindings[6];
    this.emoteButton.setTag(null);
    setRootTag(root);
    // Each callback's number is the sourceId that _internalCallbackOnClick matches. For example,
    // brushButton gets mCallback18 with id 5, so its click calls openBrushList.
    mCallback18 = new ClickCallback(this, 5);
    mCallback19 = new ClickCallback(this, 6);
    mCallback16 = new ClickCallback(this, 3);
    mCallback17 = new ClickCallback(this, 4);
    mCallback14 = new ClickCallback(this, 1);
    mCallback15 = new ClickCallback(this, 2);
    // Runs after the callbacks are assigned, so the 0x4 bit it sets leads executeBindings to
    // attach listeners that are not null.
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
    if (5 == variableId) {
      setPage((com.zalveria.szdq.module.market.MarketManageFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.zalveria.szdq.module.market.MarketManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable com.zalveria.szdq.module.market.MarketManageFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x1 marks the page as changed. executeBindings acts only on 0x4, so the listeners stay
      // in place and use the new page because they read mPage at click time.
      mDirtyFlags |= 0x1L;
    }
    // Uses property id 5, the same id that setVariable routes to setPage.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.zalveria.szdq.module.market.MarketManageViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a flag set while the views are being
        // bound is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listeners are attached only when this bit is set: on the first pass and after any
    // invalidateAll, but not on a page change alone.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setClickListener(this.pasterButton, mCallback14, null);
      ViewBindingAdapters.setClickListener(this.coverButton, mCallback15, null);
      ViewBindingAdapters.setClickListener(this.fontButton, mCallback16, null);
      ViewBindingAdapters.setClickListener(this.backdropButton, mCallback17, null);
      ViewBindingAdapters.setClickListener(this.brushButton, mCallback18, null);
      ViewBindingAdapters.setClickListener(this.emoteButton, mCallback19, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 5: {
        // mPage is read once into a local and the call is skipped when no page is set, so a click
        // before setPage does nothing.
        com.zalveria.szdq.module.market.MarketManageFragment page1 = mPage;
        if (page1 != null) {
          page1.openBrushList();
        }
        break;
      }
      case 6: {
        com.zalveria.szdq.module.market.MarketManageFragment page1 = mPage;
        if (page1 != null) {
          page1.openEmoteTab();
        }
        break;
      }
      case 3: {
        com.zalveria.szdq.module.market.MarketManageFragment page1 = mPage;
        if (page1 != null) {
          page1.openFontTab();
        }
        break;
      }
      case 4: {
        com.zalveria.szdq.module.market.MarketManageFragment page1 = mPage;
        if (page1 != null) {
          page1.openBackdropList();
        }
        break;
      }
      case 1: {
        com.zalveria.szdq.module.market.MarketManageFragment page1 = mPage;
        if (page1 != null) {
          page1.openPasterList();
        }
        break;
      }
      case 2: {
        com.zalveria.szdq.module.market.MarketManageFragment page1 = mPage;
        if (page1 != null) {
          page1.openCoverList();
        }
        break;
      }
    }
  }

  /**
   * The field is declared last but still initialised before the constructor body runs.
   * invalidateAll in the constructor then replaces the all-ones value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
