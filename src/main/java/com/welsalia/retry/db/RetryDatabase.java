/*
 * Keeps one RetryDatabase per process in retry.db. getInstance builds it on the first call under
 * double-checked locking, and later calls return that same instance whatever Application they
 * pass. retryDao() is the way pending retries are read and written.
 */
package com.welsalia.retry.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welsalia.retry.db.entity.RetryEntity;

import dao.RetryDao;

/** Room store of RetryManager's pending retries. */
@Database(entities = {RetryEntity.class}, version = 1, exportSchema = false)
public abstract class RetryDatabase extends RoomDatabase {

    private static final String DB_NAME = "retry.db";

    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile RetryDatabase instance;

    public static RetryDatabase getInstance(Application app) {
        if (instance == null) {
            synchronized (RetryDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(app, RetryDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract RetryDao retryDao();
}
