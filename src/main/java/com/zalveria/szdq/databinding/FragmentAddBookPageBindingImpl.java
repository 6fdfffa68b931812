/*
 * Connects the layout behind FragmentAddBookPageBinding to an AddBookPageFragment (the page) and
 * an AddBookPageViewModel using AndroidX data binding. The constructor fills 51 view slots, and
 * its call to invalidateAll marks everything dirty and requests a rebind. After that, setPage,
 * setViewModel and each LiveData change that reaches onFieldChange OR one bit into mDirtyFlags.
 * executeBindings takes those bits and clears them under the object lock. It reads only the
 * LiveData values whose bits are set, then pushes visibility, text and click listeners to the
 * views that depend on them. Clicks reach the fragment through cached listener stubs that hold the
 * page, or through two ClickCallback instances that read mPage when the click happens.
 */
package com.zalveria.szdq.databinding;

import adapter.ViewVisibilityAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kwad.sdk.R;
import com.qmuiteam.qmui.widget.QMUIObservableScrollView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.module.book.AddBookPageFragment;
import com.zalveria.szdq.module.book.AddBookPageViewModel;
import com.zalveria.szdq.widget.DrawPatterView;
import com.zalveria.szdq.widget.GraffitiView;
import com.zalveria.szdq.widget.HeaderLayout;
import com.xiaopo.flying.sticker.StickerView;

import app.binding.ViewBindingAdapters;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback objects built in the constructor
 * can route their clicks back into _internalCallbackOnClick, tagged with their source ids 1 and 2.
 */
public class FragmentAddBookPageBindingImpl extends FragmentAddBookPageBinding implements ClickCallback.Listener {

