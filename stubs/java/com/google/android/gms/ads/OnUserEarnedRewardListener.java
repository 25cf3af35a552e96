// Stand-in for Google Mobile Ads (OnUserEarnedRewardListener), written for this project's build; it
// is not the real SDK. Told of the reward when a rewarded ad has been shown.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
