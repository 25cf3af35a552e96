/*
 * A singleton that loads one AppLovin MAX rewarded ad and reports its outcome through
 * RewardAdsListener. showRewardAd first checks the AdsManager gates. After a 200 ms delay on the
 * main thread, it attaches a listener and either shows the ad or marks a show as pending and
 * reloads. When a load completes, onAdLoaded sees the pending flag and calls showRewardAd again.
 * Failed loads retry with exponential backoff counted in retryAttempt. The fields are shared
 * between the main-thread handler posts and the SDK callbacks, and the callbacks also update
 * AdsManager flags used by the app-open ad.
 */
package com.elnovik.prankapp.applovin

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ads.RewardAdsListener
import com.elnovik.prankapp.util.Utils
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object ApplovinRewardAdManager {
    // Rewarded ads
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Set when a show is requested but the ad is not ready; the next onAdLoaded clears it and
     * starts the show.
     */
    private var isShowPending = false
    /**
     * Kept as a Double so it can feed pow directly; it returns to 0 after any successful load.
     */
    private var retryAttempt = 0.0

    fun loadRewardedAd(activity: Activity) {
        // The ad unit id comes from R.string.g_reward_ads_id; each call reassigns the field and
        // starts a new load.
        rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.g_reward_ads_id), activity)
        rewardedAd?.loadAd()
    }

    fun showRewardAd(
        activity: Activity,
        adsListener: RewardAdsListener,
    ) {
        // If rewarded ads are switched off or the click cap is reached, the caller is told the ad
        // was dismissed right away, and onUserEarnedReward never fires on this path.
        if (!AdsManager.isShowRewardAds || AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) {
            adsListener.onRewardAdDismissed()
            return
        }
        // With no instance yet, this call requests a load, then goes on as with an instance, so
        // the listener is attached and the ad is shown once it is ready.
        if (rewardedAd == null) {
            loadRewardedAd(activity)
            // The recursion goes only one level deep, because rewardedAd is now set and the second
            // call takes the else branch.
            showRewardAd(activity, adsListener)
        } else {
            rewardedAd!!.setRevenueListener { ad ->
                Utils.setTrackAdRevenueByAdjustFromApplovin(activity, ad)
            }

            // Listener setup and the show run on the main looper after 200 ms rather than in the
            // caller's frame.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (rewardedAd != null) {
                        // The listener is replaced on every call, so only the most recent
                        // adsListener receives events.
                        rewardedAd!!.setListener(object : MaxRewardedAdListener {
                            // LoadCallback

                            override fun onAdLoaded(maxAd: MaxAd) {
                                Log.d("loadRewardedAd", "onAdLoaded")
                                retryAttempt = 0.0
                                if (isShowPending) {
                                    isShowPending = false
                                    // Going back through showRewardAd re-checks the gates and
                                    // waits another 200 ms before showing.
                                    showRewardAd(activity, adsListener)
                                }
                            }

                            override fun onAdLoadFailed(
                                adUnitId: String,
                                maxError: MaxError,
                            ) {
                                Log.d("loadRewardedAd", "onAdDisplayFailed:  " + maxError.message)
                                // Adding a Float literal to the Double counter raises it by
                                // exactly one per failure.
                                retryAttempt += 1f

                                // Retry with exponential backoff, capped at 64 seconds
                                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        if (rewardedAd != null) {
                                            // The retry reloads the existing instance and does not
                                            // call loadRewardedAd.
                                            rewardedAd!!.loadAd()
                                        }
                                    },
                                    delayMillis,
                                )
                            }

                            override fun onAdDisplayed(maxAd: MaxAd) {
                                Log.d("loadRewardedAd", "onAdDisplayed")
                                AdsManager.isReadyShowOpenAds = false
                            }

                            override fun onAdHidden(maxAd: MaxAd) {
                                Log.d("loadRewardedAd", "onAdHidden")
                                AdsManager.isReadyShowOpenAds = true
                                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                                // Dismissal is reported on every close, whether or not a reward
                                // was earned; onUserEarnedReward is a separate signal.
                                adsListener.onRewardAdDismissed()

                                rewardedAd?.loadAd()
                                // Rewarded ad is hidden. Pre-load the next ad
                            }

                            override fun onAdClicked(ad: MaxAd) {
                                Log.d("loadRewardedAd", "onAdClicked")
                                AdsManager.currentAdClickEventCount = AdsManager.currentAdClickEventCount + 1
                                Utils.setTrackAdClickEvent(activity, "reward")
                            }

                            override fun onAdDisplayFailed(
                                ad: MaxAd,
                                maxError: MaxError,
                            ) {
                                Log.d("loadRewardedAd", "onAdDisplayFailed:  " + maxError.message)
                                // The event name is lowercased with Locale.ROOT, so the result
                                // does not depend on the device language.
                                Utils.setTrackEvent(
                                    activity,
                                    ("Reward_onAdFailedToLoad_error_code:" + maxError.code).lowercase(Locale.ROOT),
                                )
                                adsListener.onRewardAdDismissed()
                                AdsManager.isReadyShowOpenAds = true

                                rewardedAd?.loadAd()
                            }

                            override fun onUserRewarded(
                                maxAd: MaxAd,
                                maxReward: MaxReward,
                            ) {
                                // This is the only place that grants the reward to the caller.
                                adsListener.onUserEarnedReward()
                                // Rewarded ad was displayed and user should receive the reward
                                Log.d("loadRewardedAd", "Rewarded user: " + maxReward.amount + " " + maxReward.label)
                            }
                        })
                    }

                    if (rewardedAd != null) {
                        if (rewardedAd!!.isReady) {
                            rewardedAd!!.showAd()
                        } else {
                            // Together with the reload that follows, this makes the next
                            // onAdLoaded call showRewardAd again.
                            isShowPending = true
                            loadRewardedAd(activity)
                        }
                    }
                },
                200L,
            )
        }
    }
}
