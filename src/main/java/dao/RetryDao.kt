/*
 * Room access to the t_retry table. insert returns the new row id and getAll lists rows by
 * ascending id. deleteExpired drops rows whose invalidTime is at or before now, so now 1000
 * removes a row at 1000.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

@Dao
interface RetryDao {

    @Insert
    suspend fun insert(entity: RetryEntity): Long

    @Query("select * from t_retry order by id asc")
    suspend fun getAll(): List<RetryEntity>

    @Update
    suspend fun update(entity: RetryEntity)

    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    @Query("delete from t_retry where invalidTime <= :now")
    suspend fun deleteExpired(now: Long)
}
