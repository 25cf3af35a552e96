// Stand-in for Google Mobile Ads (FullScreenContentCallback), written for this project's build; it
// is not the real SDK. The callbacks of a shown full-screen ad (app-open, rewarded); the app
// overrides those it needs.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
