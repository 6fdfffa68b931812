/*
 * Moves statistics events from memory to the database and then to a sender. record keeps them in a
 * locked list, flush empties that list into StatisticsDao, and report pulls pending rows in
 * batches until none are left or the sender refuses one. init must run before flush or report,
 * since both use dao.
 */
package com.welsalia.statistics

import android.content.Context
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import data.statistics.StatisticsDao

/**
 * Statistics events: record() keeps an event in memory, flush() stores the kept events (status 1,
 * pending), report() hands the pending rows to the maker's statistics server through [sender].
 * The Application calls init() once at start.
 */
object StatisticsManager {

    private const val STATUS_REPORTED = 2
    private const val REPORT_BATCH = 50

    private lateinit var dao: StatisticsDao
    private val records = mutableListOf<StatisticsEntity>()

    /**
     * Uploads a batch of pending rows; true when the server took them. The statistics client does
     * not exist yet, so it is unset and report() leaves every row pending.
     */
    var sender: (suspend (List<StatisticsEntity>) -> Boolean)? = null

    fun init(context: Context) {
        dao = StatisticsDatabase.getInstance(context).statisticsDao()
    }

    /** Keeps the event until the next flush; recording the same object twice keeps it once. */
    fun record(entity: StatisticsEntity) {
        synchronized(records) {
            // Identity, not equality, decides duplicates, so two separate objects with the same
            // fields are both kept.
            if (records.none { it === entity }) records.add(entity)
        }
    }

    /** Records the event and, when flushNow is true, stores every kept event at once. */
    suspend fun saveEntity(entity: StatisticsEntity, flushNow: Boolean) {
        record(entity)
        if (flushNow) flush()
    }

    /** Stores the kept events as pending rows. */
    suspend fun flush() {
        // The list is copied and cleared under the lock, so events recorded while the inserts run
        // wait for the next flush.
        val pending = synchronized(records) { records.toList().also { records.clear() } }
        pending.forEach { it.id = dao.insert(it) }
    }

    /** Sends the pending rows batch by batch; a batch is marked reported only when [sender] succeeds. */
    suspend fun report() {
        val send = sender ?: return
        while (true) {
            val rows = dao.queryPending(REPORT_BATCH)
            // The loop ends only on an empty query or a refused batch, so queryPending must stop
            // returning rows once they are marked reported. For example, 120 pending rows go out
            // as 50, 50 and 20.
            if (rows.isEmpty() || !send(rows)) return
            rows.forEach { it.status = STATUS_REPORTED }
            dao.updateStatistics(rows)
        }
    }
}
