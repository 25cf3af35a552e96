// Stand-in for Google Mobile Ads (AdSize), written for this project's build; it is not the real SDK.
// A banner size in dp; the anchored adaptive size is the given width and a height of 50 dp
// (90 dp on a tablet).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        boolean tablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        return new AdSize(width, tablet ? 90 : 50);
    }
}
