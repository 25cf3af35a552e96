// Stand-in for AppLovin MAX (MaxNativeAdView), written for this project's build; it is not the real
// SDK. The view a loaded native ad is rendered in; the stand-in loads none, so none is filled.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
