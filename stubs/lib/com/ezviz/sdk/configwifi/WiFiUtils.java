// Stand-in for the EZVIZ Wi-Fi setup library's WiFiUtils: the SSID of the Wi-Fi network the device
// is on, read from the Wi-Fi manager, without quotes; "" when there is none.
package com.ezviz.sdk.configwifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class WiFiUtils {
    private WiFiUtils() {
    }

    public static String getCurrentWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid == null ? "" : ssid.replace("\"", "");
    }
}
