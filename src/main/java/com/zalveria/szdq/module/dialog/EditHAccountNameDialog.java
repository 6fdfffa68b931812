/*
 * Popup for editing a name of at most ten characters with a live count such as "3/10". The initial
 * text comes from the "name" argument, cancel dismisses, and save shows a toast when the trimmed
 * input is empty. A TextWatcher keeps the counter current and trims any input past the limit.
 */
package com.zalveria.szdq.module.dialog;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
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

public class EditHAccountNameDialog extends BaseDialog {
    private EditText nameInput;
    private TextView countView;
    private Button cancelButton, saveButton;
    private final int maxLength = 10;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        nameInput = (EditText) holder.findView(R.id.name_input);
        countView = (TextView) holder.findView(R.id.count_view);
        BaseBundle arguments = getArguments();

        // When arguments exist they must carry "name"; a missing key returns null and
        // name.length() throws.
        if (arguments != null) {
            String name = arguments.getString("name");
            nameInput.setText(name);
            countView.setText(name.length() + "/" + maxLength);
        }

        saveButton = (Button) holder.findView(R.id.save_button);
        cancelButton = (Button) holder.findView(R.id.cancel_button);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputTxt = nameInput.getText().toString().trim();
                if (StringUtils.isNotEmpty(inputTxt)) {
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

        nameInput.addTextChangedListener(new TextWatcher() {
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
                selectionStart = nameInput.getSelectionStart();
                selectionEnd = nameInput.getSelectionEnd();

                // Past the limit one character before the cursor is removed: typing an 11th
                // character at the end deletes the range 10 to 11. Changing s here calls
                // afterTextChanged again, which redraws the counter as 10/10 and, after a longer
                // paste, trims one more character per pass until the text fits.
                if (s.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    nameInput.setSelection(tempSelection);
                    ToastUtils.show(context, "最多只能输入" + maxLength + "个汉字~");
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.edit_book_name3_dialog;
    }

    public interface Listener {}

}
