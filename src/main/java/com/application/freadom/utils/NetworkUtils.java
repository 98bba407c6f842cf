/*
 * Answers true when the active network looks usable. On API 23 and later it uses
 * NetworkCapabilities; on older versions, or when no capabilities are returned, it falls back to
 * NetworkInfo.isConnected.
 */
package com.application.freadom.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Connectivity check made before each request.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isInternetConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            // With no active network on API 23 and later, this returns false at once and skips the
            // NetworkInfo check.
            if (network == null) return false;
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null) {
                // Any of a Wi-Fi, cellular or Ethernet transport, or the INTERNET capability,
                // counts as connected. The capability only says the network should reach the
                // internet, not that it was validated.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
