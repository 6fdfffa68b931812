/*
 * Stops Koin and drops the database instance before each onCreate, so every new app in one process
 * starts fresh.
 */
package com.zalveria.szdq

import com.zalveria.szdq.db.HandAccoutDataBase
import org.koin.core.context.stopKoin

/** App for tests: one test process makes many apps, so Koin and the database start afresh. */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        HandAccoutDataBase.dataBase = null
        super.onCreate()
    }
}
