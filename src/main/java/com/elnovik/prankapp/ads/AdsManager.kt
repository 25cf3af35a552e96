package com.elnovik.prankapp.ads

/**
 * Ad settings filled by the splash from Remote Config, and the ad state the ad managers share.
 * Times are in seconds; adsType is the kind of the last ad shown (0 open, 1 inter/reward).
 */
object AdsManager {
    @set:JvmName("setIsReadyShowOpenAds")
    var isReadyShowOpenAds = false
    var lastTimeShowAds = 0L
    var adsType = 0
    var currentAdClickEventCount = 0
    var maxAdClickEventCountForOneSessionPerUser = 0

    var isShowInterAds = false
    var isShowInterSplashAds = false
    var isShowOpenAds = false
    var isShowNativeAds = false
    var isShowNativeLanguageAds = false
    var isShowBannerAds = false
    var isShowBannerVideoCallAds = false
    var isShowLoadingAds = false
    var isShowAdsWhenClickButtonBack = false
    var isShowRewardAds = false

    var ruleInter = 0
    var numberOfClickButton = 0
    var distanceTimeShowSameAds = 0
    var distanceTimeShowOtherAds = 0

    /**
     * The wait before the next ad: the same-ads distance when the last ad shown is of the asked
     * kind, else the other-ads distance.
     */
    fun getDistanceTimeShowAds(isInter: Boolean): Int {
        val lastWasInter = adsType == 1
        return if (lastWasInter == isInter) distanceTimeShowSameAds else distanceTimeShowOtherAds
    }

    /**
     * Called before the update dialog shows; no ad timer runs in this version.
     */
    fun stopTimer() {}
}
