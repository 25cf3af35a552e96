// Stand-in for AppLovin MAX (MaxAdRevenueListener), written for this project's build; it is not the
// real SDK. Told of an ad's paid impression; the stand-in's ads earn nothing, so it is never called.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
