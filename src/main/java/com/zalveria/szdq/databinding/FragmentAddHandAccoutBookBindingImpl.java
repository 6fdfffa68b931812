/*
 * Keeps the add-hand-account-book screen in step with its fragment and view model through dirty
 * bits. Setters and LiveData change notices each set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock and refreshes only the
 * views whose inputs are flagged. Two LiveData values from the view model, the resource item and
 * the book name, are observed in slots 0 and 1, and their changes come back through onFieldChange.
 * Clicks reach the page through two ClickCallback instances dispatched in
 * _internalCallbackOnClick, or through one reusable OnClickListenerImpl.
 */
package com.zalveria.szdq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.szdq.R;
import com.zalveria.szdq.module.book.AddHandAccoutBookFragment;
import com.zalveria.szdq.module.book.AddHandAccoutBookViewModel;

import app.binding.ViewBindingAdapters;

import callback.ClickCallback;

import visibility.ViewVisibilityAdapter;

public class FragmentAddHandAccoutBookBindingImpl extends FragmentAddHandAccoutBookBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the two view ids to fixed slots, 9 and 10, of the 11-entry array that mapBindings
        // fills; the constructor hands those on as headerLayout and priceRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.price_recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // listeners
    private OnClickListenerImpl mPageOnClickEditNameAndroidViewViewOnClickListener;

    public FragmentAddHandAccoutBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 8 hold the bound views listed above, and slots 9 and 10
        // hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddHandAccoutBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots that updateLiveDataRegistration later uses with ids
        // 0 and 1; bindings[4] becomes tvEditName.
        super(bindingComponent, root, 2
            , (com.zalveria.szdq.widget.HeaderLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears each bound view's tag once mapBindings has located that view in bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEditName.setTag(null);
        // Records this binding on the root view so that bind can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallback(this, 1);
        // The ids match the cases in _internalCallbackOnClick: 1 leads to showDeleteDialog and 2
        // to onClickSort.
        mCallback15 = new ClickCallback(this, 2);
        // Sets the full-rebind bit 0x10, so the first executeBindings pass fills every view,
        // including the button callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone satisfies every mask tested in
                // executeBindings; this also replaces the field's all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised while a pass is running, means some view has
            // not yet caught up with its inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 7 are the ids that setPage and setViewModel pass to notifyPropertyChanged; any
        // other id changes nothing and is reported with false.
        if (5 == variableId) {
            setPage((AddHandAccoutBookFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((AddHandAccoutBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AddHandAccoutBookFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 drives only the edit-name click listener in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddHandAccoutBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns every branch that depends on the view model: resource item, book name
            // and the entity-based visibility. Both LiveData slots are re-registered against the
            // new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the resource item
        // and 1 for the book name. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOResItemModel((androidx.lifecycle.MutableLiveData<com.zalveria.szdq.data.bean.ResourcesItemModel>) object, fieldId);
            case 1 :
                return onChangeViewModelOEditHAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOResItemModel(androidx.lifecycle.MutableLiveData<com.zalveria.szdq.data.bean.ResourcesItemModel> ViewModelOResItemModel, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOEditHAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOEditHAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits, so the next rebind picks it up and it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.lang.String viewModelResItemModelName = null;
        // Each local starts as null or false. With no view model, or a LiveData holding null, the
        // views below receive null text, a null icon url and a visibility flag of false.
        com.zalveria.szdq.data.bean.ResourcesItemModel viewModelResItemModelGetValue = null;
        androidx.lifecycle.LiveData<com.zalveria.szdq.data.bean.ResourcesItemModel> viewModelResItemModel = null;
        java.lang.String viewModelResItemModelUrl = null;
        com.zalveria.szdq.module.book.AddHandAccoutBookFragment page = mPage;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEditHAccountName = null;
        java.lang.String viewModelEditHAccountNameGetValue = null;
        com.zalveria.szdq.module.book.AddHandAccoutBookViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickEditNameAndroidViewViewOnClickListener = null;
        boolean viewModelGetHandAccountEntityOneVLISBILEJavaLangObjectNull1 = false;
        java.lang.Object viewModelGetHandAccountEntity = null;

        // 0x14 means page changed or full rebind. For example, setPage alone yields 0x4, so only
        // this listener and mboundView3 are refreshed.
        if ((dirtyFlags & 0x14L) != 0) {
                if (page != null) {
                    // read Page::onClickEditName
                    pageOnClickEditNameAndroidViewViewOnClickListener = (mPageOnClickEditNameAndroidViewViewOnClickListener == null) ? (mPageOnClickEditNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickEditNameAndroidViewViewOnClickListener;
                    // The one OnClickListenerImpl is reused across passes and only repointed at
                    // the current page. With a null page the local stays null.
                    pageOnClickEditNameAndroidViewViewOnClickListener = pageOnClickEditNameAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // 0x1b is the union of the three view-model masks below (0x19, 0x1a and 0x18), so the
        // nested tests run only when one of them can match.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 means resource item changed, view model replaced, or full rebind. For
                // example, a new item value sets 0x1, which matches here but not 0x1a or 0x18, so
                // only the icon and the two item-name texts update.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.ResItem
                            viewModelResItemModel = viewModel.getResourcesItem();
                        }
                        // Re-registers slot 0 on every pass against the LiveData the current view
                        // model returns, so replacing the view model moves the observation; with
                        // no view model, null is passed.
                        updateLiveDataRegistration(0, viewModelResItemModel);


                        if (viewModelResItemModel != null) {
                            // read ViewModel.ResItem.getValue()
                            viewModelResItemModelGetValue = viewModelResItemModel.getValue();
                        }


                        // A LiveData that holds no value leaves both url and name null.
                        if (viewModelResItemModelGetValue != null) {
                            // read ViewModel.ResItem.getValue().getUrl()
                            viewModelResItemModelUrl = viewModelResItemModelGetValue.getUrl();
                            // read ViewModel.ResItem.getValue().getName()
                            viewModelResItemModelName = viewModelResItemModelGetValue.getName();
                        }
                }
                // 0x1a means book name changed, view model replaced, or full rebind; the value
                // comes from getBookName and is observed in slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.editHAccountName
                            viewModelEditHAccountName = viewModel.getBookName();
                        }
                        updateLiveDataRegistration(1, viewModelEditHAccountName);


                        if (viewModelEditHAccountName != null) {
                            // read ViewModel.editHAccountName.getValue()
                            viewModelEditHAccountNameGetValue = viewModelEditHAccountName.getValue();
                        }
                }
                // 0x18 means only a view model change or full rebind. getHandAccountEntity is a
                // plain call with no observation slot, so a later change to it appears only after
                // the next setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHandAccountEntity()
                            viewModelGetHandAccountEntity = viewModel.getHandAccountEntity();
                        }


                        // read ViewModel.getHandAccountEntity() != null
                        viewModelGetHandAccountEntityOneVLISBILEJavaLangObjectNull1 = (viewModelGetHandAccountEntity) != (null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            com.zalveria.szdq.data.adapter.MainAdapterKt.showHandAccoutIcon(this.mboundView1, viewModelResItemModelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResItemModelName);
            // The same item name fills both mboundView2 and mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelResItemModelName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // When the page is null, mboundView3 is given a null listener.
            ViewBindingAdapters.setOnClickWithInterval(this.mboundView3, pageOnClickEditNameAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView6 follows whether the view model has a hand account entity.
            ViewVisibilityAdapter.setVisible(this.mboundView6, viewModelGetHandAccountEntityOneVLISBILEJavaLangObjectNull1, null, null, null);
        }
        // Runs only on a full rebind: both callbacks are final and never change, so attaching them
        // once after invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.setOnClickWithInterval(this.mboundView7, mCallback14, null);
            ViewBindingAdapters.setOnClickWithInterval(this.mboundView8, mCallback15, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvEditName shows the book name; a null from an empty LiveData or a missing view
            // model is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditName, viewModelEditHAccountNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from mCallback14, which is attached to mboundView7.
            case 1: {
                // localize variables for thread safety
                // Page != null
                boolean pageJavaLangObjectNull = false;
                // Page
                com.zalveria.szdq.module.book.AddHandAccoutBookFragment page = mPage;



                // The page is read once into a local, so the null check and the call use the same
                // reference even if setPage runs between them. With no page the click does
                // nothing.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {



                    page.showDeleteDialog();
                }
                break;
            }
            // Reached from mCallback15, which is attached to mboundView8.
            case 2: {
                // localize variables for thread safety
                // Page
                com.zalveria.szdq.module.book.AddHandAccoutBookFragment page = mPage;
                // Page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {



                    page.onClickSort();
                }
                break;
            }
        }
    }
    /**
     * One instance is cached in mPageOnClickEditNameAndroidViewViewOnClickListener and reused on
     * every pass. A click goes to the page's showEditNameDialog along with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zalveria.szdq.module.book.AddHandAccoutBookFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEditNameDialog(arg0);
        }
        public OnClickListenerImpl setValue(com.zalveria.szdq.module.book.AddHandAccoutBookFragment value) {
            this.value = value;
            // Returning null for a null page makes the caller bind no listener, so none is left
            // pointing at nothing.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ResItem
        flag 1 (0x2L): viewModel.editHAccountName
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
