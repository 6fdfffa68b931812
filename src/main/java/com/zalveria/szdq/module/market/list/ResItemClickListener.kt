/*
 * Handles taps on one resource in the nested grid. Whatever item or position is tapped, it opens
 * AddBookPageFragment from the host MPasterListFragment.
 */
package com.zalveria.szdq.module.market.list

import android.view.View
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.zalveria.szdq.data.bean.ResourcesItemModel
import com.zalveria.szdq.module.book.AddBookPageFragment

class ResItemClickListener(private val fragment: MPasterListFragment) :
    OnItemClickListener<ResourcesItemModel> {
    override fun onItemClick(
        itemView: View, view: View, item: ResourcesItemModel, position: Int
    ) {
        AddBookPageFragment.start(fragment)
    }
}
