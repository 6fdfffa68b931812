/*
 * Loading popup with a spinning icon and a message from the "msg" argument. onBindView reads the
 * message and builds the rotation, onStart starts it after the base class sizes the window, and
 * setProgress rewrites the text with a percentage while the dialog is showing.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveria.szdq.R;

import holder.DialogHolder;

import app.audio.StringUtils;

public class ProgressDialog extends BaseDialog {
    private TextView messageView;
    private ImageView loadingIcon;
    private AnimationSet animationSet;
    private String message;

    public static ProgressDialog newInstance(String msg) {
        ProgressDialog dialog = new ProgressDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        dialog.setArguments(args);
        return dialog;
    }

    private void createSpinnerAnimation() {
        animationSet = new AnimationSet(true);

        // One full turn around the icon's centre each second, repeated without end.
        RotateAnimation animation = new RotateAnimation(
                0,
                359,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        animation.setRepeatCount(Animation.INFINITE);
        animation.setStartOffset(0);
        animation.setDuration(1000);
        animationSet.addAnimation(animation);
    }

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            message = arguments.getString("msg");
        }

        loadingIcon = (ImageView) holder.findView(R.id.loading_icon);
        messageView = (TextView) holder.findView(R.id.progress_message_text);

        if (StringUtils.isNotEmpty(message)) messageView.setText(message);

        createSpinnerAnimation();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.progressbar_layout;
    }

    /**
     * Before the view is bound messageView is null and the call is ignored. 100 shows the
     * completion text; any other value is appended to the message, so message "Uploading" with 40
     * gives "Uploading：40%".
     */
    public void setProgress(int progress) {
        if (messageView != null) {
            messageView.setText(progress == 100 ? "加载完成!~" : message + "：" + progress + "%");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // animationSet is built in onBindView, which runs from onCreateView before onStart, so it
        // is ready here.
        loadingIcon.startAnimation(animationSet);
    }
}
