/*
 * Adapter for the horizontal classify-type strip. It inflates item_paster_type_listview for every
 * ResClassifyTypeModel and passes TypeItemClickListener to CommonAdapter; that listener moves the
 * selection and scrolls the resource list.
 */
package com.zalveria.szdq.module.market.list

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveria.szdq.BR
import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.ResClassifyTypeModel

class TypeListAdapter(data: ItemCallbackWithData<ResClassifyTypeModel>, listener: MPasterListFragment.TypeItemClickListener) :
    CommonAdapter<ResClassifyTypeModel>(data, BR.viewModel, BR.onItemClickListener, itemClickListener = listener) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_paster_type_listview
    }
}
