// Stand-in for the Adjust SDK (Adjust), written for this project's build; it is not the real SDK.
// Callable like the real one; tracked events and ad revenue go nowhere.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        // No attribution backend in this build.
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        // No attribution backend in this build.
    }
}
