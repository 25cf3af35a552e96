/*
 * Wraps one AppLovin MAX app-open ad. fetchAd creates the ad from a string resource and starts
 * loading it. showAdIfReady then attaches revenue and event listeners and either shows the loaded
 * ad or tells the registered OpenAdsListener to dismiss and requests a reload. The ad callbacks
 * write shared AdsManager state (isReadyShowOpenAds, the click count, adsType, lastTimeShowAds)
 * that other ad code reads. On construction the class also registers itself for activity lifecycle
 * callbacks, and each resume of a non-splash activity opens the welcome-back screen.
 */
package com.elnovik.prankapp.applovin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ads.AppOpenManager
import com.elnovik.prankapp.ui.splash.SplashActivity
import com.elnovik.prankapp.util.Utils

class ApplovinOpenManager(val applicationContext: Application) : Application.ActivityLifecycleCallbacks {
    // AppOpenAds
    private var context: Context = applicationContext
    /**
     * Null until fetchAd runs, and each fetchAd call replaces it with a new instance; every step
     * in showAdIfReady is skipped while it is null.
     */
    private var appOpenAd: MaxAppOpenAd? = null

    /**
     * Optional; while unset, every dismissAds notification is simply skipped.
     */
    private var mOpenAdsListener: AppOpenManager.OpenAdsListener? = null

    init {
        // Registration happens once per instance, so two instances would both receive every
        // lifecycle event and each would open the welcome-back screen on resume.
        applicationContext.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Request an ad
     */
    fun fetchAd() {
        // The ad unit id comes from R.string.fakecall_open_id.
        appOpenAd =
            MaxAppOpenAd(
                context.getString(R.string.fakecall_open_id),
                context,
            )

        // Loading is asynchronous, which is why showAdIfReady checks isReady instead of assuming
        // the load has finished.
        appOpenAd!!.loadAd()
    }

    fun setOpenAdsListener(openAdsListener: AppOpenManager.OpenAdsListener) {
        mOpenAdsListener = openAdsListener
    }

    /**
     * If the SDK is not initialized or fetchAd has not run, this method returns with no dismissAds
     * callback. Otherwise each call replaces the listeners set by earlier calls.
     */
    fun showAdIfReady() {
        // Nothing can be shown until the AppLovin SDK is initialized.
        if (!AppLovinSdk.getInstance(context).isInitialized) {
            return
        }
        if (appOpenAd != null) {
            // Each paid impression is passed to Utils so its revenue is reported to Adjust.
            appOpenAd!!.setRevenueListener {
                    ad ->
                Utils.setTrackAdRevenueByAdjustFromApplovin(context, ad)
            }
        }

        if (appOpenAd != null) {
            appOpenAd!!.setListener(object : MaxAdListener {
                // LoadCallback
                override fun onAdLoaded(maxAd: MaxAd) {
                    Log.d("ExampleAppOpenManager", "onAdLoaded")
                }

                override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                    Log.d("ExampleAppOpenManager", "onAdLoadFailed:  " + maxError.message)
                }

                override fun onAdDisplayed(maxAd: MaxAd) {
                    Log.d("ExampleAppOpenManager", "onAdDisplayed")
                    // The flag stays false while the open ad is on screen and becomes true again
                    // only after the ad is hidden or fails to display.
                    AdsManager.isReadyShowOpenAds = false
                }

                override fun onAdClicked(maxAd: MaxAd) {
                    Log.d("ExampleAppOpenManager", "onAdClicked")
                    // This count is checked against the per-session limit before every show, so
                    // each click brings the cap closer.
                    AdsManager.currentAdClickEventCount = AdsManager.currentAdClickEventCount + 1
                    Utils.setTrackAdClickEvent(context, "open")
                }

                override fun onAdHidden(maxAd: MaxAd) {
                    Log.d("ExampleAppOpenManager", "onAdHidden")
                    AdsManager.adsType = 0
                    // The time is stored in whole seconds since the epoch, not milliseconds.
                    AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                    if (mOpenAdsListener != null) {
                        mOpenAdsListener!!.dismissAds()
                    }
                    AdsManager.isReadyShowOpenAds = true
                    // The ad is reloaded after closing so that a later showAdIfReady call finds it
                    // ready.
                    appOpenAd?.loadAd()
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                    Log.d("ExampleAppOpenManager", "onAdDisplayFailed:  " + maxError.message)
                    if (mOpenAdsListener != null) {
                        mOpenAdsListener!!.dismissAds()
                    }
                    AdsManager.isReadyShowOpenAds = true
                    appOpenAd?.loadAd()
                }
            })
        }

        // Check if ad exists and can be shown.
        if (appOpenAd != null) {
            // Example: with a limit of 3, once the click count reaches 3 the ad is not shown even
            // when it is ready; the listener is dismissed and a reload is requested instead.
            if (appOpenAd!!.isReady && AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) {
                // Show the ad.
                appOpenAd!!.showAd()
            } else {
                if (mOpenAdsListener != null) {
                    mOpenAdsListener!!.dismissAds()
                }
                appOpenAd?.loadAd()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("ExampleAppOpenManager", "onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("ExampleAppOpenManager", "onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("ExampleAppOpenManager", "onActivityResumed")
        // SplashActivity is excluded, so the welcome-back screen opens on every other activity
        // resume.
        if (activity !is SplashActivity) {
            Utils.showWelcomeBackScreen(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("ExampleAppOpenManager", "onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("ExampleAppOpenManager", "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("ExampleAppOpenManager", "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("ExampleAppOpenManager", "onActivityDestroyed")
    }
}
