// Stand-in for AppLovin MAX (MaxAppOpenAd), written for this project's build; it is not the real
// SDK. loadAd() succeeds at once; showAd() reports displayed then hidden straight away.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
    private final FullscreenAdState state;

    public MaxAppOpenAd(String adUnitId, Context context) {
        AppLovinSdk.getInstance(context);
        this.state = new FullscreenAdState(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void setListener(MaxAdListener listener) {
        state.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        state.setRevenueListener(listener);
    }

    public void loadAd() {
        state.load();
    }

    public boolean isReady() {
        return state.isReady();
    }

    public void showAd() {
        state.show();
    }
}
