/*
 * Declares the per-call parameter set: endpoint URIs and display names, direction, state, timing,
 * end and reject reasons, mute and hands-free flags, and audio and video media options such as
 * codecs, resolution, frame rate, bitrates, gain control and STUN server. Most values come as a
 * setter and reader pair, and many readers drop the get prefix.
 */
package com.ixvoLio.service;

import com.ixvoLio.util.Direction;

public interface CallParams {

    String localUri();

    String remoteUri();

    String localDisplayName();

    String remoteDisplayName();

    void setLocalUri(String localUri);

    void setRemoteUri(String remoteUri);

    void setLocalDisplayName(String localDisplayName);

    void setRemoteDisplayName(String remoteDisplayName);

    Direction getDirection();

    void setDirection(Direction direction);

    /**
     * State and reason are plain ints, and the interface defines no constants for their values.
     */
    int getState();

    void setState(int state);

    /**
     * Start and end times are longs, and the interface fixes neither their unit nor their epoch.
     */
    long getStartTime();

    void setStartTime(long startTime);

    long getEndTime();

    void setEndTime(long endTime);

    int getReason();

    void setReason(int reason);

    boolean earlyMedia();

    void setEarlyMedia(boolean earlyMedia);

    void setMute(boolean mute);

    boolean isMute();

    void setHf(boolean hf);

    boolean isHf();

    boolean videoEnabled();

    void enableVideo(boolean videoEnabled);

    /**
     * This setter is spelled enableaudioProcessing with a lower-case a, so implementations must
     * use that exact name to override it.
     */
    void enableaudioProcessing(boolean audioProcessing);

    void enableAudio(boolean audioEnabled);

    boolean audioEnabled();

    boolean audioProcessing();

    /**
     * The peer device type pair sits beside the separate local and remote device type pairs below.
     */
    String peerDeviceType();

    void setPeerDeviceType(String peerDeviceType);

    String getLocalDeviceType();

    String getRemoteDeviceType();

    void setLocalDeviceType(String deviceType);

    void setRemoteDeviceType(String deviceType);

    CallReportStatus getCallReportStatus();

    void setCallReportStatus(CallReportStatus callReportStatus);

    /**
     * Camera names pass as an array, and the interface fixes neither their order nor their length.
     */
    String [] cameraDeviceNames();

    void setCameraDeviceNames(String [] CameraDeviceNames);

    int getRejectReasonCode();

    /**
     * This pairs with getRejectReasonCode, though its parameter is named errorCode.
     */
    void setRejectReasonCode(int errorCode);
    void setEnableCpuOveruseDetection(boolean enableCpuOveruseDetection);

    boolean enableCpuOveruseDetection();

    void setAgcControlLevel(int agcControlLevel);

    int agcControlLevel();

    void setAgcControlGain(int agcControlGain);

    int agcControlGain();

    void setVideoCodec(String codec);

    String videoCodec();

    void setVideoCodecHwAcceleration(boolean videoCodecHwAcceleration);

    boolean videoCodecHwAcceleration();

    void setVideoWidth(int width);

    void setVideoHeight(int height);

    void setVideoFps(int videoFps);

    void setVideoMinBitrate(int videoMinBitrate);

    int videoWidth();

    int videoHeight();

    int videoMinBitrate();

    int videoFps();

    int videoMaxBitrate();

    void setVideoMaxBitrate(int videoMaxBitrate);

    void setAudioStartBitrate(int audioStartBitrate);

    int audioStartBitrate();

    void setAudioCodec(String audioCodec);

    String audioCodec();

    void setUseCamera2(boolean useCamera2);

    boolean useCamera2();

    /**
     * The STUN server is a single string, not a list.
     */
    void setStunServer(String stunServer);
    String stunServer();
}
