/*
 * Builds the one Room database lazily and keeps it in a static field shared by the whole process,
 * from which the DAOs are obtained.
 */
package com.zalveria.szdq.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalveria.szdq.db.dao.HandAccoutDao;
import com.zalveria.szdq.db.dao.HandAccoutDescDao;
import com.zalveria.szdq.db.entity.HandAccountDescEntity;
import com.zalveria.szdq.db.entity.HandAccoutEntity;

/**
 * The app's Room database of hand-account books and their pages. Callers reach it without a
 * Context, as {@link #dataBase} or {@link #getDataBase()}, so the Application calls
 * {@link #init(Context)} once at start.
 */
@Database(entities = {HandAccoutEntity.class, HandAccountDescEntity.class}, version = 1, exportSchema = false)
public abstract class HandAccoutDataBase extends RoomDatabase {

    private static final String DB_NAME = "com.zalveria.szdq.db";

    public static HandAccoutDataBase dataBase;

    public static synchronized void init(Context context) {
        // Because init is synchronized, a second call finds the instance and builds nothing; until
        // init has run, getDataBase and the field return null.
        if (dataBase == null) {
            // The application context keeps the static instance from holding an Activity.
            dataBase = Room.databaseBuilder(context.getApplicationContext(), HandAccoutDataBase.class, DB_NAME).build();
        }
    }

    public static HandAccoutDataBase getDataBase() {
        return dataBase;
    }

    public abstract HandAccoutDao getHandAccoutDao();

    public abstract HandAccoutDescDao getHandAccoutDescDao();
}
