// Stand-in for AppLovin MAX (MaxNativeAd), written for this project's build; it is not the real SDK.
// The content of a native ad (MaxAd.getNativeAd()); the stand-in serves no native ads, so there is
// never one.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAd {
    private MaxNativeAd() {
    }
}
