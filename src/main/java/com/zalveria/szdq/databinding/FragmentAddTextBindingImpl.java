/*
 * Binds the add-text screen with three dirty bits: page, view model and full rebind. setViewModel
 * sets its bit and requests a rebind, and executeBindings then copies viewModel.getText() into the
 * EditText. Nothing is observed here, so a later change to that text reaches the view only through
 * setViewModel or invalidateAll. One click callback on mboundView1 forwards to the page's
 * saveText.
 */
package com.zalveria.szdq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.text.AddTextFragment;
import com.zalveria.szdq.module.book.text.AddTextViewModel;

import app.binding.ViewBindingAdapters;

import callback.ClickCallback;

public class FragmentAddTextBindingImpl extends FragmentAddTextBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the six-entry array that mapBindings fills is the view handed on as
        // recyclerView; the two named ids go to slots 4 and 5.
        sViewsWithIds.put(2131363272, 3);
        sViewsWithIds.put(R.id.color_recycleView, 4);
        sViewsWithIds.put(R.id.size_recycleView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots, which is why onFieldChange has nothing to handle;
        // bindings[2] becomes editText.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // Sets the full-rebind bit 0x4, so the first pass fills the text and attaches the click
        // callback.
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
        // 5 and 7 match the ids that setPage and setViewModel notify with; any other id is
        // reported with false.
        if (5 == variableId) {
            setPage((AddTextFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((AddTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AddTextFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, because the page is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, so a new view model refreshes the EditText on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock lets a change made mid-pass raise fresh
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        // viewModel
        com.zalveria.szdq.module.book.text.AddTextViewModel viewModel = mViewModel;
        // viewModel.text
        java.lang.String viewModelText = null;

        // 0x6 is view model or full rebind. For example, setViewModel gives 0x2, which matches
        // here but not 0x4, so the callback is left as it is; with no view model the text is set
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full rebind, because the callback is final and never changes.
            ViewBindingAdapters.setOnClickWithInterval(this.mboundView1, mCallback7, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.zalveria.szdq.module.book.text.AddTextFragment page = mPage;



        // Reads mPage once so the null check and the call use the same reference; sourceId is not
        // checked, since mCallback7 is the only callback, and with no page the click is ignored.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {



            page.saveText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
