/*
 * Checks the settings screen. The language label and flag come from the stored language code, and
 * the flash switch writes its state to Sp. Each row starts its own screen. Setup turns
 * AdsManager.isShowInterAds off, and every click below expects its target as the very next started
 * activity. next() takes one recorded intent per call, so each click is paired with one next().
 * The test ends with a code that matches no listed language.
 */
package com.elnovik.prankapp.ui.setting

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.ui.language.LanguageActivityV2
import com.elnovik.prankapp.ui.review.ReviewActivity
import com.elnovik.prankapp.ui.setting.flash.FlashSettingActivity
import com.elnovik.prankapp.ui.setting.vibration.VibrationSettingActivity
import com.makeramen.roundedimageview.RoundedDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun start() {
        AppHost.start()
        AdsManager.isShowInterAds = false
    }

    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun showsTheStoredLanguageSavesTheSwitchesAndOpensEachScreen() {
        Sp.putLanguage(Constant.LANGUAGE, "fr")
        val settings = AppHost.launch(SettingActivity::class.java).get()
        // The stored "fr" maps to the label "France" and to the French flag resource.
        assertEquals("France", settings.findViewById<TextView>(R.id.tv_language).text.toString())
        // iv_country holds a RoundedDrawable, so the resource id is read from the shadow of its
        // source bitmap rather than from the drawable itself.
        val flag = settings.findViewById<ImageView>(R.id.iv_country).drawable as RoundedDrawable
        assertEquals(R.drawable.ic_flag_french, shadowOf(flag.sourceBitmap).createdFromResId)

        settings.findViewById<View>(R.id.mSwitchFlash).performClick()
        // The default of true passed to getBoolean means a false result proves the click wrote the
        // setting.
        assertEquals(false, Sp.getBoolean("flash_active", true))

        settings.findViewById<View>(R.id.view_flash).performClick()
        assertEquals(FlashSettingActivity::class.java.name, next().component?.className)
        settings.findViewById<View>(R.id.view_vibration).performClick()
        assertEquals(VibrationSettingActivity::class.java.name, next().component?.className)
        settings.findViewById<View>(R.id.mViewLanguage).performClick()
        val language = next()
        // The language screen is opened with FROM_HOME set to true, and the default of false
        // proves the extra is present.
        assertEquals(LanguageActivityV2::class.java.name to true, language.component?.className to language.getBooleanExtra("FROM_HOME", false))
        settings.findViewById<View>(R.id.mViewRate).performClick()
        assertEquals(ReviewActivity::class.java.name, next().component?.className)
        settings.findViewById<View>(R.id.mViewPrivate).performClick()
        // The privacy row starts an intent whose data string is the privacy page address.
        assertEquals("https://app-maker.example/privacy", next().dataString)
        settings.findViewById<View>(R.id.iv_back).performClick()
        // The back arrow only finishes the screen.
        assertTrue(settings.isFinishing)

        // A stored code of no listed language leaves the label as it was.
        Sp.putLanguage(Constant.LANGUAGE, "xx")
        val other = AppHost.launch(SettingActivity::class.java).get()
        // With "xx" no language matches, and the label reads "English".
        assertEquals("English", other.findViewById<TextView>(R.id.tv_language).text.toString())
    }
}
