// Stand-in for the EZVIZ SDK's EZDeviceInfo: a camera's encryption flag (1 on, 0 off) and channels.
package com.videogo.openapi.bean;

import java.util.List;

public class EZDeviceInfo {
    private final int isEncrypt;
    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(int isEncrypt, List<EZCameraInfo> cameraInfoList) {
        this.isEncrypt = isEncrypt;
        this.cameraInfoList = cameraInfoList;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}
