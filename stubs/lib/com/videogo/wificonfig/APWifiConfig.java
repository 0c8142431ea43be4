// Stand-in for the EZVIZ SDK's APWifiConfig: holds the callback type through which the
// EZOpenSDK stand-in's AP Wi-Fi setup reports success, progress codes and errors.
package com.videogo.wificonfig;

public class APWifiConfig {

    public abstract static class APConfigCallback {
        public abstract void onSuccess();

        public abstract void onInfo(int code, String info);

        public abstract void OnError(int code);
    }
}
