/*
 * Coupon popup: the close image dismisses the dialog, and the receive image passes its click to
 * whatever clickListener the caller set before showing.
 */
package com.zalveria.szdq.module.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveria.szdq.R;

import holder.DialogHolder;

public class CouponDialog extends BaseDialog {

    private TextView titleView;
    private ImageView closeButton,confirmButton;

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        confirmButton = (ImageView) holder.findView(R.id.receive_coupon_button);
        closeButton = (ImageView) holder.findView(R.id.close_button);
        titleView = (TextView) holder.findView(R.id.coupon_number);


        closeButton.setOnClickListener(v-> onCloseClicked(v));
        // Takes clickListener as it stands at bind time, so with none set the button does nothing.
        confirmButton.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_dialog;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
