/*
 * Room access to the page table: the pages of one book, plus single-row insert, update and delete,
 * all suspending.
 */
package com.zalveria.szdq.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalveria.szdq.db.entity.HandAccountDescEntity

@Dao
interface HandAccoutDescDao {

    /**
     * A book with no pages gives an empty list; the query sets no order.
     */
    @Query("select * from HandAccountDescEntity where accoutId = :accoutId")
    suspend fun getHandAccoutDescList(accoutId: Long): List<HandAccountDescEntity>

    @Insert
    suspend fun insert(entity: HandAccountDescEntity): Long

    @Update
    suspend fun update(entity: HandAccountDescEntity)

    @Delete
    suspend fun delete(entity: HandAccountDescEntity)
}
