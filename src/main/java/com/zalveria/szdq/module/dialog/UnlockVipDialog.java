/*
 * Shows a dialog whose text comes entirely from the layout, so newInstance stores an empty
 * argument Bundle. onBindView gives both buttons the same clickListener inherited from BaseDialog,
 * as it stands at bind time, and lets the close icon dismiss the dialog.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalveria.szdq.R;

import holder.DialogHolder;

public class UnlockVipDialog extends BaseDialog {
	private QMUIRoundButton leftButton;
	private QMUIRoundButton rightButton;
	private ImageView closeView;

	public static UnlockVipDialog newInstance() {
		UnlockVipDialog fragment = new UnlockVipDialog();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.dialog_upgrade;
	}


	@Override
	public void onBindView(DialogHolder holder, BaseDialog dialog) {
		leftButton = (QMUIRoundButton) holder.getView(R.id.left_btn);
		rightButton = (QMUIRoundButton) holder.getView(R.id.right_btn);
		closeView = (ImageView) holder.getView(R.id.close);

		// Both buttons share one listener, so they trigger the same action.
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);

		closeView.setOnClickListener(v -> {
			dismiss();
		});
	}
}
