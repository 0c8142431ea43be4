/*
 * Wraps a native HCNetSDK object in one lazily created shared instance, which is available only
 * when the build flag allows it. getInstance must succeed before lonIn or logout can be called.
 * lonIn logs in to a device, copies the returned device details into a DevInfo and reports SDK
 * errors as 50000 plus the SDK code. logout takes the user ID that lonIn returned. release only
 * clears the SDK reference, so getInstance keeps returning this same wrapper, whose login and
 * logout calls then return their failure values.
 */
package com.ez.hcnetsdk;

import com.ez.player.BuildConfig;
import com.neutral.netsdk.HCNetSDK;
import com.neutral.netsdk.NET_DVR_DEVICEINFO_V30;

public class EZHCNetSDK {
    static EZHCNetSDK sEZHCNetSDK = null;
    static Object sLock = new Object();
    HCNetSDK mHCNetSDK = null;

    private EZHCNetSDK(final HCNetSDK mHCNetSDK) {
        this.mHCNetSDK = mHCNetSDK;
    }

    /**
     * Keeps 0 as success and moves SDK errors into their own range, e.g. SDK error 7 becomes
     * 50007.
     */
    int getResult(int iLastErr) {
        int iResult = 0;
        if (iLastErr == 0) {
            iResult = 0;
        } else {
            iResult = 50000 + iLastErr;
        }
        return iResult;
    }

    public static EZHCNetSDK getInstance() {
        if (!BuildConfig.hcnetsdk) {
            throw new RuntimeException("don't support HCNetSDK");
        }
        synchronized (sLock) {
            if (sEZHCNetSDK == null) {
                try {
                    HCNetSDK mHCNetSDK = HCNetSDK.getInstance();

                    // Returning null here leaves the singleton unset, so the next call tries to
                    // create it again.
                    if (mHCNetSDK == null) {
                        return null;
                    }

                    sEZHCNetSDK = new EZHCNetSDK(mHCNetSDK);
                } catch (UnsatisfiedLinkError e) {
                    e.printStackTrace();
                    return null;
                }
            }

            return sEZHCNetSDK;
        }
    }

    public void release() {
        synchronized (sLock) {
            mHCNetSDK = null;
        }
    }

    public int lonIn(String sDVRIP, int wDVRPort, String sUserName, String sPassword, DevInfo devInfo) {
        int iUserID = -1;
        // -1 is the failure value here, as it is for NET_DVR_Login_V30 below.
        if (mHCNetSDK == null || sDVRIP == null || wDVRPort < 1 || devInfo == null) {
            return iUserID;
        }

        int iLastErr = 0;
        NET_DVR_DEVICEINFO_V30 m_strDeviceInfo = new NET_DVR_DEVICEINFO_V30();
        iUserID = mHCNetSDK.NET_DVR_Login_V30(sDVRIP, wDVRPort, sUserName, sPassword, m_strDeviceInfo);
        if (iUserID == -1) {
            iLastErr = mHCNetSDK.NET_DVR_GetLastError();
        }

        // Result is written on failure too, but the device fields below stay untouched unless
        // login succeeded.
        devInfo.result = getResult(iLastErr);

        if (iLastErr == 0) {
            devInfo.iAlarmInPortNum = m_strDeviceInfo.byAlarmInPortNum;
            devInfo.iAlarmOutPortNum = m_strDeviceInfo.byAlarmOutPortNum;
            devInfo.iDiskNum = m_strDeviceInfo.byDiskNum;
            devInfo.iDVRType = m_strDeviceInfo.byDVRType;
            devInfo.iChanNum = m_strDeviceInfo.byChanNum;
            devInfo.iStartChan = m_strDeviceInfo.byStartChan;
            devInfo.iAudioChanNum = m_strDeviceInfo.byAudioChanNum;
            devInfo.iIPChanNum = m_strDeviceInfo.byIPChanNum;
            devInfo.iZeroChanNum = m_strDeviceInfo.byZeroChanNum;
            // Gets the same byDVRType value as iDVRType.
            devInfo.ievType = m_strDeviceInfo.byDVRType;

            devInfo.iStartDChan = m_strDeviceInfo.byStartDChan;
            devInfo.iStartDTalkChan = m_strDeviceInfo.byStartDTalkChan;
            devInfo.iHighDChanNum = m_strDeviceInfo.byHighDChanNum;
        }

        return iUserID;
    }

    public boolean logout(int iUserID) {
        boolean success = false;
        // A local copy keeps a release() on another thread from nulling the reference between the
        // check and the call.
        HCNetSDK mHCNetSDK = this.mHCNetSDK;
        if (mHCNetSDK == null || iUserID == -1) {
            return success;
        }

        success = mHCNetSDK.NET_DVR_Logout_V30(iUserID);
        return success;
    }

    public HCNetSDK getHCNetSDK() {
        return mHCNetSDK;
    }

    public static class DevInfo {
        public int iAlarmInPortNum;
        public int iAlarmOutPortNum;
        public int iDiskNum;
        public int iDVRType;
        public int iChanNum;
        public int iStartChan;
        public int iAudioChanNum;
        public int iIPChanNum;
        public int iZeroChanNum;
        public int ievType;
        public int iStartDChan;
        public int iStartDTalkChan;
        public int iHighDChanNum;

        public int result = 0;
    }
}
