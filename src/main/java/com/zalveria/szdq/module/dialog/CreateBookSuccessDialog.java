/*
 * Confirmation popup shown after a book is created, with a cover image passed in through the
 * arguments. A value starting with "http" is loaded with Glide; anything else is looked up as a
 * mipmap resource name in the app package. Both buttons share the caller's clickListener, which
 * tells them apart by view id.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalveria.szdq.R;

import holder.DialogHolder;

import app.audio.StringUtils;

public class CreateBookSuccessDialog extends BaseDialog {
    private QMUIRadiusImageView coverImage;
    private Button cancelButton, confirmButton;

    /**
     * Keeps the cover under the "url" argument so it survives fragment re-creation.
     */
    public static CreateBookSuccessDialog newInstance(String url) {
        CreateBookSuccessDialog dialog = new CreateBookSuccessDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        coverImage = (QMUIRadiusImageView) holder.findView(R.id.cover_image);
        confirmButton = (Button) holder.findView(R.id.confirm_button);
        cancelButton = (Button) holder.findView(R.id.cancel_button);

        Bundle arguments = getArguments();

        if (arguments != null) {
            String url = arguments.getString("url");
            if (StringUtils.isNotEmpty(url) && url.startsWith("http")) {
                Glide.with(context).load(url).into(coverImage);
            } else {
                // getIdentifier returns 0 when no mipmap has that name.
                coverImage.setImageResource(context.getResources().getIdentifier(url, "mipmap", "com.zalveria.szdq"));
            }
        }

        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.create_book_success_dialog;
    }
}
