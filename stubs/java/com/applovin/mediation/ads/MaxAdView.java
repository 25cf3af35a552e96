// Stand-in for AppLovin MAX (MaxAdView), written for this project's build; it is not the real SDK.
// A banner/MREC view that stays empty: loadAd() reports a load failure (no fill) at once.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        AppLovinSdk.getInstance(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    /** A banner built from a configuration, on the SDK's application context. */
    public MaxAdView(String adUnitId, MaxAdViewConfiguration configuration) {
        super(AppLovinSdk.requireApplicationContext());
        this.adUnitId = adUnitId;
        this.adFormat = MaxAdFormat.BANNER;
    }

    public MaxAdFormat getAdFormat() {
        return adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** Accepted and ignored: the stand-in serves no banner that it could shape. */
    public void setExtraParameter(String key, String value) {
    }

    /** Accepted and ignored: the stand-in serves no banner that it could shape. */
    public void setLocalExtraParameter(String key, Object value) {
    }

    public void loadAd() {
        MaxAdViewAdListener l = listener;
        if (l != null) {
            l.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
        }
    }
}
