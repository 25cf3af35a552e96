/*
 * Gathers app-wide settings in one place: string keys for preferences and remote config, asset
 * folder names, millisecond durations, language display names, and two builders that return the
 * language list and the built-in local entries. Everything except the nested Status enum sits in
 * the companion object, so callers reach it as Constant.NAME without creating an instance. The
 * const val members are fixed compile-time values. The var members start with the defaults shown
 * and can be reassigned at runtime, so each read returns whatever value was last assigned.
 */
package com.elnovik.prankapp.constant

import com.elnovik.prankapp.R
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.model.Language

/**
 * The class has no state of its own and serves only as a namespace for the companion object and
 * the enum.
 */
class Constant {
    companion object {
        const val APP_NAME = "Fake Video Call"

        /**
         * FileProvider looks up content URIs by authority, so this string has to match the
         * authority declared for the provider in the manifest.
         */
        const val FILE_PROVIDER_AUTHORITY = "com.clap.find.my.phone.by.whistle.sound.flash.fileprovider"
        const val NOTIFICATION_CHANNEL_ID = "com.clap.find.my.phone.by.whistle.sound.flash.CLAP_FIND_PHONE"

        const val ACTION_DONE = "done"

        /**
         * REQUEST CODE
         */
        const val REQUEST_PERMISSION = 74500

        /**
         * FOLDER ASSETS
         */
        const val PHOTOS_FOLDER = "picture"
        /**
         * Folder names are relative to the assets root, with no leading or trailing slash.
         */
        const val SOUNDS_FOLDER = "sounds"

        /**
         * These hold key names rather than fetched values, and are var rather than const, so any
         * code can reassign a key name before it is read.
         */
        var CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_SIZE = "native_language_size"
        var CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_POSITION_BTN = "native_language_position_button"
        /**
         * This is an Int, unlike the string keys around it, and it keeps the value 1 until some
         * caller overwrites it.
         */
        var CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_SCREEN = 1

        var CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SIZE = "native_tutorial_size"
        var CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_POSITION_BTN = "native_tutorial_position_button"
        var CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SCREEN = 1

        var CONFIG_FIREBASE_KEY_NATIVE_PERMISSION_SIZE = "native_permission_size"
        var CONFIG_FIREBASE_KEY_NATIVE_PERMISSION_POSITION_BTN = "native_permission_position_button"

        var CONFIG_FIREBASE_KEY_LINK_DOMAIN = ""

        /**
         * These Boolean flags start as true and stay true until assigned, so every feature they
         * gate begins enabled.
         */
        var CONFIG_FIREBASE_KEY_SHOW_BACK_ACTIVITY = true
        var CONFIG_FIREBASE_KEY_SHOW_INTER_SPLASH = true
        var CONFIG_FIREBASE_KEY_SHOW_DISTANCE_SAME_ADS = "distance_time_show_same_ads"
        /**
         * This is declared as Long, so it can be passed to APIs that take a Long without
         * conversion.
         */
        var CONFIG_FIREBASE_KEY_TIME_DIALOG_LOADING: Long = 1000L
        var CONFIG_FIREBASE_KEY_MAX_LOADING_TIME_LANGUAGE = "max_loading_time_language"
        var CONFIG_FIREBASE_KEY_SHOW_BANNER = true
        var CONFIG_FIREBASE_KEY_SHOW_NATIVE = true
        var CONFIG_FIREBASE_KEY_SHOW_GET_STARTED = "show_get_started"
        var CONFIG_FIREBASE_KEY_SHOW_SCREEN_GET_STARTED = true
        var CONFIG_FIREBASE_KEY_SHOW_INTER_NEW = true
        var CONFIG_FIREBASE_KEY_BANNER_SIZE = 0
        /**
         * This flag starts as false, unlike most of the Boolean flags above it.
         */
        var CONFIG_FIREBASE_KEY_SHOW_INTER_AFTER_LANGUAGE = false
        var CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION = true

        /**
         * TIME_PROCESS is a plain Int constant and, unlike the var settings above, cannot be
         * changed at runtime.
         */
        const val TIME_PROCESS = 2000

        /**
         * KEY SHARED PREFERENCES
         */
        const val APP_SHARED_PREFERENCES_NAME = "FRANK_APP_PREFERENCES_NAME"
        /**
         * This preference key is meant to be used inside the preferences file named
         * APP_SHARED_PREFERENCES_NAME.
         */
        const val KEY_VIDEO_SELECTED = "FRANK_APP_VIDEO_SELECTED"

        /**
         * AD REVENUE
         */
        const val AD_REVENUE_ADMOB = "admob_sdk"

        /**
         * DURATIONS (ms)
         */
        const val DURATION_15 = 15 * 1000
        /**
         * Each value is seconds times 1000. For example, DURATION_120 = 120 * 1000 = 120000, well
         * inside the Int range, and const folds the product at compile time.
         */
        const val DURATION_30 = 30 * 1000
        const val DURATION_60 = 60 * 1000
        const val DURATION_120 = 120 * 1000

        /**
         * Flash
         */
        const val FLASH_ACTIVE = "flash_active"
        /**
         * These flash keys are plain strings whose values match their constant names in lower
         * case.
         */
        const val FLASH_TYPE = "flash_type"
        const val FLASH_CALL_ON = "flash_call_on"
        const val FLASH_CALL_BLINK = "flash_call_blink"
        const val FLASH_CALL_OFF = "flash_call_off"
        const val FLASH_SETTING = "flash_setting"

        /**
         * CLAP SETTING
         */
        const val CLAP_SETTING = "clap_setting"

        /**
         * Sound
         */
        const val SOUND_ACTIVE = "sound_active"
        /**
         * These sound keys use the same lower-case naming pattern as the flash and vibrate keys.
         */
        const val SOUND_NAME = "sound_name"
        const val SOUND_DETAIL = "sound_detail"
        const val SOUND_DURATION = "sound_duration"
        const val SOUND_VOLUME = "sound_volume"

        /**
         * Vibrate
         */
        const val VIBRATE_ACTIVE = "vibrate_active"
        /**
         * The vibrate keys follow the same pattern of a key for active state plus a key for the
         * selected type.
         */
        const val VIBRATION_TYPE = "vibration_type"

        /**
         * Status User
         */
        const val USER_SETTING_LANGUAGE = "user_setting_language"
        /**
         * These user-status keys are plain strings with no value attached; the stored values live
         * wherever the keys are used.
         */
        const val USER_ACTIVE = "user_active"

        const val CONFIG = "config"
        /**
         * Some keys here are upper case and others lower case, so a key must be spelled exactly as
         * declared when it is used.
         */
        const val CLICK_PERMISSION = "CLICK_PERMISSION"

        const val FIRST_OPEN_HOME = "FIRST_OPEN_HOME"
        const val USER_REVIEW_FIRST = "user_review_first"

        /**
         * CODE LANGUAGE
         */
        const val LANGUAGE = "com/clap/find/my/phone/by/whistle/sound/flash/language"
        /**
         * Each of these three strings has the same text as its constant name.
         */
        const val FROM_HOME = "FROM_HOME"
        const val TYPE_CALL = "TYPE_CALL"
        const val TIME_CALL = "TIME_CALL"

        /**
         * Only English and Arabic have code constants; initLanguage writes every other code as a
         * literal.
         */
        const val LANGUAGE_ENGLISH_CODE = "en"
        const val LANGUAGE_ARABIC_CODE = "ar"

        /**
         * These are display names, and some use a country form such as France or Italy.
         * initLanguage uses every one of them except LANGUAGE_English.
         */
        const val LANGUAGE_English = "English"
        const val LANGUAGE_Arabic = "Arabic"
        const val LANGUAGE_Bulgarian = "Bulgarian"
        const val LANGUAGE_Chinese = "Chinese"
        const val LANGUAGE_Croatian = "Croatian"
        const val LANGUAGE_Czech = "Czech"
        const val LANGUAGE_Danish = "Danish"
        const val LANGUAGE_Dutch = "Dutch"
        const val LANGUAGE_France = "France"
        const val LANGUAGE_German = "German"
        const val LANGUAGE_Hindi = "Hindi"
        const val LANGUAGE_Hungarian = "Hungarian"
        const val LANGUAGE_Indonesia = "Indonesia"
        const val LANGUAGE_Italy = "Italy"
        const val LANGUAGE_Japan = "Japan"
        const val LANGUAGE_Korean = "Korean"
        const val LANGUAGE_Latvian = "Latvian"
        const val LANGUAGE_Lithuanian = "Lithuanian"
        const val LANGUAGE_Malay = "Malay"
        const val LANGUAGE_Norwegian = "Norwegian"
        const val LANGUAGE_Polish = "Polish"
        const val LANGUAGE_Portuguese = "Portuguese"
        const val LANGUAGE_Russian = "Russian"
        const val LANGUAGE_Spanish = "Spanish"
        const val LANGUAGE_Swedish = "Swedish"
        const val LANGUAGE_Thailand = "Thailand"
        const val LANGUAGE_Finnish = "Finnish"
        const val LANGUAGE_Irish = "Irish"
        const val LANGUAGE_Serbian = "Serbian"
        const val LANGUAGE_Slovenia = "Slovenia"
        const val LANGUAGE_Turkish = "Turkish"
        const val LANGUAGE_Vietnamese = "Vietnamese"

        /**
         * Each call builds a new mutable list of 31 entries, sorted alphabetically by display
         * name. Every entry passes false as its last argument, so a caller can change entries in
         * one list without affecting lists from later calls.
         */
        fun initLanguage(): MutableList<Language> {
            val list = mutableListOf<Language>()
            list.clear()
            list.add(Language(LANGUAGE_Arabic, "ar", R.drawable.ic_flag_arabic, false))
            list.add(Language(LANGUAGE_Bulgarian, "bg", R.drawable.ic_flag_bulgaria, false))
            list.add(Language(LANGUAGE_Chinese, "zh", R.drawable.ic_flag_china, false))
            list.add(Language(LANGUAGE_Croatian, "hr", R.drawable.ic_flag_croatian, false))
            list.add(Language(LANGUAGE_Czech, "cs", R.drawable.ic_flag_czech, false))
            list.add(Language(LANGUAGE_Danish, "da", R.drawable.ic_flag_danish, false))
            list.add(Language(LANGUAGE_Dutch, "nl", R.drawable.ic_flag_dutch, false))
            list.add(Language(LANGUAGE_Finnish, "fi", R.drawable.ic_flag_finnish, false))
            list.add(Language(LANGUAGE_France, "fr", R.drawable.ic_flag_french, false))
            list.add(Language(LANGUAGE_German, "de", R.drawable.ic_flag_germany, false))
            list.add(Language(LANGUAGE_Hindi, "hi", R.drawable.ic_flag_hindi, false))
            list.add(Language(LANGUAGE_Hungarian, "hu", R.drawable.ic_flag_hungary, false))
            // Indonesian uses the code "in", the form java.util.Locale has long reported for that
            // language, rather than "id".
            list.add(Language(LANGUAGE_Indonesia, "in", R.drawable.ic_flag_indo, false))
            list.add(Language(LANGUAGE_Irish, "ga", R.drawable.ic_flag_irish, false))
            list.add(Language(LANGUAGE_Italy, "it", R.drawable.ic_flag_italy, false))
            list.add(Language(LANGUAGE_Japan, "ja", R.drawable.ic_flag_japan, false))
            list.add(Language(LANGUAGE_Korean, "ko", R.drawable.ic_flag_korean, false))
            list.add(Language(LANGUAGE_Latvian, "lv", R.drawable.ic_flag_latvian, false))
            list.add(Language(LANGUAGE_Lithuanian, "lt", R.drawable.ic_flag_lithuanian, false))
            list.add(Language(LANGUAGE_Malay, "ms", R.drawable.ic_flag_malay, false))
            list.add(Language(LANGUAGE_Norwegian, "no", R.drawable.ic_flag_norwegian, false))
            list.add(Language(LANGUAGE_Polish, "pl", R.drawable.ic_flag_polish, false))
            list.add(Language(LANGUAGE_Portuguese, "pt", R.drawable.ic_flag_portugal, false))
            list.add(Language(LANGUAGE_Russian, "ru", R.drawable.ic_flag_russian, false))
            list.add(Language(LANGUAGE_Serbian, "sr", R.drawable.ic_flag_serbian, false))
            list.add(Language(LANGUAGE_Slovenia, "sl", R.drawable.ic_flag_slovenia, false))
            list.add(Language(LANGUAGE_Spanish, "es", R.drawable.ic_flag_spanish, false))
            list.add(Language(LANGUAGE_Swedish, "sv", R.drawable.ic_flag_swedish, false))
            list.add(Language(LANGUAGE_Thailand, "th", R.drawable.ic_flag_thai, false))
            list.add(Language(LANGUAGE_Turkish, "tr", R.drawable.ic_flag_turkish, false))
            list.add(Language(LANGUAGE_Vietnamese, "vi", R.drawable.ic_flag_vietnam, false))
            return list
        }

        fun getDataAppLocal(): List<DataApp> {
            return listOf(
                DataApp(
                    "Cristiano Ronaldo",
                    imageLocal = "file:///android_asset/images/cristiano_ronaldo_img.jpg",
                    videoLocal = "cristiano_ronaldo.mp4",
                ),
                DataApp(
                    "Emmanuel Macron",
                    imageLocal = "file:///android_asset/images/emmanuel_macron_img.jpg",
                    videoLocal = "emmanuel_macron.mp4",
                ),
                DataApp(
                    "IU",
                    imageLocal = "file:///android_asset/images/iu_img.jpg",
                    videoLocal = "iu.mp4",
                ),
                DataApp(
                    "Lisa",
                    imageLocal = "file:///android_asset/images/lisa_img.jpg",
                    videoLocal = "lisa.mp4",
                ),
                DataApp(
                    "Neymar Jr",
                    imageLocal = "file:///android_asset/images/neymar_jr_img.jpg",
                    videoLocal = "neymar_jr.mp4",
                )
            )
        }
    }

    /**
     * Status is nested in Constant rather than in the companion object, so it is referenced as
     * Constant.Status. Its ordinals follow the declaration order: PENDING 0, RUNNING 1, FINISHED
     * 2.
     */
    enum class Status {
        PENDING,
        RUNNING,
        FINISHED,
    }
}
