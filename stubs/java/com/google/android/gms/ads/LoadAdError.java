// Stand-in for Google Mobile Ads (LoadAdError), written for this project's build; it is not the
// real SDK. The error a failed ad load reports (the stand-in's banners: no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
