/*
 * Menu popup showing the name from the "name" argument above three menu items. The name and all
 * three items share the caller's clickListener, which tells them apart by view id; the dialog
 * itself neither handles the choice nor dismisses.
 */
package com.zalveria.szdq.module.dialog;

import android.os.BaseBundle;
import android.widget.TextView;

import com.zalveria.szdq.R;

import holder.DialogHolder;

public class HandAccountMoreDialog extends BaseDialog {

    private TextView nameView, firstMenuItem, secondMenuItem, thirdMenuItem;

    @Override
    public void onBindView(DialogHolder holder, BaseDialog dialog) {
        BaseBundle arguments = getArguments();
        nameView = (TextView) holder.findView(R.id.name);

        if (arguments != null) {
            // Without arguments the name view keeps the text from its layout.
            nameView.setText(arguments.getString("name"));
        }

        firstMenuItem = (TextView) holder.findView(R.id.first_menu_item_layout);
        secondMenuItem = (TextView) holder.findView(R.id.second_menu_item_layout);
        thirdMenuItem = (TextView) holder.findView(R.id.third_menu_item_layout);

        nameView.setOnClickListener(clickListener);
        firstMenuItem.setOnClickListener(clickListener);
        secondMenuItem.setOnClickListener(clickListener);
        thirdMenuItem.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hand_account_more_dialog;
    }
}
