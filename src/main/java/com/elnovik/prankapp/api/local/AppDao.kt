/*
 * Room data access for DataApp rows: insert replaces rows that conflict on their key, and getAll
 * returns every row.
 */
package com.elnovik.prankapp.api.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elnovik.prankapp.model.DataApp

@Dao
interface AppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DataApp>)

    @Query("SELECT * FROM DataApp")
    fun getAll(): List<DataApp>
}
