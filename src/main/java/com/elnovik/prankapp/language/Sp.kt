/*
 * Stores and reads app settings as typed key-value pairs in Android SharedPreferences, through one
 * object shared across the app. Each method opens the preferences on first use, so callers need no
 * setup step, and every later call reuses that instance. Writes go through an editor committed
 * with apply(), which updates the in-memory values at once and saves to disk in the background, so
 * a read right after a put already sees the new value.
 */
package com.elnovik.prankapp.language

import android.content.Context
import android.content.SharedPreferences
import com.elnovik.prankapp.base.BaseApplication

object Sp {
    // Every accessor keeps its values in the one "config" file, cached here once opened
    private var sp: SharedPreferences? = null

    fun putLanguage(key: String, language: String) {
        // Lazy open: whichever accessor runs first creates the shared instance for all others.
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        // Edits take effect only when apply() runs on this editor.
        val edit = sp?.edit()
        edit?.putString(key, language)
        edit?.apply()
    }

    /**
     * Unlike the other accessors, this opens the preferences from the caller's context; that
     * context matters only if this call runs first.
     */
    fun getLanguage(key: String, defaultLanguage: String, context: Context): String? {
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        // Returns defaultLanguage when the key has never been written.
        return sp?.getString(key, defaultLanguage)
    }

    fun getFlashSetting(key: String, defaultValue: Int): Int? {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        return sp?.getInt(key, defaultValue)
    }

    /**
     * Reads 0 until putSetupLanguage has run for this key and 1 after, so it works as a one-time
     * flag.
     */
    fun getSetupLanguage(key: String): Int? {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        return sp?.getInt(key, 0)
    }

    fun putSetupLanguage(key: String) {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        val edit = sp?.edit()
        // Always stores 1, the value that getSetupLanguage tells apart from its default of 0.
        edit?.putInt(key, 1)
        edit?.apply()
    }

    fun putInt(key: String, value: Int) {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        val edit = sp?.edit()
        edit?.putInt(key, value)
        edit?.apply()
    }

    /**
     * SharedPreferences throws ClassCastException when a key holds another type, so each key must
     * stay with one typed put/get pair.
     */
    fun getInt(key: String, defaultValue: Int): Int? {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        return sp?.getInt(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        val edit = sp?.edit()
        edit?.putBoolean(key, value)
        edit?.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean? {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        return sp?.getBoolean(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        val edit = sp?.edit()
        edit?.putString(key, value)
        edit?.apply()
    }

    fun getString(key: String, default: String): String? {
        if (sp == null) {
            sp = BaseApplication.INSTANCE.applicationContext
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
        return sp?.getString(key, default)
    }
}
