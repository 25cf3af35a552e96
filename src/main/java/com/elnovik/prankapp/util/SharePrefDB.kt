/*
 * Reads and writes boolean flags in a private preferences file named after Constants.APP_NAME.
 * Writes are applied asynchronously.
 */
package com.elnovik.prankapp.util

import android.content.Context

class SharePrefDB(context: Context) {
    private val preferences = context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE)

    fun getValueBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun setValueBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
