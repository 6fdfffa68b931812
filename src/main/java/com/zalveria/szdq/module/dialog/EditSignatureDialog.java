/*
 * Popup for editing a signature of at most fifteen characters, prefilled from the "signature"
 * argument and showing a live count such as "7/15". Save passes the trimmed text to the
 * SignatureListener when it is not empty and shows a toast otherwise; it does not dismiss, so
 * closing after a save is left to the listener. Cancel dismisses. A TextWatcher keeps the counter
 * current and trims input past the limit.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalveria.szdq.R;

import holder.DialogHolder;

import app.audio.ToastUtils;
import app.audio.StringUtils;

public class EditSignatureDialog extends BaseDialog {
    private EditText inputView;
    private TextView countView;
    private Button cancelButton, saveButton;
    /**
     * Used both in the counter text and in the length check below.
     */
    private final int maxLength = 15;

    private SignatureListener listener;

    /**
     * The signature must not be null: onBindView calls length() on it.
     */
    public static EditSignatureDialog newInstance(String signature) {
        EditSignatureDialog dialog = new EditSignatureDialog();
        Bundle args = new Bundle();
        args.putString("signature", signature);
        dialog.setArguments(args);
        return dialog;
    }

    public interface SignatureListener {
        void onSignatureSaved(String signature);
    }

    public void setListener(SignatureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        inputView = (EditText) holder.findView(R.id.input_view);
        countView = (TextView) holder.findView(R.id.count_view);
        Bundle arguments = getArguments();

        if (arguments != null) {
            String signature = arguments.getString("signature");
            inputView.setText(signature);
            countView.setText(signature.length() + "/" + maxLength);
        }

        saveButton = (Button) holder.findView(R.id.save_button);
        cancelButton = (Button) holder.findView(R.id.cancel_button);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputTxt = inputView.getText().toString().trim();
                if (StringUtils.isNotEmpty(inputTxt)) {
                    // Leading and trailing spaces are dropped before the listener sees the text;
                    // with no listener set the click does nothing.
                    if (listener != null) listener.onSignatureSaved(inputTxt);
                } else {
                    ToastUtils.show(context, "个性签名内容不能为空~");
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        inputView.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(s.length() + "/" + maxLength);
                selectionStart = inputView.getSelectionStart();
                selectionEnd = inputView.getSelectionEnd();

                if (s.length() > maxLength) {
                    // Removes one character before the cursor: a 16th character typed at the end
                    // deletes the range 15 to 16. Editing s re-enters afterTextChanged, which
                    // redraws the counter as 15/15 and, after a longer paste, trims again one
                    // character per pass until the text fits.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    inputView.setSelection(tempSelection);
                    ToastUtils.show(context, "最多只能输入" + maxLength + "个汉字~");
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.edit_signature_dialog;
    }

}
