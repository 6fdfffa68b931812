/*
 * Keeps one StatisticsDatabase per process in statistics.db. It is built on the first getInstance
 * call under double-checked locking and returned to every later caller. StatisticsManager.init
 * fetches its DAO from it.
 */
package com.welsalia.statistics.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import data.statistics.StatisticsDao;

/** Room store of the statistics events (table t_statistics). */
@Database(entities = {StatisticsEntity.class}, version = 1, exportSchema = false)
public abstract class StatisticsDatabase extends RoomDatabase {

    private static final String DB_NAME = "statistics.db";

    private static volatile StatisticsDatabase instance;

    public static StatisticsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsDatabase.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so passing an
                    // Activity does not hold that Activity for the life of the process.
                    instance = Room.databaseBuilder(context.getApplicationContext(), StatisticsDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract StatisticsDao statisticsDao();
}
