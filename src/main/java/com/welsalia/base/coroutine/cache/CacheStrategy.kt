/*
 * Keeps a sealed family of strategies that combine a cached JSON value with a network request
 * through one suspend request contract. In CacheThenNetwork, the cache is read on the IO
 * dispatcher and passed to cacheCallback. The network request then runs, and its result is saved
 * back under the same key. netCallback gets that result only if the cache lookup produced nothing.
 * Errors are logged, and a network error reaches the caller only on a cache miss.
 */
package com.welsalia.base.coroutine.cache

import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AdLogger

/** 缓存策略 */
sealed class CacheStrategy {

    /**
     * 先从缓存取,再从网络拿; 网络结果总会写入缓存,但只有在没有取到缓存时才回调网络结果
     */
    object CacheThenNetwork : CacheStrategy() {
        override suspend fun <T> request(key: String, type: Type, request: suspend () -> T, cacheCallback: (suspend (T?) -> Unit)?, netCallback: (suspend (T?) -> Unit)?) {
            // 从本地取缓存
            var cache: T? = null
            // If getObject throws, cache stays null, so the request is treated as a miss. If
            // cacheCallback throws after a hit, cache is already set, so netCallback is skipped
            // later.
            withContext(Dispatchers.IO) {
                try {
                    cache = JsonCache.instance.getObject<T>(key, type)
                    cache?.let { cacheCallback?.invoke(it) }
                } catch (e: Exception) {
                    AdLogger.logError("cache executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
                }
            }
            try {
                val responseResult = request()
                withContext(Dispatchers.IO) {
                    try {
                        JsonCache.instance.putObject(key, responseResult, type)
                    } catch (e: Exception) {
                        AdLogger.logError("save cache executeFail: ${e.message}, key: $key, type: $type")
                    }
                }
                // After a hit, the fresh result only updates storage. For example, if the cache
                // held a value, netCallback never runs on this call.
                if (cache == null) {
                    netCallback?.invoke(responseResult)
                }
            } catch (e: Exception) {
                AdLogger.logError("net executeFail: ${e.message}, key: $key, type: $type")
                // On a hit, the network exception is swallowed and the caller keeps the cached
                // data. On a miss, it propagates.
                if (cache == null) {
                    throw e
                }
            }
        }
    }

    /**
     * type is passed to JsonCache for both reading and writing, so it must describe T.
     */
    abstract suspend fun <T> request(key: String, type: Type,
                                     request: suspend () -> T, cacheCallback: (suspend (T?) -> Unit)?,
                                     netCallback: (suspend (T?) -> Unit)?)
}
