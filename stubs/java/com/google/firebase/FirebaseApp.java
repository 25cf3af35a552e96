// Stand-in for Firebase (FirebaseApp), written for this project's build; it is not the real SDK.
// The default app: initializeApp(context) records the application context, which Remote Config
// needs to read its defaults resource. The real SDK runs this from a content provider at start-up;
// here the app's Application calls FirebaseApp.initializeApp(this) in onCreate.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Returns the default app; a new one only when none exists or the application differs. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (defaultApp == null || defaultApp.applicationContext != app) {
            defaultApp = new FirebaseApp(app);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                    + " Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
