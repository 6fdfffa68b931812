/*
 * Wires a view model's list to a RecyclerView in an activity. initView sets the adapter, sends
 * each new list into it, hooks up pull-to-refresh, and starts the first load.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** A list activity: the view model's list goes into [adapter] on the layout's recyclerView; its SwipeRefreshLayout refreshes. */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>() {

    abstract val adapter: CommonAdapter<T>

    override fun initView(savedInstanceState: Bundle?) {
        // With ?. a layout that lacks recyclerView or refreshLayoutView just skips that step.
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        viewModel.itemsLiveData.observe(this) { adapter.submitList(it) }
        findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)?.setOnRefreshListener { viewModel.refresh() }
        // Unlike BaseListFragment, the first load starts here at once rather than on resume.
        viewModel.refresh()
    }
}
