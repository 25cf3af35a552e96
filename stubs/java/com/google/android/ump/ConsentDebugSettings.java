// Stand-in for Google's User Messaging Platform (ConsentDebugSettings), written for this project's
// build; it is not the real SDK. Debug settings (a debug geography) that the app builds; the
// stand-in's consent answer does not depend on them.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static final class Builder {
        private int debugGeography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
