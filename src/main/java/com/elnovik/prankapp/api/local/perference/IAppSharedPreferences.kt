/*
 * The write side of app preferences: stores a value under a key.
 */
package com.elnovik.prankapp.api.local.perference

interface IAppSharedPreferences {
    fun <T> put(key: String, value: T)
}
