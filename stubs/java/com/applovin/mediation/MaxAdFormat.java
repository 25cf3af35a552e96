// Stand-in for AppLovin MAX (MaxAdFormat), written for this project's build; it is not the real SDK.
// The ad formats the app and the stand-in ads use, with their sizes in dp: a banner is 50 dp high
// (90 dp on a tablet) across the given width, an MREC 300 x 250.
package com.applovin.mediation;

import android.content.Context;
import android.content.res.Configuration;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The size across the whole screen width, in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return getAdaptiveSize(config.screenWidthDp, context);
    }

    /** The size for the given width in dp, in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        if (this == MREC) {
            return new AppLovinSdkUtils.Size(300, 250);
        }
        boolean tablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        return new AppLovinSdkUtils.Size(widthDp, tablet ? 90 : 50);
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label=" + label + "}";
    }
}
