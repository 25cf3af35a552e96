// Stand-in for the maker's com.lutech.ads library (BillingHelper), written for this project's
// build; it is not the real library. No store is reachable: the subscription keys are kept, and the
// user is never upgraded (isUpgraded() is always false).
package com.lutech.ads.billing;

import android.app.Application;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingHelper {
    private static final BillingHelper INSTANCE = new BillingHelper();

    private volatile List<String> subKeys = Collections.emptyList();

    private BillingHelper() {
    }

    public static BillingHelper setSubKeys(List<String> keys) {
        INSTANCE.subKeys = Collections.unmodifiableList(new ArrayList<>(keys));
        return INSTANCE;
    }

    public void initialize(Application application) {
        // No billing client: nothing is ever purchased.
    }

    public static boolean isUpgraded() {
        return false;
    }
}
