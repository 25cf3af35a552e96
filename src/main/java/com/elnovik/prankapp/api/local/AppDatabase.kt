package com.elnovik.prankapp.api.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elnovik.prankapp.model.DataApp

/**
 * The contacts store; DataApp rows keyed by name. AppDatabase_Impl is its generated implementation.
 */
@Database(entities = [DataApp::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
}
