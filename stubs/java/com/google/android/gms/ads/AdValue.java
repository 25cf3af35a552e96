// Stand-in for Google Mobile Ads (AdValue), written for this project's build; it is not the real
// SDK. The value of a paid ad event (OnPaidEventListener); the stand-in's ads earn nothing, so none
// is ever reported.
package com.google.android.gms.ads;

public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
