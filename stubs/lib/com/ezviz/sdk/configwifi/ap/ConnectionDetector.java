// Stand-in for the EZVIZ Wi-Fi setup library's ConnectionDetector: the kind of the active network,
// 3 for Wi-Fi, 1 for another connected network, 0 for none.
package com.ezviz.sdk.configwifi.ap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionDetector {
    private ConnectionDetector() {
    }

    public static int getConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 3 : 1;
    }
}
