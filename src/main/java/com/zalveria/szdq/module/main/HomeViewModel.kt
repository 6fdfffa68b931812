/*
 * Loads the stored account book entries from the local database as the home page list, counts the
 * ones with a non-empty name, and reloads whenever an update event arrives on the main thread.
 * loadList supplies the items and sets count, and onPageReplaced keeps a mutable copy of the items
 * it receives for getDataList.
 */
package com.zalveria.szdq.module.main

import android.app.Application
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.zalveria.szdq.data.event.UpdateHandAccountEvent
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseListViewModel
import logging.AdLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(private val app: Application) : MYBaseListViewModel<HandAccoutEntity>(app) {

    interface HomeAction

    val title = ObservableField("")
    private var actionListener: HomeAction? = null

    val count = ObservableField<Int>(0)

    override suspend fun loadList(): List<HandAccoutEntity> {
        val dao = HandAccoutDataBase.getDataBase().getHandAccoutDao()
        val listData = dao.getHandAccoutList()
        AdLogger.logger.log("====loadList===")
        AdLogger.logger.log(Gson().toJson(listData))

        // Entries without a name are not counted
        var count = listData.size
        // For example, three entries named "A", "" and "B" start count at 3 and end it at 2.
        listData.forEach {
            if (it.name == "") {
                count--
            }
        }
        this.count.set(count)

        return listData
    }

    override fun shouldLoadOnStart() = true

    private var dataList = mutableListOf<HandAccoutEntity>()

    /** The last loaded books, in the order the sort dialog arranges them (each load makes a new list). */
    fun getDataList() = dataList

    @Suppress("UNCHECKED_CAST")
    override fun onPageReplaced(items: List<*>, isFinish: Boolean) {
        // Copies into a new list, so changes made through getDataList do not touch the passed
        // items.
        dataList = (items as List<HandAccoutEntity>).toMutableList()
    }

    fun setActionListener(actionListener: HomeAction) {
        this.actionListener = actionListener
    }

    /**
     * Any UpdateHandAccountEvent triggers refresh on the main thread; the event only arrives if
     * this object is registered with the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListData(updateHandAccountEvent: UpdateHandAccountEvent) {
        refresh()
    }
}
