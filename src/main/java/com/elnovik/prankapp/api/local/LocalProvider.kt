package com.elnovik.prankapp.api.local

import android.app.Application
import androidx.room.Room

/**
 * Holds the app's database. Screens read it on the main thread, so main-thread queries are allowed.
 */
object LocalProvider {
    lateinit var database: AppDatabase

    fun init(application: Application) {
        database = Room.databaseBuilder(application, AppDatabase::class.java, "prank_app.db")
            .allowMainThreadQueries()
            .build()
    }
}
