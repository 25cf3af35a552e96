// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), written for this project's build; it
// is not the real SDK. Serves the in-app defaults: setDefaultsAsync(resId) reads them from the XML
// resource (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>) through the default
// FirebaseApp's context. No server is reachable, so fetchAndActivate() fails and the defaults stay
// the values read. Tasks are the real ones (play-services-tasks).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every getter reads only the map that the last successful setDefaultsAsync call parsed. Unlike
 * the real SDK, no fetched or activated values ever replace it, so values change only through
 * another setDefaultsAsync call.
 */
public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_VALUE =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /** Needs the default FirebaseApp (FirebaseApp.initializeApp(context)). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // This stub ignores the settings and the task succeeds at once, whereas the real SDK
        // applies the minimum fetch interval and timeout to later fetches.
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            defaults = Collections.unmodifiableMap(readDefaults(parser));
            return Tasks.forResult(null);
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults resource " + resourceId, e);
            return Tasks.forException(e);
        } finally {
            parser.close();
        }
    }

    /** Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    static Map<String, String> readDefaults(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Map<String, String> read = new HashMap<>();
        String tag = null;
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT) {
                if ("key".equals(tag)) {
                    key = parser.getText().trim();
                } else if ("value".equals(tag)) {
                    value = parser.getText().trim();
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null) {
                    read.put(key, value != null ? value : "");
                }
                tag = null;
            }
        }
        return read;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException(
                "Remote Config fetch failed: no Remote Config server is reachable in this build"));
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                // Not a number: the static default below.
            }
        }
        return 0L;
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && TRUE_VALUE.matcher(value).matches();
    }
}
