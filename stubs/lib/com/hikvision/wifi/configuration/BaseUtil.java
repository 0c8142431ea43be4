// Stand-in for Hikvision's Wi-Fi configuration BaseUtil: the SSID of the active Wi-Fi network as
// the connectivity manager reports it, without quotes; "" when not on Wi-Fi.
package com.hikvision.wifi.configuration;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class BaseUtil {
    private BaseUtil() {
    }

    public static String getWifiSSID(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI || info.getExtraInfo() == null) return "";
        return info.getExtraInfo().replace("\"", "");
    }
}
