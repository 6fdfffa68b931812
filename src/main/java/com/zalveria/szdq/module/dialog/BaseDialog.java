/*
 * Base for the app's popup dialogs built on DialogFragment: a subclass supplies a layout id and an
 * onBindView that wires the views, and this class handles the rest of the life cycle. onAttach
 * keeps the context, onCreate applies the no-title style and reads the layout id, onCreateView
 * inflates that layout and hands it to onBindView through a DialogHolder, and onStart sizes and
 * dims the window. The shared clickListener must be set before the view is created, because
 * subclasses read it while binding; the chained setters take effect at the next onStart.
 */
package com.zalveria.szdq.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalveria.szdq.R;

import java.lang.reflect.Field;
import java.util.Objects;

import holder.DialogHolder;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Set in onAttach, so it is null until the fragment is attached; subclasses use it for toasts
     * and resource lookups.
     */
    public Context context; // 当前的 activity

    @LayoutRes
    protected int layoutId; // 布局id
    protected View rootView = null; // 布局 android.view.View

    private float dimAmount = 0.5f;// 背景透明度
    private boolean atBottom;// 是否在底部
    private int horizontalMarginDp = 0; // 多出的横向距离,单位dp
    private int widthDp;// 布局宽度,单位dp
    private int heightDp;// 布局高度,单位dp
    private int windowAnimation = 0;// 动画
    private boolean cancelable = true;// 是否可点击外部关闭

    protected String name = "";

    /**
     * Subclasses pass this field to their buttons inside onBindView, so a listener set after the
     * view is created does not reach them.
     */
    public View.OnClickListener clickListener;// 布局控件的 点击事件

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16dp at density 3 gives 16*3+0.5 = 48.5, truncated to 48.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Runs from onStart, after the dialog window exists; requireNonNull throws if the fragment has
     * no dialog.
     */
    private void applyWindowParams() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;

            if (atBottom) {//是否在底部
                params.gravity = Gravity.BOTTOM;
            }
            // A width of 0 means the full screen width less the margin on both sides: a 1080px
            // screen with a 16dp margin at density 3 gives 1080 - 2*48 = 984px.
            params.width = widthDp == 0 ? getScreenWidth(getContext()) - 2 * dpToPx(getContext(), horizontalMarginDp) : dpToPx(getContext(), widthDp);
            // A height of 0 lets the window wrap its content.
            params.height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : dpToPx(getContext(), heightDp);

            window.setGravity(Gravity.CENTER);//设置居中

            if (windowAnimation != 0) window.setWindowAnimations(windowAnimation);
            window.setAttributes(params);
        }
        // Applied each time onStart runs, using the value from setCancelableFlag.
        setCancelable(cancelable);//是否点击外部取消
    }

    public abstract void onBindView(DialogHolder holder, BaseDialog dialog);

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public BaseDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMarginDp = horizontalMargin;
        return this;
    }

    public abstract int getLayoutResId();

    public BaseDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host has saved its
     * state does not throw. The tag is the current time in milliseconds, and the dialog itself is
     * returned for chaining.
     */
    public BaseDialog showDialog(FragmentManager fragmentManager) {
        String tag = String.valueOf(System.currentTimeMillis());
        Class<?> clazz = null;
        try {
            clazz = androidx.fragment.app.DialogFragment.class;
        } catch (Exception ignored) {}
        try {
            if (clazz == null) {
                clazz = Class.forName("android.support.v4.app.DialogFragment");
            }
            Object obj = this;
            // Sets the private mDismissed and mShownByMe flags of DialogFragment by reflection to
            // the values DialogFragment.show would set; if a field cannot be found the error is
            // printed and the fragment is still added.
            Field dismissed = clazz.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(obj, false);
            Field shownByMe = clazz.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogTheme);
        // Read once per creation, before onCreateView inflates it.
        layoutId = getLayoutResId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutId, container, false);
        // onBindView runs here, before onStart, so the views a subclass binds are ready when the
        // window is sized and shown.
        DialogHolder holder = DialogHolder.create(rootView);
        onBindView(holder, this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }
}
