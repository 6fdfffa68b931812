/*
 * Popup with a single name field whose two buttons share the caller's clickListener; the caller
 * reads the result through getInputName when its confirm branch runs.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.zalveria.szdq.R;

import holder.DialogHolder;

import app.audio.ToastUtils;
import app.audio.StringUtils;

public class EditBookNameDialog extends BaseDialog {
    private EditText nameInput;
    private Button cancelButton, confirmButton;

    public static EditBookNameDialog newInstance() {
        EditBookNameDialog dialog = new EditBookNameDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Trims the input; on an empty result it shows a toast and returns null, so callers must check
     * for null. nameInput exists only after onBindView.
     */
    public String getInputName() {
        String name = nameInput.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(context, "名称不能为空");
            return null;
        } else {
            return name;
        }
    }

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        nameInput = (EditText) holder.findView(R.id.name_input);
        cancelButton = (Button) holder.findView(R.id.cancel_button);
        // The confirm button uses the save_button id in this layout.
        confirmButton = (Button) holder.findView(R.id.save_button);

        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.edit_book_desc_name2_dialog;
    }
}
