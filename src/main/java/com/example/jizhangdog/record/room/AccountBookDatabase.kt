/*
 * Provides the Room database for account books, stored as "AccountBookDatabaseName". It is built
 * on the first call with the application context, and that instance is returned on later calls.
 * Its single table comes from AccountBookEntity, so any column change there changes this version 2
 * schema.
 */
package com.example.jizhangdog.record.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.jizhangdog.base.MyApp

@Database(entities = [AccountBookEntity::class], version = 2, exportSchema = false)
abstract class AccountBookDatabase : RoomDatabase() {
    abstract fun accountBookDao(): AccountBookDao?

    companion object {
        private var instance: AccountBookDatabase? = null
        fun getAccountBookDatabase(): AccountBookDatabase? {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    MyApp.sMyApplication,
                    AccountBookDatabase::class.java,
                    "AccountBookDatabaseName"
                ).build()
            }
            return instance
        }
    }
}
