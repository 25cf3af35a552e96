/*
 * Checks Utils.showWelcomeBackScreen. With open ads on and ready, ad type 0, a 30 s spacing and
 * the last ad 31 s ago, and with Utils.onShow set, it starts WelcomeBackActivity. It then stamps
 * lastTimeShowAds in seconds and clears onShow. A second call must leave the process lifecycle
 * with the same number of observers.
 */
package com.elnovik.prankapp.util

import android.app.Activity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ads.welcomeback.WelcomeBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsWelcomeBackTest {
    @Test
    fun aReturnFromTheBackgroundOpensWelcomeBackAndStoresTheTimeInSeconds() {
        AppHost.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // AdsManager times are in seconds, so the current time is divided by 1000 before
        // comparing.
        val now = System.currentTimeMillis() / 1000
        // The last ad is 31 s old, one second past the 30 s spacing, so the screen may be shown.
        AdsManager.apply { isShowOpenAds = true; isReadyShowOpenAds = true; adsType = 0; distanceTimeShowSameAds = 30; lastTimeShowAds = now - 31 }
        Utils.onShow = true
        Utils.showWelcomeBackScreen(activity)
        assertEquals(WelcomeBackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The new stamp is the current time in seconds; the range 0..2 leaves room for the test's
        // own running time.
        assertTrue(AdsManager.lastTimeShowAds - now in 0..2)
        assertFalse(Utils.onShow)

        // Each resume calls it again: the process keeps one observer, and it holds no activity.
        val observers = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount
        Utils.showWelcomeBackScreen(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The observer count before and after the second call must be equal.
        assertEquals(observers, (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount)
    }
}
