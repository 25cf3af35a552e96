// Stand-in for AppLovin MAX (MaxReward), written for this project's build; it is not the real SDK.
// The reward a shown rewarded ad grants.
package com.applovin.mediation;

public final class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
