/*
 * Builds a Configuration for a language code and uses it in one of two ways. onAttach and
 * attachBaseContext wrap a context in it. setLocale saves the code and pushes the configuration
 * into the existing resources. Every path also changes the JVM's default locale.
 */
package com.elnovik.prankapp.language

import android.content.Context
import android.content.res.Configuration
import com.elnovik.prankapp.constant.Constant
import java.util.Locale

/**
 * Applies the chosen language to a context's resources. The choice is stored with Sp under
 * Constant.LANGUAGE, the key BaseActivity reads back.
 */
object LanguageUtil {

    /**
     * With no saved language, this falls back to the current default locale, which is the last
     * language applied by this object, if any.
     */
    fun onAttach(context: Context): Context =
        attachBaseContext(context, Sp.getLanguage(Constant.LANGUAGE, Locale.getDefault().language, context)!!)

    fun attachBaseContext(context: Context, lang: String): Context =
        context.createConfigurationContext(configurationFor(context, lang))

    fun setLocale(context: Context, code: String) {
        Sp.putLanguage(Constant.LANGUAGE, code)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configurationFor(context, code), context.resources.displayMetrics)
    }

    private fun configurationFor(context: Context, lang: String): Configuration {
        val locale = Locale(lang)
        // The default changes process-wide, so later Locale.getDefault() reads, including
        // onAttach's fallback, see this language.
        Locale.setDefault(locale)
        // Copies the current configuration so that only the locale and layout direction differ.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return configuration
    }
}
