// Stand-in for the EZVIZ open SDK's EZOpenSDK together with the camera cloud it talks to: an
// in-memory registry of cameras. Any serial of 9 letters or digits names a camera; it starts off
// line and not added, comes on line through AP Wi-Fi setup (which also gives it its verification
// code), is added with addDevice, and keeps its encryption, video level and pan/tilt commands.
// Cloud calls need the access token set with setAccessToken.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.wificonfig.APWifiConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {
    /** Stream levels the cameras offer: fluent, standard and high definition. */
    private static final int[] LEVELS = {0, 1, 2};
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    /** A camera as the cloud knows it. */
    public static final class Device {
        public final String serial;
        public volatile String verifyCode;
        public volatile String wifiSsid;
        public volatile boolean online;
        public volatile boolean added;
        public volatile boolean encrypted;
        public volatile int videoLevel = 2;
        /** Pan/tilt commands received, e.g. "EZPTZCommandUp EZPTZActionSTART 1". */
        public final List<String> ptz = Collections.synchronizedList(new ArrayList<>());

        Device(String serial) {
            this.serial = serial;
        }
    }

    private final Map<String, Device> devices = new HashMap<>();
    private volatile String appKey;
    private volatile String accessToken;
    private volatile Thread apConfig;

    public static boolean initLib(Application application, String appKey) {
        INSTANCE.appKey = appKey;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The registry entry for a serial, made on first use; null when the serial names no camera. */
    public synchronized Device device(String serial) {
        if (serial == null || !serial.matches("[A-Za-z0-9]{9}")) return null;
        Device device = devices.get(serial);
        if (device == null) {
            device = new Device(serial);
            devices.put(serial, device);
        }
        return device;
    }

    /** The error a cloud call on the serial meets first, or 0. */
    int error(String serial, boolean needOnline) {
        if (accessToken == null || accessToken.isEmpty()) return 400902;
        Device device = device(serial);
        if (device == null) return 400901;
        return needOnline && !device.online ? 400034 : 0;
    }

    private Device check(String serial, boolean needOnline) throws BaseException {
        int code = error(serial, needOnline);
        if (code != 0) throw new BaseException(new ErrorInfo(code, code == 400902 ? "accessToken invalid"
                : code == 400901 ? "device not exist" : "device offline"));
        return device(serial);
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        int code = error(deviceSerial, false);
        Device device = code == 0 ? device(deviceSerial) : null;
        if (code == 400901) code = 120002;
        else if (device != null && device.added) code = 120020;
        else if (device != null && !device.online) code = 120023;
        return new EZProbeDeviceInfoResult(code == 0 ? null : new BaseException(new ErrorInfo(code, "probe")),
                device == null ? null : new EZProbeDeviceInfoResult.EZProbeDeviceInfo(deviceType + "(" + deviceSerial + ")"));
    }

    /** Adds an on-line camera to the account. */
    public boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        Device device = check(deviceSerial, true);
        if (device.added) throw new BaseException(new ErrorInfo(120020, "device already added"));
        if (device.verifyCode == null) device.verifyCode = verifyCode;
        device.added = true;
        return true;
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        Device device = check(deviceSerial, false);
        List<EZVideoQualityInfo> qualities = new ArrayList<>();
        for (int level : LEVELS) qualities.add(new EZVideoQualityInfo(level));
        EZCameraInfo camera = new EZCameraInfo(1, qualities, EZConstants.EZVideoLevel.values()[device.videoLevel]);
        return new EZDeviceInfo(device.encrypted ? 1 : 0, Collections.singletonList(camera));
    }

    public boolean setDeviceEncryptStatus(String deviceSerial, String validateCode, boolean enable) throws BaseException {
        Device device = check(deviceSerial, true);
        // Only the camera's verification code turns its encryption off.
        if (!enable && !validateCode.equals(device.verifyCode)) return false;
        device.encrypted = enable;
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        Device device = check(deviceSerial, true);
        if (cameraNo != 1) return false;
        device.ptz.add(command + " " + action + " " + speed);
        return true;
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        Device device = check(deviceSerial, true);
        for (int level : LEVELS) {
            if (cameraNo == 1 && level == videoLevel) {
                device.videoLevel = videoLevel;
                return true;
            }
        }
        return false;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    /**
     * AP Wi-Fi setup, on a thread of its own: a missing SSID or unknown serial reports error 1, a
     * verification code other than the camera's reports 2; otherwise onSuccess (the camera took the
     * network), the camera comes on line, then info 60.
     */
    public void startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                          String apSsid, String apPassword, boolean autoConnect,
                                          APWifiConfig.APConfigCallback callback) {
        Thread run = new Thread(() -> {
            Device device = device(deviceSerial);
            if (ssid == null || ssid.isEmpty() || device == null) {
                callback.OnError(1);
            } else if (device.verifyCode != null && !device.verifyCode.equals(verifyCode)) {
                callback.OnError(2);
            } else if (apConfig == Thread.currentThread()) {
                callback.onSuccess();
                if (apConfig != Thread.currentThread()) return;
                device.verifyCode = verifyCode;
                device.wifiSsid = ssid;
                device.online = true;
                callback.onInfo(60, "device online");
            }
        }, "ap-config");
        apConfig = run;
        run.start();
    }

    public void stopAPConfigWifiWithSsid() {
        apConfig = null;
    }
}
