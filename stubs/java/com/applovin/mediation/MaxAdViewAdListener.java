// Stand-in for AppLovin MAX (MaxAdViewAdListener), written for this project's build; it is not the
// real SDK. The callbacks of a banner/MREC view: those of MaxAdListener plus expand and collapse.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
