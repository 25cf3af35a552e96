// Stand-in for Google Mobile Ads (AdListener), written for this project's build; it is not the real
// SDK. The callbacks of a banner AdView; the app overrides those it needs.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
