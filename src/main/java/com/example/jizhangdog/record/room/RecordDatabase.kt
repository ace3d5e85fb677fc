/*
 * Provides the Room database for bookkeeping entries in the separate file "RecordDatabaseName". It
 * uses the same build-on-first-call singleton as AccountBookDatabase, and its version 2 schema
 * comes only from RecordEntity.
 */
package com.example.jizhangdog.record.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.jizhangdog.base.MyApp

@Database(entities = [RecordEntity::class], version = 2, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao?

    companion object {
        private var instance: RecordDatabase? = null
        fun getRecordDatabase(): RecordDatabase? {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    MyApp.sMyApplication,
                    RecordDatabase::class.java,
                    "RecordDatabaseName"
                ).build()
            }
            return instance
        }
    }
}
