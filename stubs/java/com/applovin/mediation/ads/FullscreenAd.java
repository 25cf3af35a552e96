// Stand-in for AppLovin MAX (the base of the full-screen ads), written for this project's build;
// it is not the real SDK. MaxInterstitialAd, MaxAppOpenAd and MaxRewardedAd extend it: a load
// succeeds at once (the listener is told loaded); a show reports displayed then hidden straight
// away (a rewarded ad grants its reward in between) and leaves the ad unloaded until the next load.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class FullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
        MaxAdListener l = listener;
        if (l != null) {
            l.onAdLoaded(new MaxAd(adUnitId, format));
        }
    }

    void show() {
        MaxAd ad = new MaxAd(adUnitId, format);
        MaxAdListener l = listener;
        if (!ready) {
            if (l != null) {
                l.onAdDisplayFailed(ad, new MaxError(MaxError.AD_NOT_READY, "Ad is not ready"));
            }
            return;
        }
        // Reset first: a listener may start the next load from onAdHidden.
        ready = false;
        if (l == null) {
            return;
        }
        l.onAdDisplayed(ad);
        if (l instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) l).onUserRewarded(ad, new MaxReward("reward", 1));
        }
        l.onAdHidden(ad);
    }
}
