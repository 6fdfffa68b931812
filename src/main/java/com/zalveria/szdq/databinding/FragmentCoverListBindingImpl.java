/*
 * Concrete binding for fragment_cover_list whose only expressions wire three buttons to the page's
 * handlers. setPage stores the fragment, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x4. executeBindings tests both bits with the 0x5 mask. It retargets three cached
 * listener objects at the current page and installs them through
 * ViewBindingAdapters.setOnClickWithInterval. Each listener forwards its click to onPrevClick,
 * onSelectClick or onNextClick on the fragment it holds. The Banner, block and name views are only
 * exposed to the fragment.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;
import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.cover.CoverListFragment;
import com.zalveria.szdq.module.book.cover.CoverListViewModel;

import app.binding.ViewBindingAdapters;

/**
 * Concrete binding for one cover tab: the buttons under the carousel call onPrevClick,
 * onSelectClick and onNextClick.
 */
public class FragmentCoverListBindingImpl extends FragmentCoverListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.layoutCont, 5);
    // The three buttons are not listed here: they take slots 1 to 3, and these ids fill slots 4 to
    // 6. 7 in the constructor is the total slot count.
    sViewsWithIds.put(R.id.tvCoverName, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final Button mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final Button mboundView3;
  /**
   * Created on the first bind with a page and then kept, so later passes retarget them with
   * setValue instead of allocating new listeners.
   */
  private OnClickListenerImpl mPageOnPrevClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mPageOnSelectClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mPageOnNextClickAndroidViewViewOnClickListener;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCoverListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCoverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 1, 2 and 3 are the buttons that receive the prev, select and next listeners, in that
    // order.
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first pass runs the listener block even before any page is set.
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
      setPage((CoverListFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((CoverListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable CoverListFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Bit 0x1 marks the page as changed. With 0x4 it makes up the 0x5 mask that
        // executeBindings tests.
        mDirtyFlags |= 0x1L;
    }
    // Id 5 is the same one setVariable routes to setPage, so observers of this binding hear of the
    // page change.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  /**
   * Stores the reference only. No binding reads it, so no rebind is scheduled.
   */
  public void setViewModel(@Nullable CoverListViewModel ViewModel) {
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
        // Reading and zeroing under the lock means a setPage arriving during the pass leaves fresh
        // bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CoverListFragment page = mPage;
    OnClickListenerImpl pageOnPrevClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 pageOnSelectClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 pageOnNextClickAndroidViewViewOnClickListener = null;

    // Trace: after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so with no page all
    // three listeners stay null. After setPage(p) the flags are 0x1, and the listeners are bound
    // to p.
    if ((dirtyFlags & 0x5L) != 0) {
        if (page != null) {
            // read page::onPrevClick
            pageOnPrevClickAndroidViewViewOnClickListener = (mPageOnPrevClickAndroidViewViewOnClickListener == null) ? (mPageOnPrevClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnPrevClickAndroidViewViewOnClickListener;
            // setValue returns the listener itself for a non-null page, so the local ends up
            // holding the cached object.
            pageOnPrevClickAndroidViewViewOnClickListener = pageOnPrevClickAndroidViewViewOnClickListener.setValue(page);
            // read page::onSelectClick
            pageOnSelectClickAndroidViewViewOnClickListener = (mPageOnSelectClickAndroidViewViewOnClickListener == null) ? (mPageOnSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnSelectClickAndroidViewViewOnClickListener;
            pageOnSelectClickAndroidViewViewOnClickListener = pageOnSelectClickAndroidViewViewOnClickListener.setValue(page);
            // read page::onNextClick
            pageOnNextClickAndroidViewViewOnClickListener = (mPageOnNextClickAndroidViewViewOnClickListener == null) ? (mPageOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnNextClickAndroidViewViewOnClickListener;
            pageOnNextClickAndroidViewViewOnClickListener = pageOnNextClickAndroidViewViewOnClickListener.setValue(page);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView1, pageOnPrevClickAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView2, pageOnSelectClickAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView3, pageOnNextClickAndroidViewViewOnClickListener, null);
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener {
    private CoverListFragment value;
    /**
     * Returns null for a null value, so the caller gives the view no listener rather than one with
     * nothing to call.
     */
    public OnClickListenerImpl setValue(CoverListFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        // value is the page from the last setValue; the clicked view is forwarded unchanged.
        this.value.onPrevClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private CoverListFragment value;
    public OnClickListenerImpl1 setValue(CoverListFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        // Calls the select handler on the page set by the last setValue.
        this.value.onSelectClick(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private CoverListFragment value;
    public OnClickListenerImpl2 setValue(CoverListFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        // Calls the next handler on the page set by the last setValue.
        this.value.onNextClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