    /**
     * Null because mapBindings is given no included layouts, so every view slot belongs to this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout id values to fixed slots 37 to 50 of the bindings array. This lets mapBindings
     * find those views by id, and the private constructor then casts them into superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor reads. Giving an id a
        // different slot would hand the wrong view to a superclass field, and the cast would fail.
        sViewsWithIds.put(2131363081, 37);
        // The only entry keyed by a resource constant rather than a literal. Its slot 38 is cast
        // to QMUIObservableScrollView in the super call.
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(2131363356, 39);
        sViewsWithIds.put(2131363108, 40);
        sViewsWithIds.put(2131363107, 41);
        sViewsWithIds.put(2131363087, 42);
        sViewsWithIds.put(2131363329, 43);
        sViewsWithIds.put(2131362247, 44);
        sViewsWithIds.put(2131362398, 45);
        sViewsWithIds.put(2131362405, 46);
        sViewsWithIds.put(2131363186, 47);
        sViewsWithIds.put(2131363479, 48);
        sViewsWithIds.put(2131362248, 49);
        sViewsWithIds.put(2131362392, 50);
    }
    // OnClickListeners for bindings
    private OnClickListenerImpl6 mPageClickAddTextAndroidViewViewOnClickListener;
    /**
     * One cached stub per page click handler. Each is created lazily in executeBindings on first
     * need and reused afterwards, with setValue swapping in the current page instead of allocating
     * a new listener on every rebind.
     */
    private OnClickListenerImpl12 mPageClickAlbumAndroidViewViewOnClickListener;
    private OnClickListenerImpl20 mPageClickBackdropAndroidViewViewOnClickListener;
    private OnClickListenerImpl19 mPageClickBrushManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl21 mPageClickPasterAndroidViewViewOnClickListener;
    private OnClickListenerImpl23 mPageMinusPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl22 mPageOnClickCleanAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mPageOnClickCopyStickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickCustomRotateAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPageOnClickDownAttrAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickEditTextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickEmoteAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickHorizontalRotateAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickLevelAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mPageOnClickMirrorImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickRight45RotateAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mPageOnClickRotateAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mPageOnClickSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mPageOnClickUndoAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mPageOnClickUpAttrAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mPageOnClickVerticalRotateAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mPageOnClickZdAttrAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickZdiAttrAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0x1 to 0x100 match
     * LiveData slots 0 to 8 in onFieldChange order, 0x200 means a new page, 0x400 a new view
     * model, and 0x800 a full invalidation. The -1 initial value is replaced by 0x800 when the
     * constructor calls invalidateAll. Example: a change in slot 6 sets 0x40, which the masks
     * 0xc40 and 0xc42 in executeBindings both pick up.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    /**
     * Passed the editing flag (slot 3) through MainAdapterKt.isGone.
     */
    @NonNull
    private final QMUIRoundLinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    /**
     * Passed the body flag (slot 5) through MainAdapterKt.isGone.
     */
    @NonNull
    private final QMUIRoundLinearLayout mboundView28;
    @NonNull
    private final TextView mboundView29;
    /**
     * Receives the pageClickPaster listener, which forwards to onPasterClick.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    /**
     * Shown or made invisible from the dialog flag (slot 0). It is the only view bound through
     * visibleOrInvisible; the rest use visibleOrGone or isGone.
     */
    @NonNull
    private final LinearLayout mboundView34;
    /**
     * Carries mCallback11, so a click here reaches _internalCallbackOnClick with source id 2.
     */
    @NonNull
    private final View mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Shown or gone from the saving LiveData (slot 1), the same value that blocks the menu.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Source id 2. It is set on mboundView35 and calls hideChildPanel on whatever page is current
     * when clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Source id 1. It is set on mboundView17 and calls addBackgroundItem on whatever page is
     * current when clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree under root and fills a 51-slot array, indexes 0 to 50, using
     * sViewsWithIds for slots 37 to 50. The array then goes to the private constructor, which
     * casts each slot.
     */
    public FragmentAddBookPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The super call stores the named views, and the body stores
     * the anonymous bound views in the mboundView fields.
     */
    private FragmentAddBookPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching cases 0 to 8 in onFieldChange
        // and the indices passed to updateLiveDataRegistration. The argument order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 9
            , (com.zalveria.szdq.widget.HeaderLayout) bindings[44]
            , (android.widget.SeekBar) bindings[49]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[45]
            , (com.zalveria.szdq.widget.GraffitiView) bindings[46]
            , (com.zalveria.szdq.widget.HeaderLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (com.zalveria.szdq.widget.DrawPatterView) bindings[47]
            , (com.qmuiteam.qmui.widget.QMUIObservableScrollView) bindings[38]
            , (android.widget.SeekBar) bindings[43]
            , (com.xiaopo.flying.sticker.StickerView) bindings[39]
            , (android.widget.TextView) bindings[48]
            );
        // Only the four superclass views that executeBindings updates have their tags cleared
        // here, alongside every mboundView below, once each view has been located.
        this.headerLayout.setTag(null);
        this.layoutBrush.setTag(null);
        this.layoutMenu.setTag(null);
        this.layoutRotate.setTag(null);
        // Slot 0 is the root FrameLayout. It is kept so that its tag can be cleared, although
        // executeBindings never touches it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so that the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on. Swapping
        // 1 and 2 would swap what mboundView17 and mboundView35 do.
        mCallback10 = new ClickCallback(this, 1);
        // Schedules the first full bind. Without it no visibility, text or listener would be
        // applied until a variable or LiveData changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any earlier pending bits are replaced. This loses nothing, because
     * every mask tested in executeBindings includes 0x800, so that bit alone makes every section
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the framework for a rebind; executeBindings then consumes the 0x800 bit.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings. There are no included
     * bindings to check, because sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the writers of mDirtyFlags use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the page or view model by variable id. The ids 5 and 7 are the same
     * ones setPage and setViewModel pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of the wrong type makes the cast throw ClassCastException, so callers must
        // match each id to its type.
        if (5 == variableId) {
            setPage((com.zalveria.szdq.module.book.AddBookPageFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.zalveria.szdq.module.book.AddBookPageViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled and leave the binding state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page, marks bit 0x200 and schedules a rebind. Only the listener section (mask
     * 0xa00) reacts, so changing the page rebinds the 24 stub listeners and skips every LiveData
     * read.
     */
    @Override
    public void setPage(@Nullable com.zalveria.szdq.module.book.AddBookPageFragment Page) {
        // The field is written before the dirty bit, so the executeBindings that the bit triggers
        // reads the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the view model, marks bit 0x400 and schedules a rebind. Every LiveData section tests
     * 0x400 (within 0xc00), so all nine LiveData objects are fetched again and their registrations
     * are moved to the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.zalveria.szdq.module.book.AddBookPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Entry point for changes on registered LiveData. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, and it picks the handler that sets the
     * matching dirty bit. A true result means a bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-source map: 0 dialog, 1 saving, 2 page index, 3 editing, 4 book name, 5 body, 6
        // loading, 7 footer, 8 header. The names in the handler methods do not follow these
        // getters.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODialogStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOShowModuleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOCurrAngle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOShowLevelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOShowRotateFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOIsBrushLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOIsTextTickerFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelOShowAngleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 8 marks nothing and returns false.
        return false;
    }
    /**
     * Slot 0, filled from getDialogLiveData. Only fieldId 0 counts as a change; any other id
     * returns false and leaves mDirtyFlags untouched.
     */
    private boolean onChangeViewModelODialogStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelODialogStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is picked up by mask 0xc01, which refreshes only mboundView34.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, filled from getSavingLiveData. It sets 0x2, which feeds both mboundView9 (mask
     * 0xc02) and the menu (mask 0xc42).
     */
    private boolean onChangeViewModelOShowModuleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOShowModuleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, filled from getPageIndexLiveData. It sets 0x4, which refreshes the text of
     * mboundView29.
     */
    private boolean onChangeViewModelOCurrAngle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOCurrAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, filled from getEditingLiveData. It sets 0x8, which refreshes mboundView18.
     */
    private boolean onChangeViewModelOShowLevelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOShowLevelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, filled from getBookNameLiveData. It sets 0x10, which refreshes the text of
     * mboundView36.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, filled from getBodyLiveData. It sets 0x20, which refreshes mboundView28.
     */
    private boolean onChangeViewModelOShowRotateFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOShowRotateFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, filled from getLoadingLiveData. It sets 0x40, which refreshes headerLayout and
     * layoutBrush and also recomputes the menu through mask 0xc42.
     */
    private boolean onChangeViewModelOIsBrushLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsBrushLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, filled from getFooterLiveData. It sets 0x80, which refreshes the opposite visibility
     * flags of mboundView14 and mboundView15.
     */
    private boolean onChangeViewModelOIsTextTickerFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsTextTickerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, filled from getHeaderLiveData. It sets 0x100, which refreshes layoutRotate through
     * mask 0xd00.
     */
    private boolean onChangeViewModelOShowAngleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOShowAngleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases. It first rebuilds the page listeners when needed,
     * then reads the LiveData values whose bits are set, and finally writes to the views, each
     * write guarded by the same mask as the value it uses. A section whose mask is not hit leaves
     * its local at its default and does not touch its view.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a concurrent setPage or setViewModel cannot
        // change them halfway through this pass.
        AddBookPageFragment page = mPage;
        AddBookPageViewModel viewModel = mViewModel;
        // All listener locals start null. If the listener section is skipped or the page is null,
        // no stub is produced here.
        OnClickListenerImpl pageOnClickLevel = null;
        OnClickListenerImpl1 pageOnClickEmote = null;
        OnClickListenerImpl2 pageOnClickRight45Rotate = null;
        OnClickListenerImpl3 pageOnClickEditText = null;
        OnClickListenerImpl4 pageOnClickZdiAttr = null;
        OnClickListenerImpl5 pageOnClickCustomRotate = null;
        OnClickListenerImpl6 pageClickAddText = null;
        OnClickListenerImpl7 pageOnClickHorizontalRotate = null;
        OnClickListenerImpl8 pageOnClickDownAttr = null;
        OnClickListenerImpl9 pageOnClickZdAttr = null;
        OnClickListenerImpl10 pageOnClickMirrorImage = null;
        OnClickListenerImpl11 pageOnClickUndo = null;
        OnClickListenerImpl12 pageClickAlbum = null;
        OnClickListenerImpl13 pageOnClickRotate = null;
        OnClickListenerImpl14 pageOnClickVerticalRotate = null;
        OnClickListenerImpl15 pageOnClickCopySticker = null;
        OnClickListenerImpl16 pageOnClickSure = null;
        OnClickListenerImpl17 pageOnClickUpAttr = null;
        OnClickListenerImpl18 pageOnClickBack = null;
        OnClickListenerImpl19 pageClickBrushManage = null;
        OnClickListenerImpl20 pageClickBackdrop = null;
        OnClickListenerImpl21 pageClickPaster = null;
        OnClickListenerImpl22 pageOnClickClean = null;
        OnClickListenerImpl23 pageMinusPage = null;

        // 0xa00 is 0x800 plus 0x200, so listeners are rebuilt only on a full invalidation or a new
        // page. With a null page every listener local stays null, and the setOnClick calls below
        // are passed null.
        if ((dirtyFlags & 0xa00L) != 0 && page != null) {
                // Each stub is allocated on first use and kept in its field. setValue then points
                // it at the current page and returns the stub itself, because the page here is
                // known to be non-null.
                if (mPageOnClickLevelAndroidViewViewOnClickListener == null) {
                    mPageOnClickLevelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageOnClickLevel = mPageOnClickLevelAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickEmoteAndroidViewViewOnClickListener == null) {
                    mPageOnClickEmoteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageOnClickEmote = mPageOnClickEmoteAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickRight45RotateAndroidViewViewOnClickListener == null) {
                    mPageOnClickRight45RotateAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                pageOnClickRight45Rotate = mPageOnClickRight45RotateAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickEditTextAndroidViewViewOnClickListener == null) {
                    mPageOnClickEditTextAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                pageOnClickEditText = mPageOnClickEditTextAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickZdiAttrAndroidViewViewOnClickListener == null) {
                    mPageOnClickZdiAttrAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                pageOnClickZdiAttr = mPageOnClickZdiAttrAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickCustomRotateAndroidViewViewOnClickListener == null) {
                    mPageOnClickCustomRotateAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                pageOnClickCustomRotate = mPageOnClickCustomRotateAndroidViewViewOnClickListener.setValue(page);
                if (mPageClickAddTextAndroidViewViewOnClickListener == null) {
                    mPageClickAddTextAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                pageClickAddText = mPageClickAddTextAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickHorizontalRotateAndroidViewViewOnClickListener == null) {
                    mPageOnClickHorizontalRotateAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                pageOnClickHorizontalRotate = mPageOnClickHorizontalRotateAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickDownAttrAndroidViewViewOnClickListener == null) {
                    mPageOnClickDownAttrAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                pageOnClickDownAttr = mPageOnClickDownAttrAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickZdAttrAndroidViewViewOnClickListener == null) {
                    mPageOnClickZdAttrAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                pageOnClickZdAttr = mPageOnClickZdAttrAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickMirrorImageAndroidViewViewOnClickListener == null) {
                    mPageOnClickMirrorImageAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                }
                pageOnClickMirrorImage = mPageOnClickMirrorImageAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickUndoAndroidViewViewOnClickListener == null) {
                    mPageOnClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                }
                pageOnClickUndo = mPageOnClickUndoAndroidViewViewOnClickListener.setValue(page);
                if (mPageClickAlbumAndroidViewViewOnClickListener == null) {
                    mPageClickAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                }
                pageClickAlbum = mPageClickAlbumAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickRotateAndroidViewViewOnClickListener == null) {
                    mPageOnClickRotateAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                }
                pageOnClickRotate = mPageOnClickRotateAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickVerticalRotateAndroidViewViewOnClickListener == null) {
                    mPageOnClickVerticalRotateAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                }
                pageOnClickVerticalRotate = mPageOnClickVerticalRotateAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickCopyStickerAndroidViewViewOnClickListener == null) {
                    mPageOnClickCopyStickerAndroidViewViewOnClickListener = new OnClickListenerImpl15();
                }
                pageOnClickCopySticker = mPageOnClickCopyStickerAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickSureAndroidViewViewOnClickListener == null) {
                    mPageOnClickSureAndroidViewViewOnClickListener = new OnClickListenerImpl16();
                }
                pageOnClickSure = mPageOnClickSureAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickUpAttrAndroidViewViewOnClickListener == null) {
                    mPageOnClickUpAttrAndroidViewViewOnClickListener = new OnClickListenerImpl17();
                }
                pageOnClickUpAttr = mPageOnClickUpAttrAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl18();
                }
                pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                if (mPageClickBrushManageAndroidViewViewOnClickListener == null) {
                    mPageClickBrushManageAndroidViewViewOnClickListener = new OnClickListenerImpl19();
                }
                pageClickBrushManage = mPageClickBrushManageAndroidViewViewOnClickListener.setValue(page);
                if (mPageClickBackdropAndroidViewViewOnClickListener == null) {
                    mPageClickBackdropAndroidViewViewOnClickListener = new OnClickListenerImpl20();
                }
                pageClickBackdrop = mPageClickBackdropAndroidViewViewOnClickListener.setValue(page);
                if (mPageClickPasterAndroidViewViewOnClickListener == null) {
                    mPageClickPasterAndroidViewViewOnClickListener = new OnClickListenerImpl21();
                }
                pageClickPaster = mPageClickPasterAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickCleanAndroidViewViewOnClickListener == null) {
                    mPageOnClickCleanAndroidViewViewOnClickListener = new OnClickListenerImpl22();
                }
                pageOnClickClean = mPageOnClickCleanAndroidViewViewOnClickListener.setValue(page);
                if (mPageMinusPageAndroidViewViewOnClickListener == null) {
                    mPageMinusPageAndroidViewViewOnClickListener = new OnClickListenerImpl23();
                }
                // The last of the 24 stubs. Every stub captures the page object now, so a page set
                // later reaches them only through another pass of this section.
                pageMinusPage = mPageMinusPageAndroidViewViewOnClickListener.setValue(page);
        }

        // Value locals start at false or null. A skipped section therefore leaves its value at
        // this default, but the matching view write is skipped by the same mask.
        boolean dialogStatus = false;
        boolean showModuleFlag = false;
        boolean notShowModuleFlag = false;
        String currAngleText = null;
        boolean showLevelFlag = false;
        String titleText = null;
        boolean showRotateFlag = false;
        LiveData<Boolean> viewModelOIsBrushLayout = null;
        Boolean viewModelOIsBrushLayoutGetValue = null;
        boolean isBrushLayout = false;
        boolean notBrushLayout = false;
        boolean showHeader = false;
        boolean isTextTickerFlag = false;
        boolean notTextTickerFlag = false;
        boolean showAngleFlag = false;

        // 0xdff covers slots 0x1 to 0x100 plus 0x400 and 0x800. It leaves out only 0x200, so a
        // pass caused by a page change alone reads no LiveData.
        if ((dirtyFlags & 0xdffL) != 0) {

                // Each block tests its own slot bit plus 0xc00. A new view model or a full
                // invalidation must fetch and re-register every LiveData, not just the ones that
                // changed.
                if ((dirtyFlags & 0xc01L) != 0) {
                        LiveData<Boolean> viewModelODialogStatus = null;
                        if (viewModel != null) {
                            viewModelODialogStatus = viewModel.getDialogLiveData();
                        }
                        // Points slot 0 at the current LiveData, or at null when there is no view
                        // model. This registration is what sends later changes back through
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelODialogStatus);
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset value reads as false.
                        dialogStatus = ViewDataBinding.safeUnbox(viewModelODialogStatus != null ? viewModelODialogStatus.getValue() : null);
                }

                // 0xc42 joins the saving slot (0x2), the loading slot (0x40) and 0xc00, because
                // showMenu depends on both values. A change in either one recomputes the menu.
                long menuFlags = dirtyFlags & 0xc42L;
                if (menuFlags != 0) {
                        LiveData<Boolean> viewModelOShowModuleFlag = null;
                        if (viewModel != null) {
                            viewModelOShowModuleFlag = viewModel.getSavingLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelOShowModuleFlag);
                        // The saving value is read here even when only the loading slot changed,
                        // because showMenu needs both values.
                        showModuleFlag = ViewDataBinding.safeUnbox(viewModelOShowModuleFlag != null ? viewModelOShowModuleFlag.getValue() : null);
                        // The negation decides whether the loading value is needed for showMenu.
                        notShowModuleFlag = !showModuleFlag;

                        // the brush layout value is only needed for the menu when the module is hidden
                        if (menuFlags != 0) {
                                // Sets helper bit 0x2000 when saving reads false, which forces a
                                // read of the loading value below. Example: if only slot 1 changed
                                // and saving is now false, the 0xc40 block is skipped, and without
                                // 0x2000 notBrushLayout would stay at its default false.
                                if (notShowModuleFlag) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        // When saving is true the menu is hidden regardless of the
                                        // loading value, so 0x2000 stays clear and no extra read
                                        // occurs.
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                }
                // The page index LiveData (slot 2) becomes the text of mboundView29.
                if ((dirtyFlags & 0xc04L) != 0) {
                        LiveData<Integer> viewModelOCurrAngle = null;
                        if (viewModel != null) {
                            viewModelOCurrAngle = viewModel.getPageIndexLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelOCurrAngle);
                        // String.valueOf receives the Integer object, and one fixed character is
                        // appended. Example: 3 becomes "3" followed by that character. A null
                        // value or missing LiveData gives the four letters "null" followed by it.
                        currAngleText = String.valueOf(viewModelOCurrAngle != null ? viewModelOCurrAngle.getValue() : null) + "\u00ba";
                }
                // The editing LiveData (slot 3) is read into showLevelFlag and later passed to
                // MainAdapterKt.isGone for mboundView18.
                if ((dirtyFlags & 0xc08L) != 0) {
                        LiveData<Boolean> viewModelOShowLevelFlag = null;
                        if (viewModel != null) {
                            viewModelOShowLevelFlag = viewModel.getEditingLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelOShowLevelFlag);
                        showLevelFlag = ViewDataBinding.safeUnbox(viewModelOShowLevelFlag != null ? viewModelOShowLevelFlag.getValue() : null);
                }
                // The book name LiveData (slot 4) becomes the text of mboundView36.
                if ((dirtyFlags & 0xc10L) != 0) {
                        LiveData<String> viewModelTitleText = null;
                        if (viewModel != null) {
                            viewModelTitleText = viewModel.getBookNameLiveData();
                        }
                        updateLiveDataRegistration(4, viewModelTitleText);
                        // With no view model the title stays null, and setText on mboundView36 is
                        // passed null.
                        if (viewModelTitleText != null) {
                            titleText = viewModelTitleText.getValue();
                        }
                }
                // The body LiveData (slot 5) is read into showRotateFlag and later passed to
                // MainAdapterKt.isGone for mboundView28.
                if ((dirtyFlags & 0xc20L) != 0) {
                        LiveData<Boolean> viewModelOShowRotateFlag = null;
                        if (viewModel != null) {
                            viewModelOShowRotateFlag = viewModel.getBodyLiveData();
                        }
                        updateLiveDataRegistration(5, viewModelOShowRotateFlag);
                        showRotateFlag = ViewDataBinding.safeUnbox(viewModelOShowRotateFlag != null ? viewModelOShowRotateFlag.getValue() : null);
                }
                // The loading LiveData (slot 6) drives headerLayout and layoutBrush. Its object
                // and raw value are kept in outer locals so the 0x2000 block below can reuse them.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // Assigned only when a view model exists. Otherwise it stays null, and
                            // registration clears slot 6.
                            viewModelOIsBrushLayout = viewModel.getLoadingLiveData();
                        }
                        updateLiveDataRegistration(6, viewModelOIsBrushLayout);
                        if (viewModelOIsBrushLayout != null) {
                            viewModelOIsBrushLayoutGetValue = viewModelOIsBrushLayout.getValue();
                        }
                        // Example: loading true gives isBrushLayout true, notBrushLayout false and
                        // showHeader false. A null value gives the reverse.
                        isBrushLayout = ViewDataBinding.safeUnbox(viewModelOIsBrushLayoutGetValue);
                        notBrushLayout = !isBrushLayout;
                        // notBrushLayout is already a primitive, so this boxes and unboxes it
                        // unchanged. showHeader always equals notBrushLayout.
                        showHeader = ViewDataBinding.safeUnbox(notBrushLayout);
                }
                // The footer LiveData (slot 7) yields a flag and its negation, which mboundView14
                // and mboundView15 receive respectively, so those two views are always given
                // opposite values.
                if ((dirtyFlags & 0xc80L) != 0) {
                        LiveData<Boolean> viewModelOIsTextTickerFlag = null;
                        if (viewModel != null) {
                            viewModelOIsTextTickerFlag = viewModel.getFooterLiveData();
                        }
                        updateLiveDataRegistration(7, viewModelOIsTextTickerFlag);
                        isTextTickerFlag = ViewDataBinding.safeUnbox(viewModelOIsTextTickerFlag != null ? viewModelOIsTextTickerFlag.getValue() : null);
                        notTextTickerFlag = ViewDataBinding.safeUnbox(!isTextTickerFlag);
                }
                // 0xd00 is the header slot (0x100) plus 0xc00. Its value goes to layoutRotate.
                if ((dirtyFlags & 0xd00L) != 0) {
                        LiveData<Boolean> viewModelOShowAngleFlag = null;
                        if (viewModel != null) {
                            viewModelOShowAngleFlag = viewModel.getHeaderLiveData();
                        }
                        updateLiveDataRegistration(8, viewModelOShowAngleFlag);
                        showAngleFlag = ViewDataBinding.safeUnbox(viewModelOShowAngleFlag != null ? viewModelOShowAngleFlag.getValue() : null);
                }
        }

        // Runs only when the menu branch above found saving false. It makes sure notBrushLayout
        // reflects the current loading value even when the 0xc40 block did not run.
        if ((dirtyFlags & 0x2000L) != 0) {
                // Fetches the loading LiveData from the current view model. Without a view model
                // it falls back to the local from the 0xc40 block, which is null in that case.
                LiveData<Boolean> brushLayoutData = viewModel != null ? viewModel.getLoadingLiveData() : viewModelOIsBrushLayout;
                // Registers slot 6 again with the same LiveData the 0xc40 block would use, so
                // change notifications keep arriving after a menu-only pass.
                updateLiveDataRegistration(6, brushLayoutData);
                // A missing LiveData falls back to the raw value read earlier, and safeUnbox makes
                // null read as false.
                isBrushLayout = ViewDataBinding.safeUnbox(brushLayoutData != null ? brushLayoutData.getValue() : viewModelOIsBrushLayoutGetValue);
                notBrushLayout = !isBrushLayout;
        }

        // Computed again because the earlier menuFlags is scoped to the LiveData block. The helper
        // bits 0x1000 and 0x2000 lie outside 0xc42, so the value matches the earlier one.
        long menuFlags = dirtyFlags & 0xc42L;
        boolean showMenu = false;
        // showMenu is true only when saving and loading both read false. Example: saving false and
        // loading false give true; saving true gives false whatever the loading value.
        if (menuFlags != 0) {
                // read !ViewModel.oShowModuleFlag ? !ViewModel.oIsBrushLayout : false
                showMenu = notShowModuleFlag ? notBrushLayout : false;
        }

        // batch finished

        if ((dirtyFlags & 0xc40L) != 0) {
            // headerLayout and layoutBrush share slot 6, so both update under 0xc40. headerLayout
            // gets the negated value through visibleOrGone, and layoutBrush gets the raw value
            // through isGone.
            ViewVisibilityAdapter.visibleOrGone(this.headerLayout, showHeader, null, null, null);
            MainAdapterKt.isGone(this.layoutBrush, isBrushLayout);
        }
        if (menuFlags != 0) {
            // layoutMenu updates whenever either input to showMenu may have changed, including a
            // new view model or a full invalidation.
            ViewVisibilityAdapter.visibleOrGone(this.layoutMenu, showMenu, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The header LiveData value goes to layoutRotate whenever slot 8, the view model or
            // the whole binding is dirty.
            MainAdapterKt.isGone(this.layoutRotate, showAngleFlag);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The 24 stub listeners are installed on their views under the same 0xa00 mask that
            // built them, so a view and its stub update together. With a null page every call here
            // is passed null.
            ViewBindingAdapters.setOnClick(this.mboundView10, pageOnClickBack, null);
            ViewBindingAdapters.setOnClick(this.mboundView11, pageOnClickLevel, null);
            ViewBindingAdapters.setOnClick(this.mboundView12, pageOnClickRotate, null);
            ViewBindingAdapters.setOnClick(this.mboundView13, pageOnClickCopySticker, null);
            ViewBindingAdapters.setOnClick(this.mboundView14, pageOnClickMirrorImage, null);
            ViewBindingAdapters.setOnClick(this.mboundView15, pageOnClickEditText, null);
            ViewBindingAdapters.setOnClick(this.mboundView16, pageMinusPage, null);
            ViewBindingAdapters.setOnClick(this.mboundView19, pageOnClickZdAttr, null);
            ViewBindingAdapters.setOnClick(this.mboundView20, pageOnClickUpAttr, null);
            ViewBindingAdapters.setOnClick(this.mboundView21, pageOnClickDownAttr, null);
            ViewBindingAdapters.setOnClick(this.mboundView22, pageOnClickZdiAttr, null);
            ViewBindingAdapters.setOnClick(this.mboundView24, pageOnClickHorizontalRotate, null);
            ViewBindingAdapters.setOnClick(this.mboundView25, pageOnClickVerticalRotate, null);
            ViewBindingAdapters.setOnClick(this.mboundView26, pageOnClickRight45Rotate, null);
            ViewBindingAdapters.setOnClick(this.mboundView27, pageOnClickCustomRotate, null);
            ViewBindingAdapters.setOnClick(this.mboundView3, pageClickPaster, null);
            ViewBindingAdapters.setOnClick(this.mboundView31, pageOnClickUndo, null);
            ViewBindingAdapters.setOnClick(this.mboundView32, pageOnClickClean, null);
            ViewBindingAdapters.setOnClick(this.mboundView33, pageOnClickSure, null);
            ViewBindingAdapters.setOnClick(this.mboundView4, pageClickBackdrop, null);
            ViewBindingAdapters.setOnClick(this.mboundView5, pageClickBrushManage, null);
            ViewBindingAdapters.setOnClick(this.mboundView6, pageClickAddText, null);
            ViewBindingAdapters.setOnClick(this.mboundView7, pageClickAlbum, null);
            ViewBindingAdapters.setOnClick(this.mboundView8, pageOnClickEmote, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Only the footer flag decides these two visibilities, but both views also carry click
            // stubs from the listener section.
            MainAdapterKt.isGone(this.mboundView14, notTextTickerFlag);
            MainAdapterKt.isGone(this.mboundView15, isTextTickerFlag);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These two listeners are installed only on a full invalidation, because ClickCallback
            // reads mPage at click time and so needs no rebinding when the page changes.
            ViewBindingAdapters.setOnClick(this.mboundView17, mCallback10, null);
            ViewBindingAdapters.setOnClick(this.mboundView35, mCallback11, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // mboundView18 is updated only when slot 3, the view model or the whole binding is
            // dirty.
            MainAdapterKt.isGone(this.mboundView18, showLevelFlag);
        }
        // mboundView28 is updated only when slot 5, the view model or the whole binding is dirty.
        if ((dirtyFlags & 0xc20L) != 0) {
            MainAdapterKt.isGone(this.mboundView28, showRotateFlag);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // mboundView29 shows the page index text built above, including the "null" case.
            TextViewBindingAdapter.setText(this.mboundView29, currAngleText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // mboundView34 takes the dialog flag through visibleOrInvisible, so this view is never
            // passed to a gone-based adapter.
            ViewVisibilityAdapter.visibleOrInvisible(this.mboundView34, dialogStatus, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // mboundView36 receives the book name, or null when no LiveData is available.
            TextViewBindingAdapter.setText(this.mboundView36, titleText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // mboundView9 takes the saving flag directly, not its negation, unlike the menu.
            ViewVisibilityAdapter.visibleOrGone(this.mboundView9, showModuleFlag, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalveria.szdq.module.book.AddBookPageFragment page = mPage;

        // sourceId is the number given to the ClickCallback constructor. Any id other than 1 or 2
        // falls through and does nothing.
        switch(sourceId) {
            // Source 1 comes from mboundView17 and calls addBackgroundItem on the page.
            case 1: {
                // A null page means the click is dropped silently. The page was copied into a
                // local, so it cannot become null between this check and the call.
                if (page != null) {
                    page.addBackgroundItem();
                }
                break;
            }
            // Source 2 comes from mboundView35 and calls hideChildPanel on the page.
            case 2: {
                if (page != null) {
                    page.hideChildPanel();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        /**
         * Stub stored as pageMinusPage and installed on mboundView16; it forwards clicks to
         * onAddBackgroundClick. The page is captured by setValue rather than read at click time.
         */
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        /**
         * Returns null for a null page, so executeBindings hands no listener to the view. That is
         * why onClick can call the page without a null check.
         */
        public OnClickListenerImpl23 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the captured page directly; this relies on the stub reaching a view only after
         * setValue received a non-null page.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddBackgroundClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickClean and installed on mboundView32; forwards clicks to onClearClick.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl22 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    /**
     * Stored as pageClickPaster and installed on mboundView3; forwards clicks to onPasterClick.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl21 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasterClick(arg0);
        }
    }
    /**
     * Stored as pageClickBackdrop and installed on mboundView4; forwards clicks to
     * onBackdropClick.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl20 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackdropClick(arg0);
        }
    }
    /**
     * Stored as pageClickBrushManage and installed on mboundView5; forwards clicks to
     * onBrushClick.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl19 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBrushClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickBack and installed on mboundView10; forwards clicks to
     * onCancelStickerClick.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl18 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelStickerClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickUpAttr and installed on mboundView20; forwards clicks to
     * onUpLayerClick.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl17 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpLayerClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickSure and installed on mboundView33; forwards clicks to onCancelClick.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl16 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickCopySticker and installed on mboundView13; forwards clicks to
     * onCopyClick.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl15 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCopyClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickVerticalRotate and installed on mboundView25; forwards clicks to
     * onVerticalRotateClick.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl14 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVerticalRotateClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickRotate and installed on mboundView12; forwards clicks to
     * onToggleOption.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl13 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleOption(arg0);
        }
    }
    /**
     * Stored as pageClickAlbum and installed on mboundView7; forwards clicks to onAddPhotoClick.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl12 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPhotoClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickUndo and installed on mboundView31; forwards clicks to onUndoClick.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl11 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUndoClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickMirrorImage and installed on mboundView14, whose visibility also
     * follows the footer flag; forwards clicks to onMirrorClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl10 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMirrorClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickZdAttr and installed on mboundView19; forwards clicks to onTopClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl9 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTopClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickDownAttr and installed on mboundView21; forwards clicks to
     * onNextLayerClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl8 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextLayerClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickHorizontalRotate and installed on mboundView24; forwards clicks to
     * onHorizontalRotateClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl7 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHorizontalRotateClick(arg0);
        }
    }
    /**
     * Stored as pageClickAddText and installed on mboundView6; forwards clicks to onAddTextClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl6 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddTextClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickCustomRotate and installed on mboundView27; forwards clicks to
     * onRotateToggle.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl5 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRotateToggle(arg0);
        }
    }
    /**
     * Stored as pageOnClickZdiAttr and installed on mboundView22; forwards clicks to
     * onBottomClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl4 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBottomClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickEditText and installed on mboundView15, whose visibility is the
     * opposite of mboundView14's; forwards clicks to onEditTextClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl3 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditTextClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickRight45Rotate and installed on mboundView26; forwards clicks to
     * onRotate45Click.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl2 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRotate45Click(arg0);
        }
    }
    /**
     * Stored as pageOnClickEmote and installed on mboundView8; forwards clicks to onEmoteClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        public OnClickListenerImpl1 setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmoteClick(arg0);
        }
    }
    /**
     * Stored as pageOnClickLevel and installed on mboundView11; forwards clicks to onToggleMenu.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.book.AddBookPageFragment value;
        /**
         * Like every stub's setValue, this returns itself only for a non-null page, which keeps
         * onClick from ever being given a null value to call.
         */
        public OnClickListenerImpl setValue(com.zalveria.szdq.module.book.AddBookPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleMenu(arg0);
        }
    }
}
