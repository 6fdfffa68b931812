/*
 * Stores retry jobs through the DAO and replays them on a fixed timer. init must run first: it
 * opens the DAO and starts an endless coroutine that, every retryGap milliseconds, deletes expired
 * rows and then passes each stored row's data to the RetryAction registered under its tag.
 * addRetryData registers the action in a shared in-memory map and inserts a row in the background.
 * A row is deleted on success or once its attempts reach retryMaxCount; otherwise its count is
 * raised and it stays.
 */
package com.welsalia.retry

import android.app.Application
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.entity.RetryEntity
import dao.RetryDao
import java.util.concurrent.ConcurrentHashMap
import logger.AdLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * 请求重试管理器
 */
object RetryManager {

    private lateinit var mApp: Application
    private lateinit var mRetryDao: RetryDao
    private var retryGap: Long = 0

    fun init(app: Application, retryGap: Long) {
        mApp = app
        mRetryDao = RetryDatabase.getInstance(mApp).retryDao()
        this.retryGap = retryGap
        // 启动定时任务（每隔 retryGap 毫秒检查一次）
        GlobalScope.launch {
            while (true) {
                // The delay comes before the pass, so the first check happens retryGap
                // milliseconds after init.
                delay(retryGap)
                runCatching {
                    processRetryEntities()
                }.onSuccess {
                    AdLogger.log("retry success")
                }.onFailure {
                    AdLogger.log("retry fail: ${it.message}")
                }
            }
        }

    }

    /**
     * 重试操作适配器
     *  同一个tag会使用最后添加的重试适配器
     *
     */
    interface RetryAction {
        @Throws(JSONException::class)
        suspend fun retry(data: String?): Boolean
    }

    /**
     * 重试操作适配器集合
     */
    private val retryActions = ConcurrentHashMap<String, RetryAction>()


    // 删除过期实体
    private suspend fun deleteExpiredEntities() {
        val currentTime = System.currentTimeMillis()
        mRetryDao.deleteExpired(currentTime)
    }

    // 处理重试实体
    private suspend fun processRetryEntities() {
        // 1. 删除过期实体
        deleteExpiredEntities()
        // 2. 处理重试实体
        val entities = mRetryDao.getAll()
        entities.forEach { entity ->
            val success = runCatching { retryActions[entity.tag]!!.retry(entity.data) }
                .getOrDefault(false)
            if (success) {
                mRetryDao.delete(entity.id!!)
            } else {
                // With retryMaxCount 3, failures at counts 0 and 1 raise the count and the failure
                // at count 2 deletes the row, so there are at most three attempts.
                if (entity.retryCount < entity.retryMaxCount - 1) {
                    entity.retryCount++
                    mRetryDao.update(entity)
                } else {
                    mRetryDao.delete(entity.id!!)
                }
            }
        }
    }


    /**
     * 添加重试数据
     * @param data String  目前为text
     * @param tag String 为了不同类型的重试能正确相应
     * @param retryMaxCount Int 最大重试次数
     * @param liveTime Long 有效时长（单位时毫秒，Long.MAX_VALUE表示永久有效）
     */
    fun addRetryData(
        data: String,
        tag: String,
        retryMaxCount: Int = Int.MAX_VALUE,
        liveTime: Long = Long.MAX_VALUE,
        retryAction: (RetryAction)
    ) {
        // A later call with the same tag replaces the action for every stored row of that tag.
        retryActions[tag] = retryAction
        // If init has not run, touching mRetryDao throws here; the exception is only logged and no
        // row is stored.
        GlobalScope.launch {
            runCatching {
                val curTime = System.currentTimeMillis()
                val entity = RetryEntity(
                    id = null,
                    data = data,
                    tag = tag,
                    retryCount = 0,
                    retryMaxCount = retryMaxCount,
                    createTime = curTime,
                    invalidTime = if (liveTime == Long.MAX_VALUE) Long.MAX_VALUE else curTime + liveTime,
                )
                mRetryDao.insert(entity)
            }.onSuccess {
                AdLogger.log("addRetryData success")
            }.onFailure {
                AdLogger.log("addRetryData fail: ${it.message}")
            }

        }
    }

}
