/*
 * Tests the language picker, both when it is reached from the splash screen at start and when it
 * is opened from Home. Each tap is followed by 1100 ms of idling; choices are read back from the
 * rows' radio buttons, and the saved state through Sp: the setup flag, which later sends a new
 * start from splash straight to Home, and the language code that the next screen's locale uses.
 */
package com.elnovik.prankapp.ui.language

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.ui.home.HomeActivity
import com.elnovik.prankapp.ui.home.nextStarted
import com.elnovik.prankapp.ui.splash.SplashActivity
import com.elnovik.prankapp.ui.tutorial.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageActivityV2Test {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() = AppHost.start()

    /**
     * Idles 500 ms so the adapter has laid out its rows before their children are read.
     */
    private fun rows(screen: LanguageActivityV2): RecyclerView = screen.findViewById<RecyclerView>(R.id.mRecyclerView).also { AppHost.idle(500) }

    private fun tap(list: RecyclerView, index: Int) {
        list.getChildAt(index).findViewById<View>(R.id.mView).performClick()
        AppHost.idle(1100)
    }

    /**
     * Indexes of the checked rows, so listOf(2) means exactly one row is chosen.
     */
    private fun checked(list: RecyclerView) = (0 until list.childCount).filter {
        list.getChildAt(it).findViewById<RadioButton>(R.id.mRadioLanguage).isChecked
    }

    @Test
    fun theChosenLanguageIsAppliedAndRecordedSoTheNextStartGoesStraightHome() {
        val server = AppHost.server(folder.newFolder().toPath(), "Jack_Frost", "Santa_Claus")
        AppHost.launch(SplashActivity::class.java)
        val screen = AppHost.follow(LanguageActivityV2::class.java).get()
        val list = rows(screen)
        // Choosing row 3 and then row 2 leaves only row 2 checked, and the done icon becomes
        // visible.
        tap(list, 3)
        tap(list, 2)
        tap(list, 2)  // the current choice tapped again changes nothing
        assertEquals(listOf(2), checked(list))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_done).visibility)

        screen.findViewById<View>(R.id.iv_done).performClick()
        val intro = AppHost.follow(IntroActivity::class.java).get()
        assertTrue(screen.isFinishing)
        assertEquals(1, Sp.getSetupLanguage(Constant.USER_SETTING_LANGUAGE))
        // Row 2 stores "bg" as the language, and the intro screen's configuration already uses it.
        assertEquals("bg", Sp.getLanguage(Constant.LANGUAGE, "en", screen))
        assertEquals("bg", intro.resources.configuration.locales[0].language)

        // With the setup flag now 1, a second splash launch leads to Home instead of the language
        // screen.
        AppHost.launch(SplashActivity::class.java)
        AppHost.follow(HomeActivity::class.java)
        server.stop()
    }

    @Test
    fun doneWithNothingChosenStoresNothingAndFromHomeOrWithTheTutorialOffOpensHome() {
        // Turns off the interstitial that would otherwise come after the language choice, so Done
        // starts the next screen directly.
        Constant.CONFIG_FIREBASE_KEY_SHOW_INTER_AFTER_LANGUAGE = false
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivityV2::class.java).putExtra("FROM_HOME", true)
        val screen = AppHost.launch(LanguageActivityV2::class.java, intent).get()
        rows(screen)

        screen.findViewById<View>(R.id.iv_done).performClick()
        val next = nextStarted()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Home is started with exactly CLEAR_TASK and NEW_TASK set, so no earlier screen stays
        // below it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(screen.isFinishing)
        // With nothing chosen the setup flag stays 0 and no language is stored, so the "none"
        // default comes back.
        assertEquals(0, Sp.getSetupLanguage(Constant.USER_SETTING_LANGUAGE))
        assertEquals("none", Sp.getLanguage(Constant.LANGUAGE, "none", screen))

        // At first launch with the tutorial switched off, Done goes on to Home.
        Constant.CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SCREEN = 0
        val first = AppHost.launch(LanguageActivityV2::class.java).get()
        rows(first)
        first.findViewById<View>(R.id.iv_done).performClick()
        // The tutorial value is put back to 1 before waiting on the start, so the 0 only applies
        // to the Done click above.
        Constant.CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SCREEN = 1
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(first.isFinishing)
    }
}
