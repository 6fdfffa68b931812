/*
 * Builds a dialog with a title, a message and two buttons from four strings that newInstance
 * stores in the fragment arguments. onBindView reads them back and applies each one that
 * StringUtils.isNotEmpty accepts to its view, so the layout's own text stays for the rest. The
 * left button only dismisses the dialog, while the right one gets whatever clickListener holds
 * when the view is bound.
 */
package com.zalveria.szdq.module.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalveria.szdq.R;

import holder.DialogHolder;

import app.audio.StringUtils;

public class TwoBtnDialog extends BaseDialog {
	private TextView titleView;
	private TextView contentView;
	private QMUIRoundButton leftButton;
	private QMUIRoundButton rightButton;

	/**
	 * The strings go into a Bundle rather than fields so that onBindView can read them back; null
	 * values are stored as given.
	 */
	public static TwoBtnDialog newInstance(String title, String content, String left_btn, String right_btn) {
		TwoBtnDialog fragment = new TwoBtnDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("content", content);
		args.putString("left_btn", left_btn);
		args.putString("right_btn", right_btn);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.dialog_two2;
	}


	@Override
	public void onBindView(DialogHolder holder, BaseDialog dialog) {
		titleView = (TextView) holder.getView(R.id.title);
		contentView = (TextView) holder.getView(R.id.content);
		leftButton = (QMUIRoundButton) holder.getView(R.id.left_btn);
		rightButton = (QMUIRoundButton) holder.getView(R.id.right_btn);

		Bundle args = getArguments();
		// Without arguments every view keeps its layout text, but the click handlers below are
		// still attached.
		if (args != null) {
			String title = args.getString("title");
			// When isNotEmpty rejects the value, the title keeps the text defined in the layout.
			if (StringUtils.isNotEmpty(title)) {
				titleView.setText(title);
			}

			String content = args.getString("content");
			if (StringUtils.isNotEmpty(content)) {
				contentView.setText(content);
			}


			String left_btn = args.getString("left_btn");
			if (StringUtils.isNotEmpty(left_btn)) {
				leftButton.setText(left_btn);
			}

			String right_btn = args.getString("right_btn");
			if (StringUtils.isNotEmpty(right_btn)) {
				rightButton.setText(right_btn);
			}
		}

		leftButton.setOnClickListener(v -> {
			dismiss();
		});
		// Passes the current clickListener reference, so assigning a different listener after
		// binding does not reach this button.
		rightButton.setOnClickListener(clickListener);
	}
}
