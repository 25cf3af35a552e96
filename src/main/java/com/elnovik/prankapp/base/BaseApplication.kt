/*
 * Application class that wraps the base context with the stored language and installs MultiDex
 * during attach, then in onCreate publishes itself and an ApplovinOpenManager through companion
 * lateinit fields. Reading INSTANCE or appOpenManager before onCreate has run throws
 * UninitializedPropertyAccessException.
 */
package com.elnovik.prankapp.base

import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.elnovik.prankapp.applovin.ApplovinOpenManager
import com.elnovik.prankapp.language.LanguageUtil

class BaseApplication : MultiDexApplication() {

    companion object {
        const val TAG = "BaseApplication"

        lateinit var INSTANCE: BaseApplication

        lateinit var appOpenManager: ApplovinOpenManager
    }

    override fun attachBaseContext(base: Context) {
        Log.e(TAG,"attachBaseContext")
        super.attachBaseContext(LanguageUtil.onAttach(base))
        // Installed during attachBaseContext so that secondary dex files are available before
        // onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        Log.e(TAG,"onCreate")
        super.onCreate()
        INSTANCE = this
        appOpenManager = ApplovinOpenManager(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.e("", "onTrimMemory, level = $level")
    }

}
