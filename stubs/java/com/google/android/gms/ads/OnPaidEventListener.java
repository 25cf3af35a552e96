// Stand-in for Google Mobile Ads (OnPaidEventListener), written for this project's build; it is not
// the real SDK. Told of an ad's paid impression; the stand-in's ads earn nothing, so it is never
// called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
