/*
 * Passes DataApp reads and writes straight to the DAO. LocalProvider.init must run before this
 * class is constructed.
 */
package com.elnovik.prankapp.api.local

import com.elnovik.prankapp.model.DataApp

class LocalRepository {
    private val appDao = LocalProvider.database.appDao()

    fun getDataAll(): List<DataApp> = appDao.getAll()

    fun insertAll(list: List<DataApp>) = appDao.insert(list)
}
