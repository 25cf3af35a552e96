// Stand-in for Google Mobile Ads (RewardedAdLoadCallback), written for this project's build; it is
// not the real SDK. The result of RewardedAd.load; the app overrides both methods.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
