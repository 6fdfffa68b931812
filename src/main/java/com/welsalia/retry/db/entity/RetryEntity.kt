package com.welsalia.retry.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A request waiting to be retried: data is handed to the retry action registered for tag; the row
 * is dropped after retryMaxCount attempts or once invalidTime (ms) has passed.
 */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    var data: String?,
    var tag: String,
    var retryCount: Int,
    var retryMaxCount: Int,
    var createTime: Long,
    var invalidTime: Long
)
