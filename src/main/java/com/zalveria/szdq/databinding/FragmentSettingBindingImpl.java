/*
 * Binds the settings screen layout to a SettingFragment page and a SettingViewModel, keeping a bit
 * mask of what changed so that each rebind touches only the affected views. Setting either
 * variable, or a change in one of the three observed LiveData values (user, vibration, background
 * music), ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then copies and
 * clears the mask under the lock, re-reads only the dirty inputs, and pushes them into views
 * through static binding adapters. Clicks go through ten small listener classes, each forwarding
 * to one page method; they are created once and then re-pointed at the current page.
 */
package com.zalveria.szdq.databinding;

import bindingadapter.ViewVisibilityAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.User;
import com.zalveria.szdq.data.adapter.MainAdapterKt;
import com.zalveria.szdq.module.set.SettingFragment;
import com.zalveria.szdq.module.set.SettingViewModel;

import app.binding.ViewBindingAdapters;

/**
 * Holds the views that the superclass does not expose as fields, plus the cached click listeners.
 * All rebinding state lives in mDirtyFlags, whose bit meanings are listed in the block comment at
 * the end of the class.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its index in the bindings array. The values 17
        // to 23 follow directly after the tagged slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362419, 17);
        sViewsWithIds.put(2131363085, 18);
        sViewsWithIds.put(2131362458, 19);
        sViewsWithIds.put(2131362462, 20);
        sViewsWithIds.put(2131362467, 21);
        sViewsWithIds.put(2131361874, 22);
        sViewsWithIds.put(2131361873, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The index in each mboundView name is that view's slot in the bindings array.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout mboundView1;
    /**
     * Member entry row: it is shown only for a logged-in non-member and receives the member click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private FragmentSettingBindingImpl.CheckUpdateClickListener checkUpdateClickListener;
    /**
     * Listener instances are cached across rebinds and re-pointed at the current page through
     * setValue, so a page change does not allocate new listeners.
     */
    private FragmentSettingBindingImpl.ContactClickListener contactClickListener;
    private FragmentSettingBindingImpl.FeedbackClickListener feedbackClickListener;
    private FragmentSettingBindingImpl.VibrationClickListener vibrationClickListener;
    private FragmentSettingBindingImpl.MemberClickListener memberClickListener;
    private FragmentSettingBindingImpl.PrivacyPolicyClickListener privacyPolicyClickListener;
    private FragmentSettingBindingImpl.MusicSwitchClickListener musicSwitchClickListener;
    private FragmentSettingBindingImpl.UserAgreementClickListener userAgreementClickListener;
    private FragmentSettingBindingImpl.AccountClickListener accountClickListener;
    private FragmentSettingBindingImpl.LoginClickListener loginClickListener;

    /**
     * Public entry point. mapBindings walks the root view and fills an array of 24 slots, which
     * the private constructor unpacks.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers slots 0 to 23, meaning the 17 tagged views plus the 7 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields. It matches the ids 0, 1 and 2 handled in
        // onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.anythink.nativead.api.ATNativeAdView) bindings[23]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[22]
            , (com.zalveria.szdq.widget.HeaderLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (com.welsalia.base.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag slot
        // is free again.
        this.ivMusicSwitch.setTag(null);
        this.ivShockSwitch.setTag(null);
        this.ivUserFace.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than OR-ing it in. Every mask that executeBindings tests (0x28,
        // 0x31, 0x32, 0x34, 0x37) contains 0x20, so this single bit forces a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by binding variable id: 5 is the page and 7 is the view model. Any other id
     * leaves state untouched and returns false, so the caller can tell that this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setPage((com.zalveria.szdq.module.set.SettingFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.zalveria.szdq.module.set.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalveria.szdq.module.set.SettingFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 is only part of mask 0x28, so a new page rebuilds the click listeners and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers under id 5, the same id that setVariable maps to the page.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalveria.szdq.module.set.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34. A new view model therefore
            // re-registers all three LiveData sources and refreshes the user, vibration and music
            // views, but leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 for the user, 1 for
        // vibration and 2 for background music. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsVibration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOIsPlayBgMusice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // A fieldId of 0 is the whole-value change that a LiveData update reports. It sets bit
        // 0x1, which selects only the user branch on the next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsVibration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsVibration, int fieldId) {
        // Sets bit 0x2, so the next rebind re-reads only the vibration value and its icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsPlayBgMusice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsPlayBgMusice, int fieldId) {
        // Sets bit 0x4, so the next rebind re-reads only the background music value and its icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so any change that arrives during
            // this rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals so the whole pass works on one consistent pair.
        SettingFragment page = this.mPage;
        SettingViewModel viewModel = this.mViewModel;
        FragmentSettingBindingImpl.ContactClickListener contactListener = null;
        FragmentSettingBindingImpl.MemberClickListener memberListener = null;
        FragmentSettingBindingImpl.CheckUpdateClickListener checkUpdateListener = null;
        FragmentSettingBindingImpl.LoginClickListener loginListener = null;
        FragmentSettingBindingImpl.AccountClickListener accountListener = null;
        FragmentSettingBindingImpl.VibrationClickListener vibrationListener = null;
        FragmentSettingBindingImpl.PrivacyPolicyClickListener privacyPolicyListener = null;
        FragmentSettingBindingImpl.UserAgreementClickListener userAgreementListener = null;
        FragmentSettingBindingImpl.MusicSwitchClickListener musicSwitchListener = null;
        FragmentSettingBindingImpl.FeedbackClickListener feedbackListener = null;

        // Listeners are re-pointed only when the page or a full refresh is dirty. With a null page
        // every local stays null, and the click handlers are cleared below.
        if ((dirtyFlags & 0x28L) != 0 && page != null) {
            // Reuses the cached instance or creates it on first use. setValue returns the listener
            // itself here because page is known to be non-null.
            musicSwitchListener = ((musicSwitchClickListener == null) ? (musicSwitchClickListener = new FragmentSettingBindingImpl.MusicSwitchClickListener()) : musicSwitchClickListener).setValue(page);
            contactListener = ((contactClickListener == null) ? (contactClickListener = new FragmentSettingBindingImpl.ContactClickListener()) : contactClickListener).setValue(page);
            memberListener = ((memberClickListener == null) ? (memberClickListener = new FragmentSettingBindingImpl.MemberClickListener()) : memberClickListener).setValue(page);
            checkUpdateListener = ((checkUpdateClickListener == null) ? (checkUpdateClickListener = new FragmentSettingBindingImpl.CheckUpdateClickListener()) : checkUpdateClickListener).setValue(page);
            privacyPolicyListener = ((privacyPolicyClickListener == null) ? (privacyPolicyClickListener = new FragmentSettingBindingImpl.PrivacyPolicyClickListener()) : privacyPolicyClickListener).setValue(page);
            loginListener = ((loginClickListener == null) ? (loginClickListener = new FragmentSettingBindingImpl.LoginClickListener()) : loginClickListener).setValue(page);
            vibrationListener = ((vibrationClickListener == null) ? (vibrationClickListener = new FragmentSettingBindingImpl.VibrationClickListener()) : vibrationClickListener).setValue(page);
            feedbackListener = ((feedbackClickListener == null) ? (feedbackClickListener = new FragmentSettingBindingImpl.FeedbackClickListener()) : feedbackClickListener).setValue(page);
            userAgreementListener = ((userAgreementClickListener == null) ? (userAgreementClickListener = new FragmentSettingBindingImpl.UserAgreementClickListener()) : userAgreementClickListener).setValue(page);
            accountListener = ((accountClickListener == null) ? (accountClickListener = new FragmentSettingBindingImpl.AccountClickListener()) : accountClickListener).setValue(page);
        }

        boolean userMissing = false;
        boolean userPresent = false;
        boolean playBgMusic = false;
        boolean vibration = false;
        User user = null;
        String avatarUrl = null;
        // 0x37 is the union of the three LiveData branches (0x31, 0x32 and 0x34). When only 0x8 is
        // set, this whole block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<User> userData = null;
                if (viewModel != null) {
                    userData = viewModel.getUser();
                }
                // Observes the current view model's user LiveData under slot 0. Calling this on
                // every dirty pass moves the observation when the view model is replaced.
                updateLiveDataRegistration(0, userData);
                if (userData != null) {
                    user = userData.getValue();
                }
                // Example: a null view model or an empty LiveData leaves user null, so userMissing
                // is true and userPresent is false.
                userMissing = user == null;
                userPresent = user != null;
                // 0x80 / 0x40: whether the nick name has to be read
                if ((dirtyFlags & 0x31L) != 0) {
                    // When the user is missing, 0x80 is set instead of 0x40. The nick name read
                    // below is then skipped and the display name falls back to the fixed label.
                    if (userMissing) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x200|0x800 / 0x100|0x400: whether the member status has to be read
                if ((dirtyFlags & 0x31L) != 0) {
                    // When the user is present, 0x200 and 0x800 are set. Both fall inside mask
                    // 0xa00, so the member status is read. When the user is missing, 0x100 and
                    // 0x400 are set, which miss 0xa00, and both member values stay false.
                    if (userPresent) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                // The avatar URL stays null for a missing user. loadImage then receives null along
                // with the fallback drawable.
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> vibrationData = null;
                if (viewModel != null) {
                    vibrationData = viewModel.getVibration();
                }
                updateLiveDataRegistration(1, vibrationData);
                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false, so the switch icon shows the off state.
                vibration = ViewDataBinding.safeUnbox(vibrationData != null ? vibrationData.getValue() : null);
            }
            // Same pattern as vibration, observed under slot 2. This branch runs only for bits
            // 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> playBgMusicData = null;
                if (viewModel != null) {
                    playBgMusicData = viewModel.getBgMusic();
                }
                updateLiveDataRegistration(2, playBgMusicData);
                playBgMusic = ViewDataBinding.safeUnbox(playBgMusicData != null ? playBgMusicData.getValue() : null);
            }
        }

        // The nick name is read only when 0x40 was set above, meaning this pass refreshed the user
        // and found one present.
        String nickName = (dirtyFlags & 0x40L) != 0 && user != null ? user.getNickName() : null;
        boolean memberStatus = false;
        boolean notMember = false;
        // Example: a user with member status true sets 0x200, so memberStatus becomes true and
        // notMember becomes false. A non-member gives memberStatus false and notMember true.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (user != null) {
                memberStatus = user.getMStatus();
            }
            notMember = (dirtyFlags & 0x200L) != 0 ? !memberStatus : false;
        }

        String displayName = null;
        boolean showMemberInfo = false;
        boolean showMemberEntry = false;
        // The text and visibility values are derived only when the user branch ran. Otherwise they
        // keep their defaults and the user views are not touched below.
        if ((dirtyFlags & 0x31L) != 0) {
            // A missing user shows a fixed literal label. A present user shows the nick name,
            // which may itself be null.
            displayName = userMissing ? "未登录" : nickName;
            // Member info is shown only for a present user who is a member. The member entry, on
            // the next line, is shown only for a present user who is not a member, so at most one
            // of the two is visible.
            showMemberInfo = userPresent ? memberStatus : false;
            showMemberEntry = userPresent ? notMember : false;
        }

        // Music and vibration icons are refreshed independently, each under its own bit, so
        // toggling one does not redraw the other.
        if ((dirtyFlags & 0x34L) != 0) {
            MainAdapterKt.showPlayBgMusicStatus(this.ivMusicSwitch, playBgMusic);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            MainAdapterKt.showPlayBgMusicStatus(this.ivShockSwitch, vibration);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The fallback drawable is resolved from the image view's own context on each user
            // refresh.
            ViewVisibilityAdapter.loadImage(this.ivUserFace, avatarUrl, AppCompatResources.getDrawable(this.ivUserFace.getContext(), 2131231362), null);
            // Member entry row and member badge views take opposite visibility for a present user.
            // Both are hidden when no user is present.
            ViewVisibilityAdapter.setVisible(this.mboundView10, showMemberEntry, null, null, null);
            ViewVisibilityAdapter.setVisible(this.mboundView3, showMemberInfo, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, displayName);
            // The expiry text is set from the whole user object, which may be null, and the same
            // view's visibility follows showMemberInfo on the next line.
            MainAdapterKt.showExpireTime(this.mboundView5, user);
            ViewVisibilityAdapter.setVisible(this.mboundView5, showMemberInfo, null, null, null);
        }
        // Every clickable row is rebound together. With a null page each gets a null listener,
        // which removes click handling.
        if ((dirtyFlags & 0x28L) != 0) {
            // The login area and the nine setting rows below are each paired with exactly one page
            // callback.
            ViewBindingAdapters.setOnClick(this.mboundView1, loginListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView10, memberListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView11, contactListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView12, checkUpdateListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView13, accountListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView14, feedbackListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView15, privacyPolicyListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView16, userAgreementListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView6, musicSwitchListener, null);
            ViewBindingAdapters.setOnClick(this.mboundView8, vibrationListener, null);
        }
    }
    // Listener Stub Implementations
    public static class CheckUpdateClickListener implements android.view.View.OnClickListener{
        /**
         * The page that clicks are forwarded to. It is replaced on every rebind in which the page
         * is dirty.
         */
        private com.zalveria.szdq.module.set.SettingFragment value;
        /**
         * Returns null for a null page, so the caller hands a null listener to the view instead of
         * one with no target. Returns this instance otherwise, which allows the assign-and-use
         * chaining in executeBindings.
         */
        public FragmentSettingBindingImpl.CheckUpdateClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's check-for-update handler.
            this.value.onCheckUpdateClick(arg0);
        }
    }
    public static class ContactClickListener implements android.view.View.OnClickListener{
        /**
         * Same shape as the other listeners: one page field, a null-filtering setValue, and a
         * single forwarding call.
         */
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.ContactClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's contact handler.
            this.value.onContactClick(arg0);
        }
    }
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.FeedbackClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's feedback handler.
            this.value.onFeedbackClick(arg0);
        }
    }
    public static class VibrationClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.VibrationClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's vibration toggle handler. The icon itself is
            // updated only when the view model's vibration LiveData changes.
            this.value.onVibrationClick(arg0);
        }
    }
    public static class MemberClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.MemberClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's member handler, which is reached through the
            // member entry row.
            this.value.onMemberClick(arg0);
        }
    }
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.PrivacyPolicyClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's privacy policy handler.
            this.value.onPrivacyPolicyClick(arg0);
        }
    }
    public static class MusicSwitchClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.MusicSwitchClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's music toggle handler. The icon is redrawn
            // only when the background music LiveData changes.
            this.value.onMusicSwitchClick(arg0);
        }
    }
    public static class UserAgreementClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.UserAgreementClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's user agreement handler.
            this.value.onUserAgreementClick(arg0);
        }
    }
    public static class AccountClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.AccountClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's account handler.
            this.value.onAccountClick(arg0);
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private com.zalveria.szdq.module.set.SettingFragment value;
        public FragmentSettingBindingImpl.LoginClickListener setValue(com.zalveria.szdq.module.set.SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's login handler. It is attached to the top
            // area that shows the avatar and display name.
            this.value.onLoginClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oUser
        flag 1 (0x2L): viewModel.oIsVibration
        flag 2 (0x4L): viewModel.oIsPlayBgMusice
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): user != null
        flag 7 (0x80L): user == null
        flag 8 (0x100L): user == null
        flag 9 (0x200L): user != null
        flag 10 (0x400L): user == null
        flag 11 (0x800L): user != null
    flag mapping end*/
}
