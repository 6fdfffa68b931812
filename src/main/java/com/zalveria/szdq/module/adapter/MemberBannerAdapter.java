/*
 * Shows a list of drawable resource IDs, putting each one into the banner image of an
 * item_recharge row.
 */
package com.zalveria.szdq.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalveria.szdq.R;

public class MemberBannerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MemberBannerAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer res) {
        // The Integer is unboxed to an int here, so a null entry throws when it is bound.
        holder.setImageResource(R.id.banner, res);
    }
}
