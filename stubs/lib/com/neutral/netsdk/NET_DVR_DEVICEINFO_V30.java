// Stand-in for the network SDK's NET_DVR_DEVICEINFO_V30: the device facts a login fills in. The
// HCNetSDK stand-in speaks no device protocol, so they stay 0.
package com.neutral.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte byAlarmInPortNum;
    public byte byAlarmOutPortNum;
    public byte byDiskNum;
    public byte byDVRType;
    public byte byChanNum;
    public byte byStartChan;
    public byte byAudioChanNum;
    public byte byIPChanNum;
    public byte byZeroChanNum;
    public byte byStartDChan;
    public byte byStartDTalkChan;
    public byte byHighDChanNum;
}
