// Stand-in for the AppLovin SDK (AppLovinSdk), written for this project's build; it is not the
// real SDK. One SDK object per process: initialize() marks it initialized and tells its listener
// at once; it keeps the application context that the ad classes need.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private static Context applicationContext;

    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration initConfig,
                           SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Stand-in plumbing, not part of the SDK's API: the application context for ad views built
     * without one (MaxAdView(adUnitId, configuration)). It is the application context last given
     * to getInstance, else the process's Application.
     */
    public static synchronized Context requireApplicationContext() {
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    applicationContext = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // No Application in this process yet.
            }
        }
        if (applicationContext == null) {
            throw new IllegalStateException(
                    "AppLovin SDK has no context: call AppLovinSdk.getInstance(context) first");
        }
        return applicationContext;
    }
}
