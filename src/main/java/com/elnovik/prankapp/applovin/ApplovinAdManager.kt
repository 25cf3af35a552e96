/*
 * Loads and shows AppLovin MAX ads: interstitials, a splash interstitial, native ads and banners,
 * each placed into a host Activity or a FrameLayout. Interstitial showing runs in stages: showAds
 * applies the on/off flag, the click cap and the ruleInter gates, and showAdsIfConditionOk creates
 * and loads a fresh ad. Its listener's onAdLoaded then calls showAd, which shows the ad 200 ms
 * later if it is ready. When the ad is hidden, the listener is released, the show time is stored
 * and a preload starts. The interstitialAd instance, mIsLoading, mAdsListener, retryAttempt and
 * the backup flags are shared by all these callbacks, so any load that starts replaces the ad
 * instance the others act on. Every ad format increments AdsManager.currentAdClickEventCount, and
 * reaching maxAdClickEventCountForOneSessionPerUser blocks interstitials and hides native and
 * banner views.
 */
package com.elnovik.prankapp.applovin

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsListener
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.util.Utils
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object ApplovinAdManager {
    /**
     * The one interstitial used by both the show path and the preload path; each load function
     * replaces it, so delayed retries and showAd act on whichever instance is current when they
     * run.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Held apart from interstitialAd so a splash load never replaces the shared interstitial or
     * its listener.
     */
    private var splashAd: MaxInterstitialAd? = null
    /**
     * Reassigned before every interstitial is created; it is read only for that constructor and
     * for log lines.
     */
    var currentAdUnitId: String? = null // Track current ad unit ID
    /**
     * Picks the branch of onAdLoadFailed: false sends the first failure to
     * loadBackupInterstitialAd, and true sends later failures to the backoff retry.
     */
    var isUsingBackupAdUnit = false
    /**
     * Reset by each showAdsSplash call, so each splash gets exactly one backup attempt before it
     * gives up.
     */
    var isUsingBackupSplashAdUnit = false

    // Function to load interstitial ad
    fun loadInterstitialAd(activity: Activity) {
        // Cleared so that a failure of this load still gets one backup attempt before the retry
        // loop starts.
        isUsingBackupAdUnit = false
        currentAdUnitId = activity.getString(R.string.fakecall_interstitial_id)
        // A new instance has no listener, so setAdListeners must run before loadAd; otherwise load
        // results would be lost.
        interstitialAd = MaxInterstitialAd(currentAdUnitId!!, activity)
        setAdListeners(activity)

        Log.d("33333699", "Loading interstitial ad with adUnitId = $currentAdUnitId")
        // Loading is asynchronous: the outcome arrives later in the listener attached just above,
        // not here.
        interstitialAd?.loadAd()
    }


    fun loadBackupInterstitialAd(activity: Activity) {
        // Set before loading, so that a failure of this unit goes into the retry branch instead of
        // calling loadBackupInterstitialAd again in an endless loop.
        isUsingBackupAdUnit = true
        currentAdUnitId = activity.getString(R.string.fakecall_interstitial_id)
        interstitialAd = MaxInterstitialAd(currentAdUnitId!!, activity)
        setAdListeners(activity)

        Log.d("33333699", "Loading backup interstitial ad with adUnitId = $currentAdUnitId")
        interstitialAd?.loadAd()
    }

    /**
     * Attaches the listener used for preloads from onAdHidden and for backup loads. Its onAdLoaded
     * shows the ad only while mIsLoading is set, so the same listener serves as both a plain
     * preload and a pending show request.
     */
    private fun setAdListeners(activity: Activity) {
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                Log.d("33333699", "onAdLoaded")
                // A success ends the backoff chain, so the next run of failures starts again from
                // a 2 second delay.
                retryAttempt = 0.0
                // A preload from onAdHidden only waits here, also when it came from the backup
                // path. It is shown at once only when a show was requested (mIsLoading).
                if (mIsLoading) {
                    mIsLoading = false
                    showAd(activity)
                }
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                Log.d("33333699", "onAdDisplayed")
            }

            override fun onAdHidden(maxAd: MaxAd) {
                Log.d("33333699", "onAdHidden")
                // The waiting caller hears of the dismissal first; the stored show time and the
                // open-ad flag that follow then feed the next showAds call.
                mAdsListener?.onAdDismissed()
                // Stored in whole seconds, the same unit showAds uses when it subtracts it from
                // the current time.
                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                AdsManager.adsType = 1
                AdsManager.isReadyShowOpenAds = true
                Utils.onShow = false
                // The preload goes through loadInterstitialAd, so the backup flag resets and the
                // next ad gets a fresh backup attempt.
                loadInterstitialAd(activity)
            }

            override fun onAdClicked(maxAd: MaxAd) {
                // The click counter is shared with native and banner ads; once it reaches the
                // per-session maximum, showAds dismisses at once without loading.
                AdsManager.currentAdClickEventCount++
                Utils.setTrackAdClickEvent(activity, "inter")
            }

            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                Log.d("33333699", "onAdLoadFailed: adUnitId = $adUnitId | error = $maxError")
                if (!isUsingBackupAdUnit) {
                    loadBackupInterstitialAd(activity) // Try backup ad unit
                } else {
                    // Both primary and backup ads failed: a caller waiting for a requested ad is
                    // released, then the retry logic goes on as a preload.
                    if (mIsLoading) {
                        mIsLoading = false
                        mAdsListener?.onAdDismissed()
                    }
                    // Worked delays: retryAttempt 1 gives 2^1 = 2 s, 3 gives 8 s, and from 6 on
                    // the min caps the wait at 2^6 = 64 s. retryAttempt is a Double so that pow
                    // can take it directly.
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
                    // The retry reloads the current instance with its existing listener. It does
                    // not set mIsLoading, so a later success only preloads unless a show has been
                    // requested again in the meantime.
                    Handler(Looper.getMainLooper()).postDelayed({
                        interstitialAd?.loadAd() // Retry loading the ad
                    }, delayMillis)
                }
            }

            // mIsLoading is already false at this point because onAdLoaded cleared it. This path
            // releases the caller, allows the open ad and reloads the same instance for the next
            // show.
            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                Log.d("33333699", "onAdDisplayFailed: error = $maxError")
                mAdsListener?.onAdDismissed()
                AdsManager.isReadyShowOpenAds = true
                interstitialAd?.loadAd()
            }
        })
    }

    /**
     * Loads a splash interstitial and shows it as soon as it loads. The AdsManager gates and the
     * click cap are not checked here. Each ending (hidden, not ready, display failed, or both
     * units failed) calls mSplashListener.onAdDismissed, so the caller always continues.
     */
    fun showAdsSplash(activity: Activity, adsListener: AdsListener) {
        mSplashListener = adsListener
        isUsingBackupSplashAdUnit = false
        currentSplashAdUnitId = activity.getString(R.string.fakecall_interstitial_id)
        splashAd = MaxInterstitialAd(currentSplashAdUnitId!!, activity)
        splashAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                // A load event alone is not treated as showable; when isReady is false, the caller
                // is released instead of waiting.
                if (splashAd != null && splashAd!!.isReady) {
                    Log.d("888888888455", "Showing splash ad with ID = $currentSplashAdUnitId")
                    splashAd?.showAd(activity)
                } else {
                    Log.d("888888888455", "Ad loaded but not ready: $currentSplashAdUnitId")
                    mSplashListener?.onAdDismissed()
                }
            }
            override fun onAdDisplayed(maxAd: MaxAd) {
                Log.d("888888888455", "Splash ad displayed with ID = $currentSplashAdUnitId")
            }

            override fun onAdHidden(maxAd: MaxAd) {
                Log.d("888888888455", "Splash ad hidden with ID = $currentSplashAdUnitId")
                // As after any interstitial, the open ad may show again; the splash cleared this
                // when its consent step began.
                AdsManager.isReadyShowOpenAds = true
                mSplashListener?.onAdDismissed()
            }

            override fun onAdClicked(maxAd: MaxAd) {
                AdsManager.currentAdClickEventCount++
                Utils.setTrackAdClickEvent(activity, "inter")
            }

            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                Log.d("888888888455", "Splash ad load failed. Tried ID = $adUnitId | Error = $maxError")
                if (!isUsingBackupSplashAdUnit) {
                    // The flag is set before the new load, so a second failure takes the give-up
                    // branch.
                    isUsingBackupSplashAdUnit = true
                    currentSplashAdUnitId = activity.getString(R.string.fakecall_interstitial_id)
                    Log.d("888888888455", "Switching to backup splash ad ID = $currentSplashAdUnitId")
                    splashAd = MaxInterstitialAd(currentSplashAdUnitId!!, activity)
                    // Passing this reuses the same listener object for the new instance, so every
                    // splash callback keeps going to one handler. Because that handler reads
                    // splashAd, it now acts on the new instance.
                    splashAd?.setListener(this)
                    splashAd?.loadAd()
                } else {
                    Log.d("888888888455", "Both primary and backup splash ads failed to load.")
                    mSplashListener?.onAdDismissed()
                }
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                Log.d("888888888455", "Splash ad display failed with ID = $currentSplashAdUnitId | Error = $maxError")
                mSplashListener?.onAdDismissed()
            }
        })

        Log.d("888888888455", "Loading splash ad with ID = $currentSplashAdUnitId")
        splashAd?.loadAd()
    }



    fun showAds(activity: Activity, adsListener: AdsListener) {
        // In seconds, to match AdsManager.lastTimeShowAds, which onAdHidden stores in seconds.
        val currentTime = System.currentTimeMillis() / 1000
        // The result is compared against a difference in seconds in both time-gated branches
        // below.
        val intervalTime = AdsManager.getDistanceTimeShowAds(true)

        // This is the global gate: when interstitials are off or the click cap is reached, the
        // caller is released at once and the open ad is allowed again.
        if (!AdsManager.isShowInterAds || AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) {
            Log.d("33333699", "IsShowInterAds")
            AdsManager.isReadyShowOpenAds = true
            adsListener.onAdDismissed()
            return
        }

        // ruleInter 1 gates on time only, 2 gates on the call count only, and any other value
        // requires both.
        when (AdsManager.ruleInter) {
            1 -> {
                // Example: lastTimeShowAds 1000, interval 30, now 1020 gives 20 < 30, so the ad is
                // skipped. At now 1030 the difference is 30, which is not < 30, so the ad shows.
                if (currentTime - AdsManager.lastTimeShowAds < intervalTime) {
                    Log.d("33333699", "timeShow")
                    adsListener.onAdDismissed()
                } else {
                    showAdsIfConditionOk(activity, adsListener)
                }
            }
            2 -> {
                // Example with numberOfClickButton 3: call 1 shows and sets the counter to 1,
                // calls 2 and 3 skip, and call 4 makes the counter 4 == 3 + 1, so it shows and
                // resets. Ads then show on calls 1, 4, 7 and so on.
                mCurrentNumberOfClickButton++
                if (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton == AdsManager.numberOfClickButton + 1) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener)
                } else {
                    adsListener.onAdDismissed()
                }
            }
            else -> {
                // The counter grows even when the time gate blocks the ad. That is why the check
                // below uses >= rather than ==: once enough calls have built up, the first call
                // after the interval passes shows the ad. Here a difference equal to the interval
                // does not pass, because the test is strictly greater.
                mCurrentNumberOfClickButton++
                if ((currentTime - AdsManager.lastTimeShowAds > intervalTime)
                    && (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton >= AdsManager.numberOfClickButton + 1)
                ) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener)
                } else {
                    adsListener.onAdDismissed()
                }
            }
        }
    }


    /**
     * Starts a show request. It always creates and loads a new instance, replacing any preloaded
     * one, so the show waits for this load. The result is shown from onAdLoaded through showAd.
     */
    private fun showAdsIfConditionOk(activity: Activity, adsListener: AdsListener) {
        // Stored in the shared field, so a backup instance's listener, which is a different
        // object, can still release this caller.
        mAdsListener = adsListener
        if (AdsManager.isShowLoadingAds) {
            // onWaitAds is sent only when AdsManager enables a loading screen; onAdDismissed is
            // sent in either case once the flow ends.
            adsListener.onWaitAds()
        }
        // Marks a pending show. Both listeners' onAdLoaded show the ad only while this is true,
        // and the final-failure branches clear it and release the caller.
        mIsLoading = true

        currentAdUnitId = activity.getString(R.string.fakecall_interstitial_id)
        interstitialAd = MaxInterstitialAd(currentAdUnitId!!, activity)
        // Only this show path attaches a revenue listener; it reports each paid impression to both
        // tracking calls below.
        interstitialAd?.setRevenueListener { ad ->
            Log.d("33333699", ad.revenue.toString())
            // MAX reports dollars; this call takes micros.
            Utils.setTrackAdRevenueByAdjust(
                (ad.revenue * 1000000).toLong(),
                AppLovinSdk.getInstance(activity).configuration.countryCode!!
            )
            // Example of the conversion in the call above: revenue 0.0025 becomes 2500 micros
            // after multiplying by 1,000,000 and truncating with toLong.
            Utils.setTrackAdRevenueByAdjustFromApplovin(activity,ad)
        }

        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                Log.d("33333699", "onAdLoaded, isReady = ${interstitialAd?.isReady}")
                retryAttempt = 0.0
                if (mIsLoading) {
                    mIsLoading = false
                    showAd(activity)
                }
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                Log.d("33333699", "onAdDisplayed")
            }

            override fun onAdHidden(maxAd: MaxAd) {
                Log.d("33333699", "onAdHidden")
                mAdsListener?.onAdDismissed()
                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                AdsManager.adsType = 1
                AdsManager.isReadyShowOpenAds = true
                Utils.onShow = false
                loadInterstitialAd(activity)
            }

            override fun onAdClicked(maxAd: MaxAd) {
                AdsManager.currentAdClickEventCount++
                Utils.setTrackAdClickEvent(activity, "inter")
            }

            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                Log.d("33333699", "onAdLoadFailed: adUnitId param = $adUnitId | currentAdUnitId = $currentAdUnitId | error = $maxError")
                // isUsingBackupAdUnit is not reset in this function, so which branch runs depends
                // on whether loadInterstitialAd (false) or loadBackupInterstitialAd (true) ran
                // last.
                if (!isUsingBackupAdUnit) {
                    Log.d("33333699", "Trying backup ad unit fakecall_interstitial_id")
                    // Kept true so that the backup instance's listener from setAdListeners shows
                    // the ad as soon as it loads.
                    mIsLoading = true
                    loadBackupInterstitialAd(activity)
                } else {
                    // Both primary and backup ad units failed to load: the caller is released, and
                    // the retries go on as a preload.
                    if (mIsLoading) {
                        mIsLoading = false
                        mAdsListener?.onAdDismissed()
                    }
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
                    // As in setAdListeners, the retry reuses the current instance and listener.
                    // Because mIsLoading was just cleared, a later success only preloads.
                    Handler(Looper.getMainLooper()).postDelayed({
                        interstitialAd?.loadAd() // Retry loading the ad
                    }, delayMillis)
                }
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                Log.d("33333699", "onAdDisplayFailed")
                mAdsListener?.onAdDismissed()
                AdsManager.isReadyShowOpenAds = true
                interstitialAd?.loadAd()
            }
        })

        interstitialAd?.loadAd()
    }

    /**
     * Shows the current interstitial after a 200 ms delay on the main thread. If it is not ready
     * then, the request is put back as pending instead of dropped.
     */
    fun showAd(activity: Activity) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Read when the delayed block runs, not when it is posted, so a load started in
            // between is the instance that is checked.
            interstitialAd?.let {
                Log.d("33333699", "Showing ad with adUnitId = $currentAdUnitId, isReady = ${it.isReady}")
                if (it.isReady) {
                    Log.d("33333699", "showAd")
                    it.showAd(activity)
                } else {
                    Log.d("33333699", "Ad not ready yet, set mIsLoading = true")
                    // Nothing else happens here; the next onAdLoaded from either listener sees the
                    // flag and calls showAd again.
                    mIsLoading = true
                }
            }
        }, 200)
    }

    /**
     * Shared by both interstitial listeners: it counts failures after the backup and is reset on
     * any successful load.
     */
    var retryAttempt = 0.0

    /**
     * Loads a native ad into the container, with a LoaderTextView placeholder until the ad
     * arrives. onDone(false) means the ad is shown, and onDone(true) is sent only when the small
     * native unit fails.
     */
    fun loadNativeAd(
        activity: Activity,
        nativeAdContainer: FrameLayout,
        nativeId: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds,
        onDone: (Boolean) -> Unit = {}
    ) {
        // Both flags must be true; since the default argument equals the global flag, only a
        // caller that passes false can turn off a single placement.
        if(isShowNative && AdsManager.isShowNativeAds){
            val nativeAdLoader = MaxNativeAdLoader(activity.getString(nativeId), activity)
            val loadView = LoaderTextView(activity)
            loadView.setTextColor(Color.WHITE)
            // The placeholder is added next to any existing children, and the removeAllViews call
            // in onNativeAdLoaded is what clears it.
            nativeAdContainer.addView(loadView)
            Log.d("3333333333344444", "loadNativeAd:")
            nativeAdLoader.setRevenueListener { ad ->
                Utils.setTrackAdRevenueByAdjustFromApplovin(activity,ad)
            }
            nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
                    Log.d("3333333333344444", "onNativeAdLoaded:  ${maxNativeAdView != null}  ${maxAd.nativeAd != null}")
                    nativeAdContainer.removeAllViews()
                    if (maxNativeAdView != null){
                        nativeAdContainer.addView(maxNativeAdView)
                    }
                    // Example: with a maximum of 3 and 3 clicks already counted, the view is GONE
                    // and onDone is not called at all.
                    nativeAdContainer.visibility =
                        if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser){
                        onDone.invoke(false)
                }
                }
                override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError) {
                    Log.d("3333333333344444", "onNativeAdLoadFailed:  ${maxError.message} ${maxError.mediatedNetworkErrorMessage}")
                    Toast.makeText(activity, " ${maxError.message}", Toast.LENGTH_SHORT).show()
                    // The small unit hands the failure to the caller through onDone(true) and
                    // leaves the container as it is. Any other unit hides the container and does
                    // not call onDone.
                    if (nativeId == R.string.fakecall_native_small_id){
                        onDone.invoke(true)
                    }else{
                        nativeAdContainer.visibility = View.GONE
                    }
                }

                // Example: with a maximum of 3, a click that raises the count from 2 to 3 hides
                // this container at once, because 3 is not < 3.
                override fun onNativeAdClicked(ad: MaxAd) {
                    AdsManager.currentAdClickEventCount++
                    nativeAdContainer.visibility =
                        if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    // The resource entry name of the string ID is tracked alongside the ad unit
                    // value itself.
                    val nameIdAds = activity.resources.getResourceEntryName(nativeId)
                    Utils.setTrackAdClickEvent(
                        activity,
                        "native",
                        activity.getString(nativeId),
                        nameIdAds
                    )
                }
            })
            nativeAdLoader.loadAd()
        }else{
            nativeAdContainer.visibility = View.GONE

        }
    }

    /**
     * Follows loadNativeAd with two differences: no error toast is shown, and when native ads are
     * off it hides the container and calls onDone(true).
     */
    fun loadNativeAdLanguage(
        activity: Activity,
        nativeAdContainer: FrameLayout,
        nativeId: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds,
        onDone: (Boolean) -> Unit = {}
    ) {
        if (isShowNative && AdsManager.isShowNativeAds) {
            val nativeAdLoader = MaxNativeAdLoader(activity.getString(nativeId), activity)
            val loadView = LoaderTextView(activity)
            loadView.setTextColor(Color.WHITE)
            nativeAdContainer.addView(loadView)
            nativeAdLoader.setRevenueListener { ad ->
                Utils.setTrackAdRevenueByAdjustFromApplovin(activity, ad)
            }
            nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
                    Log.d("66666660008877", "loadAds: onNativeAdLoaded ")
                    nativeAdContainer.removeAllViews()
                    if (maxNativeAdView != null) {
                        nativeAdContainer.addView(maxNativeAdView)
                    }
                    nativeAdContainer.visibility =
                        if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) {
                        onDone.invoke(false)
                    }
                }

                override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError) {
                    Log.d("3333333333344444", "onNativeAdLoadFailed:  ${maxError.message} ${maxError.mediatedNetworkErrorMessage}")
                    // Only the small unit reports failure through onDone(true); other units only
                    // hide the container.
                    if (nativeId == R.string.fakecall_native_small_id) {
                        onDone.invoke(true)
                    } else {
                        nativeAdContainer.visibility = View.GONE
                    }
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    Log.d("66666660008877", "loadAds: onNativeAdClicked ")
                    AdsManager.currentAdClickEventCount++
                    nativeAdContainer.visibility =
                        if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                    val nameIdAds = activity.resources.getResourceEntryName(nativeId)
                    Utils.setTrackAdClickEvent(
                        activity,
                        "native",
                        activity.getString(nativeId),
                        nameIdAds
                    )
                }
            })
            nativeAdLoader.loadAd()
        } else {
            Log.d("66666660008877", "loadAds: else ")
            nativeAdContainer.visibility = View.GONE
            onDone.invoke(true)
        }
    }

    /**
     * Clears the container before showing the placeholder. When the small unit fails, it falls
     * back once to loadNativeAdLanguage with the same unit, passing the caller's onDone on to it.
     */
    fun loadNativeIntroAd(
        activity: Activity,
        nativeAdContainer: FrameLayout,
        nativeId: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds,
        onDone: (Boolean) -> Unit = {}
    ) {
        // When either flag is off, the container is hidden and onDone(true) is called, so the
        // caller can continue right away.
        if (!isShowNative || !AdsManager.isShowNativeAds) {
            nativeAdContainer.visibility = View.GONE
            onDone.invoke(true)
            return
        }

        val nativeAdLoader = MaxNativeAdLoader(activity.getString(nativeId))
        val loadingView = LoaderTextView(activity).apply {
            setTextColor(Color.WHITE)
        }
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(loadingView)

        nativeAdLoader.setRevenueListener { ad ->
            Utils.setTrackAdRevenueByAdjustFromApplovin(activity, ad)
        }

        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
                Log.d("3333333333344444", "onNativeAdLoaded:  ${AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser}")
                nativeAdContainer.removeAllViews()
                if (maxNativeAdView != null) {
                    nativeAdContainer.addView(maxNativeAdView)
                }
                nativeAdContainer.visibility =
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) {
                    onDone.invoke(false)
                }
            }

            override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError) {
                Log.e("NativeAd", "Load failed: ${maxError.message}")
                if (nativeId == R.string.fakecall_native_small_id) {
                    // The fallback goes to loadNativeAdLanguage, not back to this function, so a
                    // second failure ends in onDone(true) and does not loop.
                    loadNativeAdLanguage(activity, nativeAdContainer, R.string.fakecall_native_small_id,isShowNative,onDone)
                } else {
                    // Units other than the small one end here: the container is hidden and
                    // onDone(true) is called.
                    nativeAdContainer.visibility = View.GONE
                    onDone(true)
                }
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                AdsManager.currentAdClickEventCount++
                nativeAdContainer.visibility =
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                val nameIdAds = activity.resources.getResourceEntryName(nativeId)
                Utils.setTrackAdClickEvent(
                    activity,
                    "native",
                    activity.getString(nativeId),
                    nameIdAds
                )
            }
        })

        nativeAdLoader.loadAd()
    }

    /**
     * True while a show request waits for a load. showAdsIfConditionOk and showAd set it, and a
     * successful load or a final failure clears it.
     */
    var mIsLoading = false
    /**
     * Holds the latest caller of showAdsIfConditionOk; it is not cleared after dismissal, so later
     * callbacks that reach onAdDismissed notify that same caller.
     */
    var mAdsListener: AdsListener? = null

    var mSplashListener: AdsListener? = null
    var currentSplashAdUnitId: String? = null
    /**
     * Starts at 0, so the first showAds call under rule 2 or the combined rule counts as 1 and
     * passes the count check.
     */
    private var mCurrentNumberOfClickButton = 0

    /**
     * Adds a BANNER view that fills the container's width and takes its height from the adaptive
     * banner size. Existing children are not removed, so each call adds one more view.
     */
    fun loadAdaptiveBannerAd(
        activity: Activity,
        frAdContainer: FrameLayout,
        adUnitId: String,
        isShowBanner: Boolean = AdsManager.isShowBannerAds
    ) {
        // When either flag is off, the container is hidden and no view is created.
        if (!isShowBanner || !AdsManager.isShowBannerAds) {
            frAdContainer.visibility = View.GONE
            return
        }

        // The view uses the BANNER format, as its height comes from the BANNER adaptive size.
        val bannerAdView = MaxAdView(adUnitId, MaxAdFormat.BANNER, activity)

        bannerAdView.setRevenueListener { ad ->
            Utils.setTrackAdRevenueByAdjustFromApplovin(activity, ad)
        }

        bannerAdView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d("33333333333", "onAdLoaded")
                // Hidden rather than removed once the click cap is reached; the view stays in the
                // container.
                bannerAdView.visibility =
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d("33333333333", "onAdDisplayed")
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d("33333333333", "onAdHidden:  ")
            }

            override fun onAdClicked(ad: MaxAd) {
                AdsManager.currentAdClickEventCount++
                bannerAdView.visibility =
                    if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
                Utils.setTrackAdClickEvent(activity, "banner")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // A failed load is only logged; the view remains in the container and does not
                // change its visibility.
                Log.d("33333333333", "onAdLoadFailed:  ${error.message}")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.d("33333333333", "onAdDisplayFailed:  ${error.message}")
            }

            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })

        // getAdaptiveSize returns dp, and dpToPx converts it for the pixel height in the layout
        // params.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).height)
        bannerAdView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
        bannerAdView.setExtraParameter("adaptive_banner", "true")
        bannerAdView.setLocalExtraParameter("adaptive_banner_width", 400)

        bannerAdView.adFormat.getAdaptiveSize(400, activity).height

        frAdContainer.addView(bannerAdView)
        bannerAdView.loadAd()
    }

    /**
     * Loads the banner for the R.string.g_banner unit, using an anchored adaptive configuration.
     * Any existing children are removed first, so repeated calls replace the banner instead of
     * stacking banners.
     */
    fun loadBannerAd(
        activity: Activity,
        adContainer: FrameLayout,
        isShowBanner: Boolean = AdsManager.isShowBannerAds
    ) {
        if (!isShowBanner || !AdsManager.isShowBannerAds) {
            adContainer.visibility = View.GONE
            return
        }

        val adFormat = MaxAdFormat.BANNER
        // The height is in pixels, converted from the adaptive BANNER height in dp; the width
        // fills the container.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, adFormat.getAdaptiveSize(activity).height)

        val configuration = MaxAdViewConfiguration.builder()
            .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
            .build()

        val adView = MaxAdView(activity.getString(R.string.g_banner), configuration)
        adView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)

        adView.setRevenueListener { ad ->
            Log.d("loadBannerAd", ad.revenue.toString())
            Utils.setTrackAdRevenueByAdjustFromApplovin(activity, ad)
        }

        // Clearing before adding keeps only one banner in the container, even when this is called
        // again for the same container.
        adContainer.removeAllViews()
        adContainer.addView(adView)

        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d("33333333333", "onAdLoaded")
                adView.visibility = if (
                    AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser
                ) View.VISIBLE else View.GONE
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d("33333333333", "onAdDisplayed")
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d("33333333333", "onAdHidden:  ")
            }

            override fun onAdClicked(ad: MaxAd) {
                // As with native ads, a click that brings the shared count up to the maximum hides
                // this banner at once.
                AdsManager.currentAdClickEventCount++
                adView.visibility = if (
                    AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser
                ) View.VISIBLE else View.GONE
                Utils.setTrackAdClickEvent(activity, "banner")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Only logged, as in loadAdaptiveBannerAd; the view stays attached.
                Log.d("33333333333", "onAdLoadFailed:  ${error.message}")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.d("33333333333", "onAdDisplayFailed:  ${error.message}")
            }

            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })

        adView.loadAd()
    }
}
