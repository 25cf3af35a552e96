// Stand-in for the AppLovin SDK (AppLovinMediationProvider), written for this project's build; it is
// not the real SDK. The mediation provider name the app passes at initialization.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
