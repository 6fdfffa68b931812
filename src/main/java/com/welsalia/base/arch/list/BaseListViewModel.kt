/*
 * Holds one list and runs its loads through the base class's execute. refresh and loadMore share
 * load. It sets the loading flag before the loader runs and clears it on completion. On success it
 * replaces or extends itemsLiveData and gives the new page to the onPage hooks. Each default
 * loader calls the next name in the chain, so the chain ends in an empty list unless some name is
 * overridden.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.PageStateValue

/**
 * A view model of one list. The loader is overridden under one of its names (loadData, loadList,
 * loadItems, fetchClassifyTypes, loadHandAccounts); refresh() replaces the list with its result,
 * loadMore() appends it. An empty list ends in the EMPTY page state.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val itemsLiveData = MutableLiveData<List<T>>()
    val itemsEmptyLiveData = MutableLiveData<Boolean>()
    val itemsLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * This runs during construction, before a subclass's own properties are initialised, so
     * overrides of shouldLoadOnStart and of the loaders must not rely on them when it is true.
     */
    init {
        if (shouldLoadOnStart()) refresh()
    }

    open fun shouldLoadOnStart() = false

    open fun usePaging() = false

    open fun isRefreshable() = true

    open fun supportAutoLoadMoreWhenScroll() = false

    open fun onPageAppended(items: List<*>, isFinish: Boolean) {}

    open fun onPageReplaced(items: List<*>, isFinish: Boolean) {}

    open suspend fun loadData(): Any? = loadList()

    open suspend fun loadList(): List<T>? = loadItems()

    open suspend fun loadItems(): List<T>? = fetchClassifyTypes()

    open suspend fun fetchClassifyTypes(): List<T>? = loadHandAccounts()

    open suspend fun loadHandAccounts(): List<T>? = emptyList()

    fun refresh() = load(false)

    fun loadMore() = load(true)

    @Suppress("UNCHECKED_CAST")
    private fun load(append: Boolean) {
        itemsLoadingLiveData.value = true
        var empty = false
        // A result that isn't a List counts as an empty page. empty is set only on success, so a
        // failed load never switches the page to EMPTY.
        execute { loadData() }.onSuccess { data ->
            val items = (data as? List<T>).orEmpty()
            // Without paging a load brings the whole list; with paging the list ends at an empty page.
            val isFinish = !usePaging() || items.isEmpty()
            if (append) {
                // Appending adds the page after the held items. For example, 20 held items plus an
                // empty page stay 20, and with paging isFinish is true.
                itemsLiveData.value = itemsLiveData.value.orEmpty() + items
                onPageAppended(items, isFinish)
            } else {
                itemsLiveData.value = items
                onPageReplaced(items, isFinish)
            }
            // Checks the whole list rather than the page, so an empty last page after earlier
            // pages does not mark the list empty.
            empty = itemsLiveData.value.isNullOrEmpty()
            itemsEmptyLiveData.value = empty
        }.onComplete {
            itemsLoadingLiveData.value = false
            // Applied after loading ends. A non-empty result leaves pageState as it was.
            if (empty) pageState.value = PageStateValue(PageStateType.EMPTY)
        }
    }
}
