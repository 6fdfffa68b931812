/*
 * Builds the delete-book dialog binding by mapping the root and its two buttons into a three-slot
 * array and handing the buttons to the base class. The rest of the binding cycle is bookkeeping
 * only. The constructor marks the binding dirty and schedules a pass, and executeBindings clears
 * the flag without touching any view.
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

import com.zalveria.szdq.R;

/**
 * Concrete binding for the delete-book dialog. It only exposes the two buttons; the caller wires
 * their clicks.
 */
public class DialogDeleteBookBindingImpl extends DialogDeleteBookBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must match the casts in the constructor. Slot 0 is the root, hence three slots
    // in mapBindings.
    sViewsWithIds.put(R.id.btn_handle_cancel, 1);
    sViewsWithIds.put(R.id.btn_handle_sure, 2);
  }
  @NonNull
  private final FrameLayout rootView;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows the
   * flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogDeleteBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogDeleteBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from invalidateAll until executeBindings has run.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
