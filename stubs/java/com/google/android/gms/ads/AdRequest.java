// Stand-in for Google Mobile Ads (AdRequest), written for this project's build; it is not the real
// SDK. An ad request; the app builds it with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
