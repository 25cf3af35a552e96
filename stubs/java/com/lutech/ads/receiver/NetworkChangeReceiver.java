// Stand-in for the maker's com.lutech.ads library (NetworkChangeReceiver), written for this
// project's build; it is not the real library. Registered for connectivity broadcasts, it asks the
// ConnectivityManager whether the active network is connected and tells its listener: connected
// (onInternetAvailable) or not (onOffline).
package com.lutech.ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface NetworkStateListener {
        void onInternetAvailable();

        void onOffline();
    }

    private final NetworkStateListener listener;

    public NetworkChangeReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        if (isConnected(context, intent)) {
            listener.onInternetAvailable();
        } else {
            listener.onOffline();
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context, Intent intent) {
        if (intent != null && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            return false;
        }
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
