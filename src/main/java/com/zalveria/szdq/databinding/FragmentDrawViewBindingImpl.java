/*
 * Builds the concrete drawing binding. The graffiti view, header and seek bar fill slots 4 to 6
 * and go to the base class. Slots 1 to 3 are three text views without ids that are kept private
 * here. setPage marks bit 0x1 and requests a pass. executeBindings then points each text view's
 * click at one of three reusable listener objects that forward to the page's clearGraffiti,
 * undoGraffiti and saveGraffiti. setViewModel only stores its value, since no view reads it.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import com.zalveria.szdq.R;

/**
 * Wires the three buttons to the page: clearGraffiti, undoGraffiti and saveGraffiti. Bit 0x1 is page,
 * 0x2 viewModel, 0x4 a full rebind.
 */
public class FragmentDrawViewBindingImpl extends FragmentDrawViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are taken by the unnamed text views, so the id'd views start at 4; with the
    // root at 0 that makes the 7 slots passed to mapBindings.
    sViewsWithIds.put(R.id.graffiti_view, 4);
    sViewsWithIds.put(R.id.header_layout, 5);
    sViewsWithIds.put(R.id.speed_seek, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * Gets the clearGraffiti listener; mboundView2 gets undoGraffiti and mboundView3 gets
   * saveGraffiti.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // OnClickListeners for bindings, made on the first pass with a page and then reused
  private OnClickListenerImpl mPageClearGraffitiAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mPageUndoGraffitiAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mPageSaveGraffitiAndroidViewViewOnClickListener;
  /**
   * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDrawViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDrawViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalveria.szdq.widget.GraffitiView) bindings[4]
        , (com.zalveria.szdq.widget.HeaderLayout) bindings[5]
        , (android.widget.SeekBar) bindings[6]
        );
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    // Clearing each bound view's tag after mapping leaves the tags free for other use.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit, which the 0x5 mask in executeBindings includes, so the first
        // pass always runs the click wiring.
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
    // 5 routes to setPage, which schedules a rebind; 7 routes to setViewModel, which does not.
    if (5 == variableId) {
      setPage((com.zalveria.szdq.module.book.draw.DrawViewFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.zalveria.szdq.module.book.draw.DrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPage(@Nullable com.zalveria.szdq.module.book.draw.DrawViewFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Set under the lock before requestRebind so the coming pass sees bit 0x1.
        mDirtyFlags |= 0x1L;
    }
    // Notifies anyone observing this binding's page property (id 5) before the rebind is
    // requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.zalveria.szdq.module.book.draw.DrawViewModel ViewModel) {
    // No dirty bit and no rebind, so changing the view model leaves the buttons untouched.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setPage arriving during the pass
    // sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once so all three listeners target the same page even if it is replaced mid-pass.
    com.zalveria.szdq.module.book.draw.DrawViewFragment page = mPage;
    OnClickListenerImpl pageClearGraffiti = null;
    OnClickListenerImpl1 pageUndoGraffiti = null;
    OnClickListenerImpl2 pageSaveGraffiti = null;

    // 0x5 is page (0x1) or full rebind (0x4). After construction the flags are 0x4, and 0x4 & 0x5
    // = 4, so the block runs; if page is still null, all three listeners stay null.
    if ((dirtyFlags & 0x5L) != 0 && page != null) {
        // read page::clearGraffiti
        pageClearGraffiti = (mPageClearGraffitiAndroidViewViewOnClickListener == null ? (mPageClearGraffitiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageClearGraffitiAndroidViewViewOnClickListener).setValue(page);
        // Each listener is created on first use and then only retargeted by setValue, so a new
        // page reuses the same objects.
        pageUndoGraffiti = (mPageUndoGraffitiAndroidViewViewOnClickListener == null ? (mPageUndoGraffitiAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageUndoGraffitiAndroidViewViewOnClickListener).setValue(page);
        pageSaveGraffiti = (mPageSaveGraffitiAndroidViewViewOnClickListener == null ? (mPageSaveGraffitiAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageSaveGraffitiAndroidViewViewOnClickListener).setValue(page);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs even when page is null, in which case it passes null listeners to
        // ViewBindingAdapters.setOnClick.
        ViewBindingAdapters.setOnClick(this.mboundView1, pageClearGraffiti, null);
        ViewBindingAdapters.setOnClick(this.mboundView2, pageUndoGraffiti, null);
        ViewBindingAdapters.setOnClick(this.mboundView3, pageSaveGraffiti, null);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.zalveria.szdq.module.book.draw.DrawViewFragment value;
    public OnClickListenerImpl setValue(com.zalveria.szdq.module.book.draw.DrawViewFragment value) {
      this.value = value;
      // Returns null for a null page, so executeBindings never hands out a listener with no
      // target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through to the page.
      this.value.clearGraffiti(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.zalveria.szdq.module.book.draw.DrawViewFragment value;
    public OnClickListenerImpl1 setValue(com.zalveria.szdq.module.book.draw.DrawViewFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.undoGraffiti(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.zalveria.szdq.module.book.draw.DrawViewFragment value;
    public OnClickListenerImpl2 setValue(com.zalveria.szdq.module.book.draw.DrawViewFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.saveGraffiti(arg0);
    }
  }
}
