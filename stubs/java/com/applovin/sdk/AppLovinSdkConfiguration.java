// Stand-in for the AppLovin SDK (AppLovinSdkConfiguration), written for this project's build; it is
// not the real SDK. The configuration a real SDK gets from its server; here only the country code,
// taken from the device's locale.
package com.applovin.sdk;

import java.util.Locale;

public final class AppLovinSdkConfiguration {

    AppLovinSdkConfiguration() {
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
