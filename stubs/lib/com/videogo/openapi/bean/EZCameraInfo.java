// Stand-in for the EZVIZ SDK's EZCameraInfo: one channel of a camera, its stream qualities and the
// level in use.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZCameraInfo {
    private final int cameraNo;
    private final List<EZVideoQualityInfo> videoQualityInfos;
    private final EZConstants.EZVideoLevel videoLevel;

    public EZCameraInfo(int cameraNo, List<EZVideoQualityInfo> videoQualityInfos, EZConstants.EZVideoLevel videoLevel) {
        this.cameraNo = cameraNo;
        this.videoQualityInfos = videoQualityInfos;
        this.videoLevel = videoLevel;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return videoLevel;
    }
}
