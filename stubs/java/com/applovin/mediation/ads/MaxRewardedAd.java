// Stand-in for AppLovin MAX (MaxRewardedAd), written for this project's build; it is not the real
// SDK. One instance per ad unit id (getInstance), so a listener set on it stays for later loads.
// loadAd() succeeds at once; showAd() reports displayed, the reward, then hidden straight away.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        AppLovinSdk.getInstance(context);
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void showAd() {
        show();
    }
}
