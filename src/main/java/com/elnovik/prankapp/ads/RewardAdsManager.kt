/*
 * Keeps one rewarded ad in process-wide state and shows it on request. loadRewardAds fetches an ad
 * asynchronously and stores it, or records a failure. showRewardAds does one of three things: it
 * reports dismissal at once (ads off, click cap reached, user upgraded, or last load failed),
 * shows the stored ad after a one-second delay, or marks the request as pending so the load
 * callback shows the ad when it arrives. showRewardAds saves the activity and listeners that the
 * later callbacks use. Each dismissal or failed show starts a new load, and showing sets
 * AdsManager.isReadyShowOpenAds to false until the ad closes.
 */
package com.elnovik.prankapp.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.elnovik.prankapp.R
import com.lutech.ads.billing.BillingHelper
import com.elnovik.prankapp.util.Utils

object RewardAdsManager {
    /**
     * Stored ad, null while none is loaded; cleared when shown, so a loaded ad is shown at most
     * once.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Set by a failed load and reset when the next load starts; while set, showRewardAds returns
     * without showing.
     */
    private var mLoadFail: Boolean = false
    /**
     * Set when a show is requested before an ad has loaded; onAdLoaded shows the ad only if this
     * is set.
     */
    private var mWaitLoading: Boolean = false

    /**
     * Saved by showRewardAds so the load callback can show the ad later and reload with this
     * activity.
     */
    private var mActivity: Activity? = null
    private var mOnUserEarnedRewardListener: OnUserEarnedRewardListener? = null
    private var mRewardAdsListener: RewardAdsListener? = null

    /**
     * Starts an asynchronous load with the ad unit id from resources; the outcome arrives in the
     * callback below, and success replaces mRewardedAd.
     */
    fun loadRewardAds(context: Context) {
        mLoadFail = false
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(context, context.getString(R.string.g_reward_ads_id), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("1111122221", "onAdFailedToLoad")
                mRewardedAd = null
                mLoadFail = true
                if (mRewardAdsListener != null && mWaitLoading) {
                }
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d("1111122221", "onAdLoaded" + (mActivity != null))
                mRewardedAd = rewardedAd
                // A show request arrived while the ad was still loading: show it now
                if (mWaitLoading && mActivity != null && mOnUserEarnedRewardListener != null) {
                    // Cleared first so a later load does not show again without a new request.
                    mWaitLoading = false
                    // Each paid event reports its value in micros and its currency to the tracking
                    // helpers.
                    mRewardedAd?.onPaidEventListener =
                        OnPaidEventListener {
                            Utils.setTrackAdRevenueByAdjust(
                                it.valueMicros, it.currencyCode
                            )
                            Utils.setTrackPaidAdEvent(context, it, "reward")
                        }
                    mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            mRewardedAd = null
                            AdsManager.isReadyShowOpenAds = true
                            // Stored as whole seconds, e.g. 5500 ms becomes 5.
                            AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                            AdsManager.adsType = 1
                            mWaitLoading = false
                            mRewardAdsListener?.onRewardAdDismissed()
                            // mActivity was checked non-null before showing, so the reload uses
                            // that same activity.
                            loadRewardAds(mActivity!!)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            mRewardAdsListener?.onRewardAdDismissed()
                            AdsManager.isReadyShowOpenAds = true
                            loadRewardAds(mActivity!!)
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("1111122221", "onAdShowedFullScreenContent")

                            AdsManager.isReadyShowOpenAds = false
                            // Cleared as soon as the ad is on screen so no other path can show it
                            // twice; the reload after dismissal supplies the next ad.
                            mRewardedAd = null
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            // Counted against maxAdClickEventCountForOneSessionPerUser in
                            // showRewardAds; e.g. with a cap of 2, after two clicks every later
                            // call only reports dismissal.
                            AdsManager.currentAdClickEventCount += 1
                            Utils.setTrackAdClickEvent(context, "reward")
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            Utils.setTrackEventByAdjust("nkmjga")
                        }
                    }
                    mRewardedAd?.show(mActivity!!, mOnUserEarnedRewardListener!!)
                }
            }
        })
    }

    /**
     * Saves the caller's activity and listeners, then skips, shows the stored ad, or waits for the
     * current load.
     */
    fun showRewardAds(
        activity: Activity,
        adsListener: RewardAdsListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {

        // Skipped entirely when rewarded ads are off, the click count has reached its cap, or the
        // user is upgraded; nothing is saved in that case.
        if (!AdsManager.isShowRewardAds || (AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser)
            || BillingHelper.isUpgraded()
        ) {
            adsListener.onRewardAdDismissed()
            return
        }

        mOnUserEarnedRewardListener = onUserEarnedRewardListener
        mActivity = activity
        mRewardAdsListener = adsListener

        // A failed load is not retried here; the caller is told at once, and only a later
        // loadRewardAds clears the flag.
        if (mLoadFail) {
            adsListener.onRewardAdDismissed()
            return
        }

        if (mRewardedAd != null) {
            mRewardedAd!!.onPaidEventListener =
                OnPaidEventListener {
                    Utils.setTrackAdRevenueByAdjust(
                        it.valueMicros,
                        it.currencyCode
                    )
                    Utils.setTrackPaidAdEvent(activity, it, "reward")
                }
            // Runs after 1000 ms on the main thread; mRewardedAd is checked again because it may
            // have been shown and cleared in the meantime.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (mRewardedAd != null) mRewardedAd!!.show(
                    activity,
                    mOnUserEarnedRewardListener!!
                )
                if (mRewardedAd != null) {
                    mRewardedAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                AdsManager.isReadyShowOpenAds = true
                                Log.d(
                                    "55555555555555",
                                    "onAdDismissedFullScreenContent"
                                )
                                mRewardedAd = null
                                AdsManager.lastTimeShowAds =
                                    System.currentTimeMillis() / 1000
                                AdsManager.adsType = 1
                                mRewardAdsListener?.onRewardAdDismissed()
                                loadRewardAds(activity)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                // Reports to the listener passed to this call, while dismissal
                                // reports through the saved mRewardAdsListener, which a later call
                                // may replace.
                                adsListener.onRewardAdDismissed()
                                AdsManager.isReadyShowOpenAds = true
                                loadRewardAds(activity)
                            }

                            override fun onAdShowedFullScreenContent() {
                                AdsManager.isReadyShowOpenAds = false
                                Log.d(
                                    "55555555555555",
                                    "onAdShowedFullScreenContent"
                                )
                                mRewardedAd = null
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                AdsManager.currentAdClickEventCount += 1
                                Utils.setTrackAdClickEvent(activity, "reward")
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                Utils.setTrackEventByAdjust("nkmjga")
                            }
                        }
                }
            }, 1000)
        } else {
            // No ad yet: it is shown as soon as loading finishes
            mWaitLoading = true
        }
    }
}
