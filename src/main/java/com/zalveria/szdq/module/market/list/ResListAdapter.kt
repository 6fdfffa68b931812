/*
 * Adapter for the four-column resource grid inside each type row. It inflates item_paster for
 * every ResourcesItemModel and passes BR.viewModel, BR.onItemClickListener and
 * ResItemClickListener to CommonAdapter.
 */
package com.zalveria.szdq.module.market.list

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResourcesItemModel

class ResListAdapter(data: ItemCallbackWithData<ResourcesItemModel>, listener: ResItemClickListener) :
    CommonAdapter<ResourcesItemModel>(data, BR.viewModel, BR.onItemClickListener, itemClickListener = listener) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_paster
    }
}
