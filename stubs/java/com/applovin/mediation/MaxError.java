// Stand-in for AppLovin MAX (MaxError), written for this project's build; it is not the real SDK.
// The error the stand-in reports: "no fill" for native and banner loads, "not ready" when a
// full-screen ad is shown before it has loaded.
package com.applovin.mediation;

public final class MaxError {
    public static final int NO_FILL = 204;
    public static final int AD_NOT_READY = -24;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMediatedNetworkErrorMessage() {
        return "";
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
