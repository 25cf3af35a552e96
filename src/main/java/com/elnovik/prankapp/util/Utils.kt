/*
 * Gathers app-wide helpers in a singleton: opening the store listing, a welcome-back screen for
 * users returning from another app, adaptive banner loading, and revenue and click tracking sent
 * to Adjust and Firebase Analytics. The welcome-back path has two stages that share the onShow
 * flag. A process-level ON_STOP observer sets the flag when the last resumed package is not this
 * app, and the next showWelcomeBackScreen call consumes it, opening the screen only once the
 * interval since AdsManager.lastTimeShowAds has passed. Banner loading sends paid events to the
 * revenue trackers and counts clicks against a per-session cap in AdsManager.
 */
package com.elnovik.prankapp.util

import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ads.welcomeback.WelcomeBackActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.language.Sp
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.lutech.ads.billing.BillingHelper

object Utils {
    /**
     * Set by the process ON_STOP observer and cleared by every showWelcomeBackScreen call that
     * passes the ad gates, so one trip away yields at most one welcome-back screen.
     */
    var onShow: Boolean = false

    /**
     * Set once the process ON_STOP observer is added; one observer serves every activity.
     */
    private var isObservingProcess: Boolean = false

    /**
     * Tries the market scheme first, and if no app handles it the catch retries with the web
     * listing. NEW_TASK lets a non-activity context start either intent.
     */
    fun goToCHPlay(context: Context) {
        val appPackageName = context.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName"),
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    private fun isShowOpenAds(): Boolean {
        // Both sides are in seconds. For example, with lastTimeShowAds 1000, now 1030 and a
        // distance of 30, the difference is 30 >= 30, so this returns true.
        return ((System.currentTimeMillis() / 1000) - AdsManager.lastTimeShowAds) >= AdsManager.getDistanceTimeShowAds(false)
    }

    fun showWelcomeBackScreen(activity: Activity) {
        // When any gate fails nothing runs, including observer registration, so onShow cannot be
        // armed until some call passes these checks.
        if (AdsManager.isShowOpenAds && AdsManager.isReadyShowOpenAds && !BillingHelper.isUpgraded()) {
            Log.d( "9999999999","show as=" + onShow + "__" + isShowOpenAds() + "__")
            // onShow is cleared in both branches, so an armed flag is spent even when the interval
            // has not yet elapsed.
            if (onShow && isShowOpenAds()) {
                activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
                // Stamping the time right after the launch makes isShowOpenAds false until the
                // distance elapses again.
                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                onShow = false
            } else {
                onShow = false
            }
            // Arms onShow when the whole process stops and another app is in front, not on each
            // activity's own stop. It is added on the first call only and holds the application
            // context, not an activity.
            if (!isObservingProcess) {
                isObservingProcess = true
                val context = activity.applicationContext
                ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) {
                        // If no ACTIVITY_RESUMED event falls in the last 10 seconds, the result is
                        // an empty string, which also differs from the package name and so arms
                        // onShow.
                        if (getLauncherTopApp(context) != context.packageName) {
                            onShow = true
                        }
                    }
                })
            }
        }
    }

    private fun getLauncherTopApp(context: Context): String {
        var currentApp = ""
        // Collects ACTIVITY_RESUMED events from usage stats and returns the package of the last
        // one read, or an empty string when there is none.
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val time = System.currentTimeMillis()
        val usageEvents =
            usm.queryEvents(time - 1000 * 10, time)
        val usageEvent = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(usageEvent)
            if (usageEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                // Each match overwrites the previous one, so the last resumed event read in the
                // loop wins.
                currentApp = usageEvent.packageName
            }
        }
        return if (!TextUtils.isEmpty(currentApp)) currentApp else ""
    }


    /**
     * Reads false until the language screen has recorded a choice.
     */
    fun isGetLanguage(context: Context) = Sp.getSetupLanguage(Constant.USER_SETTING_LANGUAGE) == 1


    private fun getAdSize(activity: Activity, viewContainer: FrameLayout): AdSize {
        val displayMetrics = activity.getResources().getDisplayMetrics()
        var adWidthPixels = viewContainer.getWidth().toFloat()
        // Container not laid out yet: fall back to the screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp (392.7
        // truncated).
        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun loadBannerAds(
        activity: Activity,
        viewContainer: FrameLayout,
        isShowCollapsibleBanner: Boolean = AdsManager.isShowBannerAds,
        adUnitId: String = activity.getString(R.string.g_banner),
    ) {
        val mAdView = AdView(activity)
        val shimmerBanner = LoaderTextView(activity)
        shimmerBanner.setTextColor(Color.WHITE)
        mAdView.setAdSize(getAdSize(activity, viewContainer))
        mAdView.adUnitId = adUnitId
        // The parameter defaults to AdsManager.isShowBannerAds, and the flag is checked again
        // here, so a caller can turn the banner off but cannot force it on.
        if (isShowCollapsibleBanner && AdsManager.isShowBannerAds && !BillingHelper.isUpgraded()) {
            // Clears any earlier banner. The shimmer is added after the ad, so in the FrameLayout
            // it draws on top until onAdLoaded removes it.
            viewContainer.removeAllViews()
            viewContainer.addView(mAdView)
            viewContainer.addView(shimmerBanner)

            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            mAdView.onPaidEventListener = OnPaidEventListener { value ->
                setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode)
                setTrackPaidAdEvent(activity, value, "banner")
            }
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    mAdView.visibility = View.VISIBLE
                    viewContainer.removeView(shimmerBanner)
                    // Final visibility follows the click cap. With a cap of 3, the banner stays
                    // visible for counts 0 to 2 and is hidden at 3.
                    mAdView.visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mAdView.visibility = View.GONE
                    // Hides the whole container so a failed load leaves no blank space.
                    viewContainer.visibility = View.GONE
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // The counter lives in AdsManager, so clicks on any banner in the session
                    // count toward the same cap.
                    AdsManager.currentAdClickEventCount += 1
                    mAdView.visibility = if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    setTrackAdClickEvent(activity, "banner")
                }
            }
        } else {
            mAdView.visibility = View.GONE
        }
    }


    fun setTrackAdRevenueByAdjust(revenue: Long, currency: String) {
        val adRevenue =
            AdjustAdRevenue("admob_sdk")
        // Converts micros to currency units. For example, 1 500 000 becomes 1.5.
        adRevenue.setRevenue((revenue.toFloat() / 1000000).toDouble(), currency)
        Adjust.trackAdRevenue(adRevenue)
        // The same revenue is also sent as an Adjust event under a fixed token, so each paid event
        // produces both an ad-revenue record and an event record.
        setTrackRevenueByAdjust(
            tokenEvent = "nkmjga",
            revenue = revenue,
            currency = currency
        )
    }


    fun setTrackPaidAdEvent(context: Context, adValue: AdValue, adFormat: String) {
        val eParams = Bundle()
        // The value is sent as a string in currency units. For example, 250 000 micros gives
        // "0.25".
        eParams.putString(FirebaseAnalytics.Param.VALUE, (adValue.valueMicros / 1E6f).toString())
        eParams.putString(FirebaseAnalytics.Param.CURRENCY, adValue.currencyCode)
        eParams.putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ad_revenue_sdk", eParams)
    }

    fun setTrackRevenueByAdjust(tokenEvent: String, revenue: Long, currency: String) {
        // Uses the same micros-to-units division as setTrackAdRevenueByAdjust.
        val event = AdjustEvent(tokenEvent)
        event.setRevenue((revenue.toFloat() / 1000000).toDouble(), currency)
        Adjust.trackEvent(event)
    }

    fun setTrackEventByAdjust(
        tokenEvent: String
    ) {
        val event = AdjustEvent(tokenEvent)
        Adjust.trackEvent(event)
    }

    fun setTrackEvent(context: Context, value: String) {
        val bundle = Bundle()
        // The event name, the parameter key and its value are all the same string.
        bundle.putString(value, value)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent(value, bundle)
    }

    fun setTrackAdClickEvent(
        context: Context,
        adFormat: String,
        adUnitId: String = "",
        adUnitName: String = ""
    ) {
        val bundle = Bundle()
        // The unit id and name are added only when both are non-empty. Otherwise only the format
        // is logged.
        if (adUnitId != "" && adUnitName != "") {
            bundle.putString("admob_ad_unit_id", adUnitId)
            bundle.putString("admob_ad_unit_name", adUnitName)
        }
        bundle.putString("admob_ad_format", adFormat)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("admob_ad_click", bundle)
    }

    fun setTrackAdRevenueByAdjustFromApplovin(context: Context, impressionData: MaxAd?) {
        // A null impression does nothing, including the Adjust event and the Firebase bundle step
        // below.
        if (impressionData != null) {
            val adRevenue = AdjustAdRevenue("applovin_max_sdk")
            // Revenue comes from MaxAd as a Double already in units, so no micros division
            // applies. The second argument is read from the AppLovin SDK configuration's
            // countryCode.
            adRevenue.setRevenue(
                impressionData.revenue,
                AppLovinSdk.getInstance(context).configuration.countryCode
            )
            adRevenue.setAdRevenueNetwork(impressionData.networkName)
            adRevenue.setAdRevenueUnit(impressionData.adUnitId)
            adRevenue.setAdRevenuePlacement(impressionData.placement)
            Adjust.trackAdRevenue(adRevenue)
            // Adds an Adjust event under the same fixed token used for AdMob revenue, so AppLovin
            // and AdMob amounts share one event.
            setTrackRevenueByAdjustFromApplovin(
                tokenEvent = "nkmjga",
                revenue = impressionData.revenue,
                currency = AppLovinSdk.getInstance(context).configuration.countryCode
            )
            setTrackApplovinAdRevenue(impressionData)
        }
    }


    private fun setTrackRevenueByAdjustFromApplovin(
        tokenEvent: String,
        revenue: Double,
        currency: String,
    ) {
        val event = AdjustEvent(tokenEvent)
        event.setRevenue(revenue, currency)
        Adjust.trackEvent(event)
    }

    fun setTrackApplovinAdRevenue(impressionData: MaxAd?) {
        // Null input does nothing. Otherwise the bundle is filled with the network, format label,
        // unit id and revenue, with currency fixed to USD.
        if (impressionData != null) {
            val revenue = Bundle().apply {
                putString("ad_platform", "appLovin")
                putString("ad_source", impressionData.networkName)
                putString("ad_format", impressionData.format.label)
                putString("ad_unit_name", impressionData.adUnitId)
                putDouble("value", impressionData.revenue)
                putString("currency", "USD")
            }

        }
    }


}
