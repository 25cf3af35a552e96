/*
 * Robolectric tests of the interstitial, rewarded, banner and open-ad paths, with AdsManager
 * settings written directly. One listener logs each callback as a word in events, so each flow's
 * order of waits, rewards and dismissals is compared as a list. Setup enables every ad kind, caps
 * ad clicks at 3 per session, and backdates the last ad by 31 s. That is one past the 30 s
 * same-kind distance, so a first press may show an ad.
 */
package com.elnovik.prankapp.applovin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.FullscreenAd
import com.applovin.mediation.ads.MaxAdView
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsListener
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ads.AppOpenManager
import com.elnovik.prankapp.ads.RewardAdsListener
import com.elnovik.prankapp.dialog.AdLoading
import com.elnovik.prankapp.ui.setting.SettingActivity
import com.elnovik.prankapp.ui.setting.flash.FlashSettingActivity
import com.elnovik.prankapp.ui.setting.vibration.VibrationSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApplovinAdManagerTest {
    private val events = mutableListOf<String>()
    /**
     * Both dismiss callbacks log "back", so interstitial and rewarded flows end with the same
     * word.
     */
    private val listener = object : AdsListener, RewardAdsListener {
        override fun onWaitAds() { events += "ad" }
        override fun onAdDismissed() { events += "back" }
        override fun onUserEarnedReward() { events += "reward" }
        override fun onRewardAdDismissed() { events += "back" }
    }
    private lateinit var activity: Activity
    /**
     * Seconds, the unit these tests use for lastTimeShowAds and the distances.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun start() {
        AppHost.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.apply {
            isShowInterAds = true; isShowLoadingAds = true; isShowRewardAds = true
            maxAdClickEventCountForOneSessionPerUser = 3; currentAdClickEventCount = 0
            adsType = 1; distanceTimeShowSameAds = 30; lastTimeShowAds = now - 31
        }
        // A new session: no press counted yet.
        ApplovinAdManager::class.java.getDeclaredField("mCurrentNumberOfClickButton").apply { isAccessible = true }.setInt(null, 0)
    }

    /** Shows whether an ad came; the caller gets control back once either way. */
    private fun press(open: Boolean = false): Boolean {
        // Backdating by 31 s puts the last ad just past distanceTimeShowSameAds, which is 30.
        if (open) AdsManager.lastTimeShowAds = now - 31
        events.clear()
        ApplovinAdManager.showAds(activity, listener)
        // Lets any delayed main-thread step of the ad flow run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(events == listOf("back") || events == listOf("ad", "back"))
        // Two events means the ad branch ran: "ad" then "back".
        return events.size == 2
    }

    @Test
    fun eachAdFlowHandsControlBackToItsScreen() {
        AdsManager.ruleInter = 1
        val settings = AppHost.launch(SettingActivity::class.java).get()
        val started = { shadowOf(settings).nextStartedActivity?.component?.className }
        // The flash row goes through the interstitial path. The loading dialog shows first, and
        // the next screen waits for it.
        settings.findViewById<View>(R.id.view_flash).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is AdLoading && loading.isShowing)
        assertNull(started())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // After the delay, the flash screen has opened and the dialog has been dismissed.
        assertEquals(FlashSettingActivity::class.java.name, started())
        assertFalse(loading.isShowing)
        // Too soon for another interstitial: the next screen opens at once.
        settings.findViewById<View>(R.id.view_vibration).performClick()
        assertEquals(VibrationSettingActivity::class.java.name, started())

        // With these settings this call logs only "back", the first entry expected below.
        ApplovinAdManager.showAdsSplash(settings, listener)
        // The session's first rewarded request: no rewarded ad exists yet.
        ApplovinRewardAdManager::class.java.getDeclaredField("rewardedAd").apply { isAccessible = true }.set(null, null)
        // With no rewarded ad loaded, the user is still credited, giving "reward" then "back".
        ApplovinRewardAdManager.showRewardAd(settings, listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("back", "reward", "back"), events)
    }

    @Test
    fun ruleOneShowsOnlyOnceTheDistanceHasPassed() {
        AdsManager.ruleInter = 1
        // Press 1 shows (31 s passed) and resets the time. Presses 2 and 3 fall within 30 s. Press
        // 4 is backdated and shows.
        assertEquals(listOf(true, false, false, true), listOf(press(), press(), press(), press(open = true)))
        // lastTimeShowAds was reset to the moment of the last ad.
        assertTrue(now - AdsManager.lastTimeShowAds < 2)
    }

    @Test
    fun ruleTwoShowsOnEveryNthPressWhateverTheTime() {
        AdsManager.ruleInter = 2
        AdsManager.numberOfClickButton = 3
        // With numberOfClickButton 3, ads come on presses 1, 4 and 7, although only press 1 had 31
        // s behind it.
        assertEquals(listOf(true, false, false, true, false, false, true), (1..7).map { press() })
    }

    @Test
    fun otherRulesNeedBothTheDistanceAndTheCount() {
        AdsManager.ruleInter = 0
        AdsManager.numberOfClickButton = 2
        // Press 2 is backdated yet refused, so the count matters too. Press 3 still has that
        // backdating and shows. Presses 4 and 5 fall within 30 s of it. Press 6 is backdated and
        // shows.
        assertEquals(listOf(true, false, true, false, false, true),
            listOf(press(), press(open = true), press(), press(), press(), press(open = true)))
    }

    @Test
    fun theClickCapReleasesTheCallerWithoutAnAd() {
        AdsManager.ruleInter = 1
        // Three ad clicks this session equals the cap of 3.
        AdsManager.currentAdClickEventCount = 3
        AdsManager.isReadyShowOpenAds = false
        // At the cap no ad comes, yet the press still returns control and re-enables open ads.
        assertEquals(false, press())
        assertTrue(AdsManager.isReadyShowOpenAds)
        events.clear()
        // At the cap, the rewarded path calls back once with no reward.
        ApplovinRewardAdManager.showRewardAd(activity, listener)
        assertEquals(listOf("back"), events)
    }

    @Test
    fun aPreloadThatFallsBackToTheBackupUnitWaitsToBeAsked() {
        AdsManager.ruleInter = 1
        // Showing this ad makes the manager preload the next interstitial into interstitialAd.
        assertTrue(press())
        events.clear()
        // The SDK reports that the preload made after that ad failed on the primary unit.
        val preload = ApplovinAdManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.get(null)
        (FullscreenAd::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(preload) as MaxAdListener)
            .onAdLoadFailed("primary", MaxError(MaxError.NO_FILL, "No fill"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The switch to the backup unit happens silently: no callback reaches the caller.
        assertEquals(emptyList<String>(), events)
        // The next eligible press still gets an ad.
        assertEquals(listOf(true), listOf(press(open = true)))
    }

    @Test
    fun theAdaptiveBannerIsABannerAndTheOpenAdGoesOverTheActivityOnScreen() {
        val frame = FrameLayout(activity)
        AdsManager.isShowBannerAds = true
        ApplovinAdManager.loadAdaptiveBannerAd(activity, frame, "banner")
        // The banner view is added as the frame's first child.
        assertEquals(MaxAdFormat.BANNER, (frame.getChildAt(0) as MaxAdView).adFormat)

        val openAds = AppOpenManager(activity.application)
        val earlier = Robolectric.buildActivity(Activity::class.java).setup()
        val next = Robolectric.buildActivity(Activity::class.java).setup()
        // Destroying the earlier activity must not replace the recorded name. It stays that of the
        // latest activity.
        earlier.destroy()
        assertEquals(next.get().localClassName, openAds.lastActivityName)
    }
}
