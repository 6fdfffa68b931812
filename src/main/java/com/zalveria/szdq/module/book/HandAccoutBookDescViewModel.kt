/*
 * Loads the description entries of one hand account from the local database and exposes them
 * through LiveData for a paged list screen. loadData queries the DAO by the id read from the
 * bundle, posts the count and the list, and returns the list to the base list view model. When a
 * page finishes loading with no items, the registered listener's onEmpty is called. An update
 * event asks the listener to refresh. Until setListChangeListener is called, both callbacks are
 * silently dropped.
 */
package com.zalveria.szdq.module.book

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.szdq.data.event.UpdateHandAccountDescListEvent
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.module.base.MYBaseListViewModel
import helper.MessageHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HandAccoutBookDescViewModel(private val app: Application, bundle: Bundle) : MYBaseListViewModel<HandAccountDescEntity>(app) {

    /**
     * If the bundle lacks this key, getLong returns 0, so the query then filters on id 0.
     */
    var handAccountId = bundle.getLong("intent_hand_account_id")
        private set

    var handAccountName: String = bundle.getString("intent_hand_account_name", "我的旅游记录")
        private set

    val countLiveData: MutableLiveData<Int> = MutableLiveData(0)

    val listLiveData: MutableLiveData<List<HandAccountDescEntity>> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val emptyLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    private var listener: ListChangeListener? = null

    fun setListChangeListener(action: ListChangeListener) {
        listener = action
    }

    override suspend fun loadData(): List<*> {
        val handAccoutDescDao = HandAccoutDataBase.getDataBase().handAccoutDescDao
        val list = handAccoutDescDao.getHandAccoutDescList(handAccountId)
        MessageHelper.e("长度: ${list.size}")
        // postValue can be called from any thread, which suits a suspend loader; observers see the
        // value later on the main thread.
        countLiveData.postValue(list.size)
        listLiveData.postValue(list)
        return list
    }

    override fun usePaging(): Boolean {
        return true
    }

    override fun onPageAppended(items: List<*>, isFinish: Boolean) {
        super.onPageAppended(items, isFinish)
        // Only an empty load reaches onEmpty, which wires the empty layout's button; that layout
        // is not shown after a non-empty load.
        if (isFinish && items.isEmpty())
            listener?.onEmpty()
    }

    /**
     * Mirrors onPageAppended so that a reload returning no rows also triggers onEmpty.
     */
    override fun onPageReplaced(items: List<*>, isFinish: Boolean) {
        super.onPageReplaced(items, isFinish)
        if (isFinish && items.isEmpty())
            listener?.onEmpty()
    }

    // Asks the listener to reload when the description list changes elsewhere
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListData(updateHandAccountDescListEvent: UpdateHandAccountDescListEvent) {
        listener?.onRefresh()
    }

    /**
     * onRefresh is called only from the event handler, and onEmpty only after a finished, empty
     * page.
     */
    interface ListChangeListener {
        fun onRefresh()
        fun onEmpty()
    }
}
