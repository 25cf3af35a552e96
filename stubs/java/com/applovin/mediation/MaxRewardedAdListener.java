// Stand-in for AppLovin MAX (MaxRewardedAdListener), written for this project's build; it is not
// the real SDK. The callbacks of a rewarded ad: those of MaxAdListener plus the reward.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
