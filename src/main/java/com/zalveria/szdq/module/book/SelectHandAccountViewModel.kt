/*
 * Supplies the picker's rows by reading the full hand-account list from the database, writing it
 * to the log as JSON, and returning it. It also holds the account the user picked. When an
 * UpdateHandAccountEvent is delivered, the list reloads on the main thread.
 */
package com.zalveria.szdq.module.book

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zalveria.szdq.data.event.UpdateHandAccountEvent
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccoutEntity
import com.zalveria.szdq.module.base.MYBaseListViewModel

import logger.AdLogger

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class SelectHandAccountViewModel(app: Application): MYBaseListViewModel<HandAccoutEntity>(app) {
    private val application = app

    override fun supportAutoLoadMoreWhenScroll(): Boolean {
        return true
    }

    /**
     * Returns every stored row in one call.
     */
    override suspend fun loadHandAccounts(): List<HandAccoutEntity> {
        val handAccoutList = HandAccoutDataBase.getDataBase().handAccoutDao.getHandAccoutList()
        AdLogger.log(Gson().toJson(handAccoutList))
        return handAccoutList
    }

    // 选中的账号实体
    val selectedAccount = MutableLiveData<HandAccoutEntity>()

    /**
     * Delivered only while this instance is registered with EventBus; refresh reloads the list and
     * leaves selectedAccount unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListData(updateHandAccountEvent: UpdateHandAccountEvent) {
        refresh()
    }
}
