// Stand-in for the AppLovin SDK (AppLovinSdkUtils), written for this project's build; it is not the
// real SDK. dp-to-pixel conversion with the context's display density, and the Size type that
// MaxAdFormat's adaptive sizes are given in (dp).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {

    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static final class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
