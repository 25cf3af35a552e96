// Stand-in for AppLovin MAX (MaxAd), written for this project's build; it is not the real SDK.
// Describes an ad the stand-in served: its unit, format and network; it earns no revenue (0.0)
// and has no placement or native content.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "AppLovin stand-in";
    }

    public String getPlacement() {
        return null;
    }

    public double getRevenue() {
        return 0.0;
    }

    public MaxNativeAd getNativeAd() {
        return null;
    }
}
