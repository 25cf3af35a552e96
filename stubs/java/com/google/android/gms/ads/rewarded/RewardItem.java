// Stand-in for Google Mobile Ads (RewardItem), written for this project's build; it is not the real
// SDK. The reward a shown rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
