/*
 * Room access to the book table: one query for the whole list plus single-row insert, update and
 * delete, all suspending.
 */
package com.zalveria.szdq.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalveria.szdq.db.entity.HandAccoutEntity

@Dao
interface HandAccoutDao {

    /** Highest index first: sorting gives the top row the highest index. */
    @Query("select * from HandAccoutEntity order by `index` desc")
    suspend fun getHandAccoutList(): List<HandAccoutEntity>

    @Insert
    suspend fun insert(entity: HandAccoutEntity): Long

    @Update
    suspend fun update(entity: HandAccoutEntity)

    @Delete
    suspend fun delete(entity: HandAccoutEntity)
}
