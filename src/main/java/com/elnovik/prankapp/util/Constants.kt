/*
 * Holds app-wide values in one object: string keys, ad format labels, Int codes and permission
 * request codes, plus a few var fields whose defaults can be replaced at runtime. The var fields
 * and the list are mutable state shared across the whole process. They live only in memory, so
 * they return to these defaults each time the process starts.
 */
package com.elnovik.prankapp.util

object Constants {
    const val APP_NAME = "FAKE_CALL"
    const val AD_IMPRESSION = "nkmjga"

    const val IS_SET_LANG = "isSetLang"
    const val IS_SET_EFFECT = "IS_SET_EFFECT"
    const val CUSTOM = "CUSTOM"
    const val CELEBRITY = "CELEBRITY"

    const val PATH = "PATH"
    const val VIDEO_URL = "VIDEO_URL"
    const val NAME = "NAME"
    const val KEY_FLAG = "KEY_FLAG"
    const val RATING = "RATING"
    const val RATING_EXIT = "RATING_EXIT"
    const val VIBRATION = "VIBRATION"
    const val FLASH = "FLASH"
    const val SOUND = "SOUND"
    const val FIRST_CALL = "FIRST_CALL"
    const val FIRST_CALL_VIDEO = "FIRST_CALL_VIDEO"
    const val THEME_STYLE = "THEME"
    const val KEY_LANG = "keylang"
    const val DEFAULT_LANGUAGE = "DEFAULT_LANGUAGE"
    const val FAKE_VIDEO_CALL = "FAKE_VIDEO_CALL"

    /**
     * Lowercase labels for ad formats, each one distinct.
     */
    const val OPEN = "open"
    const val INTER = "inter"
    const val REWARD = "reward"
    const val REWARD_INTER = "reward_inter"
    const val NATIVE = "native"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"

    const val FROM_SETTINGS = "FROM_SETTINGS"

    const val QUESTION_LIST = "QUESTION_LIST"
    const val ANSWER_LIST = "ANSWER_LIST"
    const val TIME = "PATIMETH"

    /**
     * These fields are mutable, unlike the const values around them, so readers see whatever was
     * last assigned in this process.
     */
    var CURERENT_VERSION_CODE = 1L
    var MINIMUM_VERSION_CODE = 1L
    var RATING_APP_TIMES = 1L
    /**
     * RE_RATING_APP_TIMES is an Int, while the count fields beside it are Long.
     */
    var RE_RATING_APP_TIMES = 3
    var DOMAIN_LINK = "https://data.example/app/fakecall/"
    var LINK_PRIVACY =
        "https://doc-hosting.flycricket.io/privacy-policy/00000000-0000-0000-0000-000000000000/privacy"

    /**
     * Distinct Int codes, 0 and 1.
     */
    const val TYPE_ADS_OPEN = 0
    const val TYPE_ADS_INTER = 1

    const val NUMBER_OF_FREE_CALL = "NUMBER_OF_FREE_CALL"
    const val NUMBER_OF_SESSION = "NUMBER_OF_SESSION"

    /**
     * A single list shared by every caller, so an addition made in one place is visible
     * everywhere.
     */
    var mListCurrentCelebNotWatchAds = arrayListOf<String>()

    const val CURRENT_ADD_NEW = "CURRENT_ADD_NEW"

    const val EVENT_CLICK = "Event_Click_"
    const val FIRST_LAUNCH = "FIRST_LAUNCH"
    const val FIRST_LAUNCH_VIDEO = "FIRST_LAUNCH_VIDEO"
    const val FIRST_LAUNCH_SPLASH = "FIRST_LAUNCH_SPLASH"
    const val FIRST_OPEN_PERMISSION = "FIRST_OPEN_PERMISSION"
    const val KEY_IS_RATING = "isRating"

    /**
     * Three distinct Int codes, 0 to 2, declared out of numeric order.
     */
    const val FACETIME = 1
    const val MESSENGER = 0
    const val WHATSAPP = 2

    /**
     * Includes the leading dot.
     */
    const val SUFFIX = ".png"
    /**
     * A var, so it can be changed at runtime like the fields above.
     */
    var MAX_TIME_AT_SPLASH = 5000L

    // request code
    const val OVERLAY_REQUEST_CODE = 101
    /**
     * Request codes 100 to 104 are all distinct, so a result callback can tell which request it is
     * answering.
     */
    const val AUDIO_REQUEST_CODE = 100
    const val CAMERA_REQUEST_CODE = 103
    const val STORAGE_REQUEST_CODE = 102
    const val NOTIFICATION_REQUEST_CODE = 104

}
