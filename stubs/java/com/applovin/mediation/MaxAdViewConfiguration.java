// Stand-in for AppLovin MAX (MaxAdViewConfiguration), written for this project's build; it is not
// the real SDK. The settings of a MaxAdView built from a configuration (its adaptive type).
package com.applovin.mediation;

public final class MaxAdViewConfiguration {

    public enum AdaptiveType {
        ANCHORED
    }

    private final AdaptiveType adaptiveType;

    private MaxAdViewConfiguration(AdaptiveType adaptiveType) {
        this.adaptiveType = adaptiveType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AdaptiveType adaptiveType;

        private Builder() {
        }

        public Builder setAdaptiveType(AdaptiveType adaptiveType) {
            this.adaptiveType = adaptiveType;
            return this;
        }

        public MaxAdViewConfiguration build() {
            return new MaxAdViewConfiguration(adaptiveType);
        }
    }
}
