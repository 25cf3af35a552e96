/*
 * Callbacks a caller implements for a rewarded ad's reward and end.
 */
package com.elnovik.prankapp.ads

interface RewardAdsListener {
    fun onUserEarnedReward()
    fun onRewardAdDismissed()
}
