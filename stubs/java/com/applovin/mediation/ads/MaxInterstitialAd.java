// Stand-in for AppLovin MAX (MaxInterstitialAd), written for this project's build; it is not the
// real SDK. loadAd() succeeds at once; showAd() reports displayed then hidden straight away.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
        AppLovinSdk.getInstance(context);
    }

    public void showAd(Activity activity) {
        show();
    }
}
