/*
 * One event row. A new object has id 0, which Room replaces on insert, and status 1 until
 * StatisticsManager marks it 2.
 */
package com.welsalia.statistics.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One statistics event (name = area, action = what happened); status 1 = not yet reported. */
@Entity(tableName = "t_statistics")
class StatisticsEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var name: String? = null
    var action: String? = null
    var status: Int = 1
}
