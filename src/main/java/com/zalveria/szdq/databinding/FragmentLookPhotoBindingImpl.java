/*
 * Wires the photo viewer screen, where click listeners that forward to the page are the only
 * bindings. Only setPage and invalidateAll set dirty bits. When either bit is present,
 * executeBindings rebuilds the listeners and hands them to
 * ViewBindingAdapters.setOnClickWithInterval. No observable fields are registered, so a pass never
 * starts from a data change by itself.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.LookPhotoFragment;
import com.zalveria.szdq.module.book.LookPhotoViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;

/**
 * Concrete binding for the page viewer: its four buttons call the page methods copyEntity,
 * showDeleteDialog, saveToAlbum and openEditPage.
 */
public class FragmentLookPhotoBindingImpl extends FragmentLookPhotoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The named views take indices 5 and 6. Indices 0 to 4 are the root and the four clickable
    // text views.
    sViewsWithIds.put(R.id.header_layout, 5);
    sViewsWithIds.put(R.id.photoView, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  /**
   * Created lazily on the first pass with a non-null page and reused afterwards; setValue only
   * swaps the target page.
   */
  private OnClickListenerImpl mPageCopyEntityAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mPageShowDeleteDialogAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mPageSaveToAlbumAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mPageOpenEditPageAndroidViewViewOnClickListener;
  /**
   * All bits are set until the constructor's invalidateAll narrows the word to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLookPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the four text views, the header and the photo view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLookPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (HeaderLayout) bindings[5]
        , (ImageView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and lies inside mask 0x5, so the first pass after
        // construction installs the listeners.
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
    // Id 5 routes to setPage and id 7 to setViewModel; any other id returns false.
    if (5 == variableId) {
      setPage((LookPhotoFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((LookPhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 and notifies property 5. The rebind that follows retargets all four listeners to
   * the new page.
   */
  public void setPage(@Nullable LookPhotoFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  /**
   * Stores the reference only. No binding reads it, so no rebind is scheduled.
   */
  public void setViewModel(@Nullable LookPhotoViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed slots exist, so no field change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits under the lock means a setPage during this pass schedules a
    // fresh pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LookPhotoFragment page = mPage;
    OnClickListenerImpl pageCopyEntityAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 pageShowDeleteDialogAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 pageSaveToAlbumAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 pageOpenEditPageAndroidViewViewOnClickListener = null;

    // Mask 0x5 is page (0x1) plus invalidate-all (0x4). Example: after setPage(null) the bits are
    // 0x1, the branch runs, page is null, and every text view receives a null listener.
    if ((dirtyFlags & 0x5L) != 0) {
        if (page != null) {
            // read page::copyEntity
            pageCopyEntityAndroidViewViewOnClickListener = (mPageCopyEntityAndroidViewViewOnClickListener == null) ? (mPageCopyEntityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageCopyEntityAndroidViewViewOnClickListener;
            pageCopyEntityAndroidViewViewOnClickListener = pageCopyEntityAndroidViewViewOnClickListener.setValue(page);
            // read page::showDeleteDialog
            pageShowDeleteDialogAndroidViewViewOnClickListener = (mPageShowDeleteDialogAndroidViewViewOnClickListener == null) ? (mPageShowDeleteDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageShowDeleteDialogAndroidViewViewOnClickListener;
            pageShowDeleteDialogAndroidViewViewOnClickListener = pageShowDeleteDialogAndroidViewViewOnClickListener.setValue(page);
            // read page::saveToAlbum
            pageSaveToAlbumAndroidViewViewOnClickListener = (mPageSaveToAlbumAndroidViewViewOnClickListener == null) ? (mPageSaveToAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageSaveToAlbumAndroidViewViewOnClickListener;
            pageSaveToAlbumAndroidViewViewOnClickListener = pageSaveToAlbumAndroidViewViewOnClickListener.setValue(page);
            // read page::openEditPage
            pageOpenEditPageAndroidViewViewOnClickListener = (mPageOpenEditPageAndroidViewViewOnClickListener == null) ? (mPageOpenEditPageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOpenEditPageAndroidViewViewOnClickListener;
            pageOpenEditPageAndroidViewViewOnClickListener = pageOpenEditPageAndroidViewViewOnClickListener.setValue(page);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs for the same mask as the listener computation, so after each pass the views hold
        // exactly the listeners just computed.
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView1, pageCopyEntityAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView2, pageShowDeleteDialogAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView3, pageSaveToAlbumAndroidViewViewOnClickListener, null);
        ViewBindingAdapters.setOnClickWithInterval(this.mboundView4, pageOpenEditPageAndroidViewViewOnClickListener, null);
    }
  }
  /**
   * setValue returns null for a null page so the result can go straight to the view. onClick
   * forwards the click to the stored page.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private LookPhotoFragment value;
    public OnClickListenerImpl setValue(LookPhotoFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.copyEntity(arg0);
    }
  }
  /**
   * Same retarget-and-forward pattern as OnClickListenerImpl, calling showDeleteDialog.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private LookPhotoFragment value;
    public OnClickListenerImpl1 setValue(LookPhotoFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.showDeleteDialog(arg0);
    }
  }
  /**
   * Same pattern, calling saveToAlbum.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private LookPhotoFragment value;
    public OnClickListenerImpl2 setValue(LookPhotoFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.saveToAlbum(arg0);
    }
  }
  /**
   * Same pattern, calling openEditPage. Like the others, it is attached only after setValue has
   * received a non-null page.
   */
  public static class OnClickListenerImpl3 implements View.OnClickListener {
    private LookPhotoFragment value;
    public OnClickListenerImpl3 setValue(LookPhotoFragment value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.openEditPage(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
