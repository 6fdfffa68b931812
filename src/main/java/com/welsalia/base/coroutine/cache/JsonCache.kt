/*
 * Keeps values as JSON strings in two layers, an in-memory LruCache and a NetworkCache on disk,
 * and converts with the Moshi instance taken from Koin on every call. putObject serializes once
 * and writes the same string to both layers. getObject tries memory with the raw key, then disk
 * with the URL-encoded key, and parses whatever it finds with the given Type.
 */
package com.welsalia.base.coroutine.cache

import android.util.LruCache
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.inject
import java.lang.reflect.Type
import java.net.URLEncoder

class JsonCache {

    private var maxEntrySize = 5 * 1024 * 1024
    private var maxDiskSize: Long = 10L * 1024 * 1024
    private var appVersion = 1
    private var valueCount = 1

    /**
     * Both stores are created lazily on first use, so they read the size and version fields as
     * they are at that moment.
     */
    private fun getCacheStore() = cacheStoreLazy.value
    private val cacheStoreLazy =
        lazy { NetworkCache(appVersion, maxDiskSize, valueCount) }

    private fun getMemoryCache() = memoryCacheLazy.value
    private val memoryCacheLazy =
        lazy { LruCache<String, Any>(maxDiskSize.toInt()) }

    /**
     * url有可能转为文件名，不能有特殊字符；在相同文件目录下，可能会导致磁盘缓存冲突
     */
    fun <T> getObject(
        key: String,
        type: Type
    ): T? {
        // Reads the memory cache by the raw key first, and falls back to the disk store keyed by
        // the URL-encoded key.
        var json = getMemoryCache().get(key)
        if (json == null) {
            // A disk hit is not copied back into memory, so later reads of the same key go to disk
            // again.
            json = getCacheStore().get(URLEncoder.encode(key, "utf-8"))
            if (json == null) return null
        }
        return inject<Moshi>(Moshi::class.java).value.adapter<T>(type).fromJson(json.toString())
    }

    fun <T> putObject(key: String, value: T?, type: Type) {
        // An empty key or a null value is ignored, so nothing is written and no error is raised.
        if (key == "" || value == null) return
        val json = inject<Moshi>(Moshi::class.java).value.adapter<T>(type).toJson(value)
        getMemoryCache().put(key, json)
        // Encoding keeps the disk key free of path characters; for example "a/b?c" becomes
        // "a%2Fb%3Fc".
        getCacheStore().put(URLEncoder.encode(key, "utf-8"), json)
    }

    companion object {
        val instance: JsonCache by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { JsonCache() }
    }

}
