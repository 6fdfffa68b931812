/*
 * Popup that takes a name and pairs it with a HandAccoutEntity. The arguments may carry a
 * preselected id and name, which hide the picker layout and fill the entity; otherwise the caller
 * supplies the entity later through setEntity. Save checks the name and the entity, reports both
 * to the Listener and dismisses; cancel and delete only notify the Listener and leave closing to
 * it.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zalveria.szdq.R;
import com.zalveria.szdq.db.entity.HandAccoutEntity;

import holder.DialogHolder;

import app.audio.ToastUtils;
import app.audio.StringUtils;

public class EditBookDescNameDialog extends BaseDialog {
    private RelativeLayout deleteLayout;
    private QMUIRoundLinearLayout accountLayout;
    private EditText nameInput;
    private Button cancelButton, saveButton;

    private HandAccoutEntity entity;

    private Listener listener;
    private TextView titleView;

    /**
     * id, name and bookName are stored under the intent_hand_* keys that onBindView reads back.
     */
    public static EditBookDescNameDialog newInstance(long id, String name, String bookName) {
        EditBookDescNameDialog dialog = new EditBookDescNameDialog();
        Bundle args = new Bundle();
        args.putLong("intent_hand_account_id", id);
        args.putString("intent_hand_account_name", name);
        args.putString("intent_hand_book_name", bookName);
        dialog.setArguments(args);
        return dialog;
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onDeleteClicked(View v) {
        if (listener != null) {
            listener.onDelete();
        }
    }

    /**
     * The name is not trimmed, so only an empty field is rejected and a name of spaces passes; the
     * entity must then be set. dismiss runs even when no listener is set.
     */
    private void onSaveClicked(View v) {
        String name = nameInput.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(context, "请输入手账名称");
        } else if (entity == null) {
            ToastUtils.show(context, "请选择保存手帐本");
        } else {
            if (listener != null) {
                listener.onSave(name,entity);
            }
            dismiss();
        }
    }

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        accountLayout = (QMUIRoundLinearLayout) holder.findView(R.id.account_layout);
        nameInput = (EditText) holder.findView(R.id.book_name_input);
        titleView = (TextView) holder.findView(R.id.title_view);

        if (getArguments() != null) {
            long id = getArguments().getLong("intent_hand_account_id", 0);
            String name = getArguments().getString("intent_hand_account_name");
            String bookName = getArguments().getString("intent_hand_book_name");



            // Both a positive id and a non-empty name are needed; the default id 0 leaves entity
            // null, so the picker stays visible.
            if (id > 0 && StringUtils.isNotEmpty(name)) {
                accountLayout.setVisibility(View.GONE);
                entity = new HandAccoutEntity();
                entity.setId(id);
                entity.setName(name);
            }

            if (StringUtils.isNotEmpty(bookName)) {
                nameInput.setText(bookName);
            }
        }

        deleteLayout = (RelativeLayout) holder.findView(R.id.delete_layout);
        cancelButton = (Button) holder.findView(R.id.cancel_button);
        saveButton = (Button) holder.findView(R.id.save_button);

        deleteLayout.setOnClickListener(v -> onDeleteClicked(v));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        saveButton.setOnClickListener(v -> onSaveClicked(v));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.edit_book_desc_name_dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDelete();

        void onCancel();

        void onSave(String name, HandAccoutEntity entity);
    }

    /**
     * titleView is assigned only in onBindView, so passing a non-null entity before the view
     * exists throws NullPointerException.
     */
    public void setEntity(HandAccoutEntity entity) {
        this.entity = entity;
        if (entity != null) {
            titleView.setText(entity.getName());
        }
    }
}
