/*
 * Connects the feedback layout to its view model. The content and contact LiveData are observed as
 * local fields 0 and 1, so a value change goes through onFieldChange to flags 0x1 or 0x2 and
 * rebinds only that text field. Typing flows back through the two inverse listeners. setViewModel
 * marks 0x8, which rebinds both fields and moves the observers to the new LiveData, while page is
 * only stored. The text watchers and the submit click are attached only on the full-rebind pass.
 * The click reaches _internalCallbackOnClick through a PositionClickListener.
 */
package com.zalveria.szdq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.set.feedback.FeedbackFragment;
import com.zalveria.szdq.module.set.feedback.FeedbackViewModel;
import com.zalveria.szdq.widget.HeaderLayout;

import app.binding.ViewBindingAdapters;
import listener.PositionClickListener;

/**
 * Binding for the feedback page: the two edit texts are bound both ways to viewModel.content and
 * viewModel.contact (local fields 0 and 1); the submit button calls viewModel.submit.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the header has an id; the two edit texts and the submit view fill slots 1 to 3 through
    // layout tags, giving the 5 slots passed to mapBindings.
    sViewsWithIds.put(R.id.header_layout, 4);
  }
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  private final EditText contentView;
  @NonNull
  private final EditText contactView;
  @NonNull
  private final View submitView;
  /**
   * Built once in the constructor and reused on every pass.
   */
  private final View.OnClickListener submitCallback;

  /** Writes the typed content back into viewModel.content. */
  private final InverseBindingListener contentAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedbackViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // Skipped when no view model is set, so text typed before setViewModel is not stored
        // anywhere.
        viewModel.getContent().setValue(TextViewBindingAdapter.getTextString(contentView));
      }
    }
  };
  /** Writes the typed contact back into viewModel.contact. */
  private final InverseBindingListener contactAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedbackViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getContact().setValue(TextViewBindingAdapter.getTextString(contactView));
      }
    }
  };

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are the content and contact slots that updateLiveDataRegistration uses as
    // indices 0 and 1.
    super(bindingComponent, root, 2, (HeaderLayout) bindings[4]);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.contentView = (EditText) bindings[1];
    this.contentView.setTag(null);
    this.contactView = (EditText) bindings[2];
    this.contactView.setTag(null);
    this.submitView = (View) bindings[3];
    this.submitView.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick, which does not check it because there is
    // only one callback.
    submitCallback = new PositionClickListener(this, 1);
    // Runs last, since the pass it requests reads every view field and submitCallback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit; as part of both 0x19 and 0x1a it also refreshes both text fields.
        mDirtyFlags = 0x10L;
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
      setPage((FeedbackFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable FeedbackFragment Page) {
    // No flag is set because no expression reads page.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Both text masks include 0x8, so a new view model rebinds both fields and re-registers
        // their LiveData.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false requests no rebind, for any other field id or a local field index above 1.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    // Example: a contact change arrives as local field 1, giving 1L << 1 = 0x2, which matches only
    // the 0x1a mask, so just the contact field is rebound.
    synchronized(this) {
        // local field 0 (content) -> 0x1, 1 (contact) -> 0x2
        mDirtyFlags |= 1L << localFieldId;
    }
    // Returning true makes the base class request a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once so both text blocks use the same view model.
    FeedbackViewModel viewModel = mViewModel;
    // 0x19 = 0x1 (content) | 0x8 (viewModel) | 0x10 (full rebind); 0x1a likewise for contact.
    if ((dirtyFlags & 0x19L) != 0) {
      MutableLiveData<String> content = viewModel != null ? viewModel.getContent() : null;
      // With a null view model this registers null, which drops the LiveData observed before.
      updateLiveDataRegistration(0, content);
      // TextViewBindingAdapter.setText skips text equal to what is shown, so a value just written
      // by the inverse listener does not reset the field.
      TextViewBindingAdapter.setText(this.contentView, content != null ? content.getValue() : null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      MutableLiveData<String> contact = viewModel != null ? viewModel.getContact() : null;
      updateLiveDataRegistration(1, contact);
      TextViewBindingAdapter.setText(this.contactView, contact != null ? contact.getValue() : null);
    }
    // Done once: the listeners read mViewModel when they fire, so they follow a later view model
    // without being reattached.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.contentView, null, null, null, contentAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.contactView, null, null, null, contactAttrChanged);
      ViewBindingAdapters.setOnClickWithInterval(this.submitView, submitCallback, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the view model at click time; with none set, the click does nothing.
    FeedbackViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.submit(callbackArg_0);
    }
  }

  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel.contact
      flag 2 (0x4L): page
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
