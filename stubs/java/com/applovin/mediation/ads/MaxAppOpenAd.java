// Stand-in for AppLovin MAX (MaxAppOpenAd), written for this project's build; it is not the real
// SDK. loadAd() succeeds at once; showAd() reports displayed then hidden straight away.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
        AppLovinSdk.getInstance(context);
    }

    public void showAd() {
        show();
    }
}
