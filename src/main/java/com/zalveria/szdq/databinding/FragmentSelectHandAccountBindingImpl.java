/*
 * mapBindings fills a five-slot array: slot 0 is the root FrameLayout, slot 1 the confirm button
 * found by its binding tag, and slots 2 to 4 the id'd views in sViewsWithIds. Setting page raises
 * flag 0x1 and schedules a rebind. executeBindings then wraps the page in one reused
 * OnClickListenerImpl and hands it to ViewBindingAdapters.setOnClickWithInterval for the button.
 * With no page, null is handed over instead of a listener.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.SelectHandAccountFragment;
import com.zalveria.szdq.module.book.SelectHandAccountViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;

/**
 * Concrete binding for the book picker: the confirm button calls onSelectClick.
 */
public class FragmentSelectHandAccountBindingImpl extends FragmentSelectHandAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at 2 because slots 0 and 1 hold the root and the button.
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.appPageStateContainer, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final Button mboundView1;
  private OnClickListenerImpl mPageOnSelectClickAndroidViewViewOnClickListener;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSelectHandAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSelectHandAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes container, header and list, which are slots 3, 2 and 4 in that order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (HeaderLayout) bindings[2]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 belongs to no variable. It alone forces every binding, and it passes the 0x5
        // mask in executeBindings.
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
      setPage((SelectHandAccountFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((SelectHandAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable SelectHandAccountFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Bit 0x1 marks page. notifyPropertyChanged(5) informs listeners on this binding, and
        // requestRebind schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  /**
   * Stores the reference only. No binding reads it, so no rebind is scheduled.
   */
  public void setViewModel(@Nullable SelectHandAccountViewModel ViewModel) {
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
        // Flags are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SelectHandAccountFragment page = mPage;
    OnClickListenerImpl pageOnSelectClickAndroidViewViewOnClickListener = null;

    // 0x5 is page (0x1) or full rebind (0x4). For example, after setPage the flags are 0x1, 0x1 &
    // 0x5 is nonzero, and the listener is rebuilt. The viewModel bit 0x2 is never set.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null page leaves the listener null, and null is what the button receives.
        if (page != null) {
            // read page::onSelectClick
            pageOnSelectClickAndroidViewViewOnClickListener = (mPageOnSelectClickAndroidViewViewOnClickListener == null) ? (mPageOnSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnSelectClickAndroidViewViewOnClickListener;
            pageOnSelectClickAndroidViewViewOnClickListener = pageOnSelectClickAndroidViewViewOnClickListener.setValue(page);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView1, pageOnSelectClickAndroidViewViewOnClickListener, null);
    }
  }
  /**
   * Holds the page so the same instance can serve every rebind. onClick forwards the clicked view
   * to that page's onSelectClick.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private SelectHandAccountFragment value;
    public OnClickListenerImpl setValue(SelectHandAccountFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.onSelectClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
