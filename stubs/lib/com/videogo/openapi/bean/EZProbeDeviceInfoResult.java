// Stand-in for the EZVIZ SDK's probe result: the error that stops the camera being added (null when
// it can be added) and, for a known camera, its display name.
package com.videogo.openapi.bean;

import com.videogo.exception.BaseException;

public class EZProbeDeviceInfoResult {
    private final BaseException baseException;
    private final EZProbeDeviceInfo ezProbeDeviceInfo;

    public EZProbeDeviceInfoResult(BaseException baseException, EZProbeDeviceInfo ezProbeDeviceInfo) {
        this.baseException = baseException;
        this.ezProbeDeviceInfo = ezProbeDeviceInfo;
    }

    public BaseException getBaseException() {
        return baseException;
    }

    public EZProbeDeviceInfo getEzProbeDeviceInfo() {
        return ezProbeDeviceInfo;
    }

    public static class EZProbeDeviceInfo {
        private final String displayName;

        public EZProbeDeviceInfo(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
