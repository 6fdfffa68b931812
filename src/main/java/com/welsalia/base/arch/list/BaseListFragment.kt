/*
 * Binds a list screen to its view model. onViewCreated sets the layout manager and adapter,
 * streams itemsLiveData into the adapter and itemsLoadingLiveData into the refresh spinner, and
 * adds the scroll listener that pages. onResume starts the first load once. The many overridable
 * switches chain back to a few roots: getLoadMoreType and isLoadMoreEnabled for paging,
 * enableRefresh for pulling. While a load runs, itemsLoadingLiveData is what keeps a second one
 * from starting.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemChildClickListener
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * A list screen: the view model's list goes into [adapter] on the layout's recyclerView. The
 * first load starts on the first resume unless lazy loading or auto refresh is off (then the
 * screen starts it); a layout's SwipeRefreshLayout refreshes when refresh is enabled; with AUTO
 * load-more enabled and a paging view model, the end of the list loads the next page.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(),
    OnItemClickListener<T>, OnItemChildClickListener<T> {

    /**
     * Subclasses override either listAdapter or adapter; if they override neither, onViewCreated
     * throws when it reads adapter.
     */
    open val listAdapter: CommonAdapter<T> get() = throw IllegalStateException("no adapter")
    open val adapter: CommonAdapter<T> get() = listAdapter

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
    /**
     * Called once for each created view, so every view gets a fresh layout manager.
     */
    open fun getLayoutManager() = createLayoutManager()
    open fun getRecyclerView(): RecyclerView = binding.root.findViewById(R.id.recyclerView)

    open fun getLoadMoreType() = LoadMoreType.AUTO
    /**
     * Both isLoadMoreDisabled and isPagingEnabled come from isLoadMoreEnabled, so overriding that
     * one switch flips both.
     */
    open fun isLoadMoreDisabled() = !isLoadMoreEnabled()
    open fun isPagingEnabled() = !isLoadMoreDisabled()

    open fun enableRefresh() = true
    open fun isPullRefreshEnabled() = enableRefresh()
    /**
     * Even when this is true, the refresh layout stays disabled if the view model reports that it
     * is not refreshable.
     */
    open fun isRefreshEnabled() = isPullRefreshEnabled()

    fun <E> createItemCallback() = ListHelper.createItemCallback<E>()

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    override fun onItemChildClick(view: View, clickView: View, item: T, position: Int) {}

    open fun onRefresh() = viewModel.refresh()

    override fun onRetry() = viewModel.refresh()

    /**
     * Belongs to the fragment instance rather than its view, so a recreated view does not trigger
     * a second first load.
     */
    private var loadStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = getLayoutManager()
        recyclerView.adapter = adapter
        // Observed with viewLifecycleOwner, so each new view gets exactly one observer and it is
        // dropped with that view.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The search goes down the whole binding tree, so the SwipeRefreshLayout may sit at any
        // depth.
        findRefreshLayout(binding.root)?.let { refreshLayout ->
            refreshLayout.isEnabled = isRefreshEnabled() && viewModel.isRefreshable()
            refreshLayout.setOnRefreshListener { onRefresh() }
            // it == true turns a null value into not refreshing.
            viewModel.itemsLoadingLiveData.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = it == true }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // AUTO needs the view model's usePaging as well. supportAutoLoadMoreWhenScroll
                // lets the view model turn loading on even when the fragment's switches are off,
                // but still only with paging.
                val autoLoad = getLoadMoreType() == LoadMoreType.AUTO && isPagingEnabled() && viewModel.usePaging()
                // onScrolled fires on every scroll step, so the loading check keeps loadMore from
                // running again while a page is in flight. The two canScroll checks mean the list
                // can't move further down or right.
                if ((autoLoad || viewModel.supportAutoLoadMoreWhenScroll() && viewModel.usePaging()) &&
                    viewModel.itemsLoadingLiveData.value != true && !rv.canScrollVertically(1) && !rv.canScrollHorizontally(1)
                ) viewModel.loadMore()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume that meets the condition. Later resumes never reload.
        if (!loadStarted && isLazyLoad() && isAutoRefreshEnabled()) {
            loadStarted = true
            // Skips the load when the view model already holds a list or is loading, for example
            // one kept across a configuration change or started by shouldLoadOnStart.
            if (viewModel.itemsLiveData.value == null && viewModel.itemsLoadingLiveData.value != true) viewModel.refresh()
        }
    }

    private fun findRefreshLayout(view: View): SwipeRefreshLayout? {
        if (view is SwipeRefreshLayout) return view
        // Returns the first match in depth-first child order. If none is found, refresh stays
        // unwired.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findRefreshLayout(view.getChildAt(i))?.let { return it }
        return null
    }
}
