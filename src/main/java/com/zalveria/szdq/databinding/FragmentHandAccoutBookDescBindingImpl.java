/*
 * Wires the book page list screen. Three buttons call page methods through cached listener
 * objects, and two bars switch visibility from a Boolean LiveData held by the view model. setPage,
 * setViewModel and LiveData changes each set their own dirty bit and request a rebind.
 * executeBindings then recomputes only the groups whose mask overlaps the collected bits. The
 * LiveData occupies observable slot 0, which is registered inside executeBindings, so its changes
 * come back through onFieldChange.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.HandAccoutBookDescFragment;
import com.zalveria.szdq.module.book.HandAccoutBookDescViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;
import bindingadapter.ViewVisibilityAdapter;

/**
 * Concrete binding for a book's pages. viewModel.loadingLiveData, which the page uses as its
 * selection-mode flag, is observed (slot 0): outside selection mode the add-page bar shows, in it
 * the select-all/delete bar.
 */
public class FragmentHandAccoutBookDescBindingImpl extends FragmentHandAccoutBookDescBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The named views use indices 6 to 8. Indices 0 to 5 are the root and the views that carry
    // binding expressions, kept as mboundView0 to mboundView5.
    sViewsWithIds.put(R.id.header_layout, 6);
    sViewsWithIds.put(R.id.appPageStateContainer, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final Button mboundView4;
  @NonNull
  private final Button mboundView5;
  /**
   * Each listener object is created once and then retargeted with setValue on later passes, so a
   * page change allocates nothing new.
   */
  private OnClickListenerImpl mPageOpenAddPageAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mPageSelectAllAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mPageDeleteSelectedAndroidViewViewOnClickListener;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHandAccoutBookDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 to 5 for the expression-bound views and 6 to 8 for the id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentHandAccoutBookDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that loadingLiveData uses.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[7]
        , (HeaderLayout) bindings[6]
        , (RecyclerView) bindings[8]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Both masks in executeBindings include it, so a full pass
        // recomputes the listeners and the visibility.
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
      setPage((HandAccoutBookDescFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((HandAccoutBookDescViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2 and notifies property 5. Only the listener group (mask 0xa) is recomputed on the
   * next pass.
   */
  public void setPage(@Nullable HandAccoutBookDescFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  /**
   * Sets bit 0x4, which lies in mask 0xd. The next pass therefore reads loadingLiveData from the
   * new view model and moves the observer to it.
   */
  public void setViewModel(@Nullable HandAccoutBookDescViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; changes reported for any other slot are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
    // Field id 0 means the LiveData value itself changed. Setting 0x1 and returning true lets the
    // base class schedule a rebind that refreshes only the two bars.
    if (fieldId == 0) {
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
    // The bits are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HandAccoutBookDescFragment page = mPage;
    HandAccoutBookDescViewModel viewModel = mViewModel;
    OnClickListenerImpl pageOpenAddPageAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 pageSelectAllAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 pageDeleteSelectedAndroidViewViewOnClickListener = null;
    MutableLiveData<Boolean> viewModelLoadingLiveData = null;
    boolean selecting = false;

    // Mask 0xa is page (0x2) plus invalidate-all (0x8). If page is null, the three listeners stay
    // null and the buttons are handed null listeners.
    if ((dirtyFlags & 0xaL) != 0) {
        if (page != null) {
            // read page::openAddPage
            pageOpenAddPageAndroidViewViewOnClickListener = (mPageOpenAddPageAndroidViewViewOnClickListener == null) ? (mPageOpenAddPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOpenAddPageAndroidViewViewOnClickListener;
            // setValue returns the listener itself here, because page is known to be non-null.
            pageOpenAddPageAndroidViewViewOnClickListener = pageOpenAddPageAndroidViewViewOnClickListener.setValue(page);
            // read page::selectAll
            pageSelectAllAndroidViewViewOnClickListener = (mPageSelectAllAndroidViewViewOnClickListener == null) ? (mPageSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageSelectAllAndroidViewViewOnClickListener;
            pageSelectAllAndroidViewViewOnClickListener = pageSelectAllAndroidViewViewOnClickListener.setValue(page);
            // read page::deleteSelected
            pageDeleteSelectedAndroidViewViewOnClickListener = (mPageDeleteSelectedAndroidViewViewOnClickListener == null) ? (mPageDeleteSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageDeleteSelectedAndroidViewViewOnClickListener;
            pageDeleteSelectedAndroidViewViewOnClickListener = pageDeleteSelectedAndroidViewViewOnClickListener.setValue(page);
        }
    }
    // Mask 0xd is loadingLiveData (0x1), viewModel (0x4) and invalidate-all (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
            // read viewModel.loadingLiveData
            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
        }
        // Runs even when the view model is null. Passing null drops the observer from the previous
        // LiveData; otherwise the observer moves to the current one.
        updateLiveDataRegistration(0, viewModelLoadingLiveData);
        if (viewModelLoadingLiveData != null) {
            // read viewModel.loadingLiveData.getValue() == true
            selecting = ViewDataBinding.safeUnbox(viewModelLoadingLiveData.getValue());
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
        // The two bars always take opposite visibility from the same selecting value.
        ViewVisibilityAdapter.setVisible(this.mboundView1, !selecting, null, null, null);
        ViewVisibilityAdapter.setVisible(this.mboundView3, selecting, null, null, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The buttons are rebound only when page or invalidate-all changed. A LiveData-only pass
        // leaves the listeners untouched.
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView2, pageOpenAddPageAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView4, pageSelectAllAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView5, pageDeleteSelectedAndroidViewViewOnClickListener, null);
    }
  }
  /**
   * setValue returns null for a null page so the caller can hand its result straight to the
   * button. onClick forwards the click to openAddPage on the stored page.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private HandAccoutBookDescFragment value;
    public OnClickListenerImpl setValue(HandAccoutBookDescFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.openAddPage(arg0);
    }
  }
  /**
   * Same retarget-and-forward pattern as OnClickListenerImpl, calling selectAll.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private HandAccoutBookDescFragment value;
    public OnClickListenerImpl1 setValue(HandAccoutBookDescFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.selectAll(arg0);
    }
  }
  /**
   * Same pattern again, calling deleteSelected. The binding attaches it only after setValue has
   * received a non-null page.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private HandAccoutBookDescFragment value;
    public OnClickListenerImpl2 setValue(HandAccoutBookDescFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.deleteSelected(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingLiveData
      flag 1 (0x2L): page
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
