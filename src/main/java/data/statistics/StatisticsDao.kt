/*
 * Room access to t_statistics, where rows with status 1 count as pending; the pending queries
 * count, page and filter them, while delete, update and deleteOldest trim or rewrite stored rows.
 */
package data.statistics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {

    @Insert
    suspend fun insert(statisticsEntity: StatisticsEntity): Long

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPending(): Int

    /**
     * With no order by, which pending rows come back, at most count of them, is up to the
     * database.
     */
    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun queryPending(count: Int): List<StatisticsEntity>

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun queryPendingByName(name: String): List<StatisticsEntity>

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    @Update
    suspend fun updateStatistics(statisticsEntityList: List<StatisticsEntity>): Int

    /**
     * Removes the row with the smallest id; on an empty table the subquery yields null and nothing
     * is deleted.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()
}
