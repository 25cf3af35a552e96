/*
 * Saves any value under a key as a Gson JSON string in a private preferences file. apply() writes
 * to disk asynchronously, so put returns before the write is stored.
 */
package com.elnovik.prankapp.api.local.perference

import android.content.Context
import com.elnovik.prankapp.constant.Constant
import com.google.gson.Gson

/**
 * Stores values as JSON in the app's preferences file.
 */
class AppPreferences(context: Context) : IAppSharedPreferences {
    private val preferences =
        context.getSharedPreferences(Constant.APP_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun <T> put(key: String, value: T) {
        preferences.edit().putString(key, Gson().toJson(value)).apply()
    }
}
