/*
 * Stores string values in a DiskLruCache kept in a "network" directory under the external cache
 * directory, or the internal one when there is no external directory. The cache opens lazily on
 * first use and takes the Application from Koin, so Koin must provide it before any get or put.
 * Keys and values go through toString and use entry index 0. put writes with the default charset,
 * and get reads with the same charset.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import com.jakewharton.disklrucache.DiskLruCache
import org.koin.java.KoinJavaComponent

/** 网络缓存 */
class NetworkCache(cacheVersion: Int = 1, maxSize: Long = 10 * 1024 * 1024L, valueCount: Int = 1) {

    /**
     * The directory, version, value count and size limit are fixed on first access. Later changes
     * to the constructor arguments affect only new NetworkCache instances.
     */
    private val cache: DiskLruCache by lazy {
        val app: Application = KoinJavaComponent.inject<Application>(Application::class.java).value
        val directory = app.externalCacheDir ?: app.cacheDir
        DiskLruCache.open(File(directory, "network"), cacheVersion, valueCount, maxSize)
    }

    fun get(key: Any): Any? {
        var snapshot: DiskLruCache.Snapshot? = null
        var inputStream: InputStream? = null
        return try {
            snapshot = cache.get(key.toString())
            // A missing key gives a null snapshot, so get returns null. The finally block still
            // runs with nothing to close.
            inputStream = snapshot?.getInputStream(0) ?: return null
            // The whole entry is read into memory. A value stored by put as "abc" comes back as
            // "abc".
            String(inputStream.readBytes(), Charset.defaultCharset())
        } catch (e: IOException) {
            try {
                inputStream?.close()
            } catch (ignore: IOException) {
            }
            null
        } finally {
            // Closing the snapshot releases its hold on the entry files on every path, including
            // the null return.
            snapshot?.close()
        }
    }

    fun put(key: Any, value: Any) {
        if (cache == null) return

        var editor: DiskLruCache.Editor? = null
        var writer: BufferedWriter? = null
        try {
            // edit returns null while another edit of the same key is open, so this write is
            // skipped without an error.
            editor = cache.edit(key.toString()) ?: return
            writer = BufferedWriter(OutputStreamWriter(editor.newOutputStream(0)))
            writer.write(value.toString())
            // The buffered text reaches the entry before it is committed.
            writer.flush()
            // commit makes the entry visible to get, and cache.flush then writes the journal.
            editor.commit()
            cache.flush()
        } catch (e: IOException) {
            // Aborting drops the partly written value, so any earlier entry for the key stays
            // readable.
            try {
                // 写入失败时放弃本次编辑
                editor?.abort()
            } catch (ignore: IOException) {
            }
        } finally {
            try {
                writer?.close()
            } catch (ignore: IOException) {
            }
        }
    }
}
