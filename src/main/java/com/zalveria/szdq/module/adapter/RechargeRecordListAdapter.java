/*
 * Binds each PayVipBean to an item_recharge_record_list row, setting its icon from the bean's
 * resource ID and its text from the bean's name.
 */
package com.zalveria.szdq.module.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalveria.szdq.R;
import com.zalveria.szdq.data.bean.PayVipBean;

public class RechargeRecordListAdapter extends BaseQuickAdapter<PayVipBean, BaseViewHolder> {

    public RechargeRecordListAdapter() {
        super(R.layout.item_recharge_record_list);
    }

    // 沿用父类的 ViewHolder 创建
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only delegates, so rows are still inflated from the layout passed to the constructor.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayVipBean bean) {
        // The resource ID must name a drawable, and binding fails otherwise.
        holder.setImageResource(R.id.icon, bean.getResId());
        holder.setText(R.id.tvName, bean.getName());
    }
}
