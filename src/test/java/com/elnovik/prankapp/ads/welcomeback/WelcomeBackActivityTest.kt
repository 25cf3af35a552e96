/*
 * Robolectric test of the ad shown when the app returns from the background. It starts at the
 * splash against a local data server, then moves the language screen to the background and back.
 * It expects WelcomeBackActivity to open and finish at once, leaving adsType 0. An immediate
 * second return must start nothing.
 */
package com.elnovik.prankapp.ads.welcomeback

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ui.language.LanguageActivityV2
import com.elnovik.prankapp.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeBackActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppHost.start()
        // The process lifecycle that androidx.startup gives the app at process start.
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
    }

    /**
     * Stops and restarts one screen as a leaving and returning user would. The idle step lets
     * ProcessLifecycleOwner see the process stopped before the restart.
     */
    private fun backgroundAndReturn(screen: ActivityController<*>) {
        screen.pause().stop()
        // The process counts as stopped 700 ms after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.restart().start().resume()
        AppHost.idle(100)
    }

    @Test
    fun returningFromTheBackgroundShowsTheOpenAdThenCloses() {
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus")
        val splash = AppHost.launch(SplashActivity::class.java)
        val language = AppHost.follow(LanguageActivityV2::class.java)
        // Leaves the language screen as the only live activity.
        splash.pause().stop().destroy()
        // The splash's interstitial was shown a minute ago.
        AdsManager.lastTimeShowAds -= 60

        backgroundAndReturn(language)
        val welcome = AppHost.follow(WelcomeBackActivity::class.java)
        // The welcome screen finishes itself rather than staying on top.
        assertTrue(welcome.get().isFinishing)
        // The open ad leaves adsType at 0, the value that AdsManager's same-kind or other-kind
        // wait compares against.
        assertEquals(0, AdsManager.adsType)
        welcome.pause().stop().destroy()

        // Back again at once: too soon for another open ad.
        backgroundAndReturn(language)
        // Nothing started means no second welcome screen appeared.
        assertNull(shadowOf(app).nextStartedActivity)
        server.stop()
    }
}
