// Stand-in for the intercom SDK's Call: one call between the app's account and a door station or
// indoor unit. The app's answer, hang-up, mute, video and door opening act on it and stay readable
// through its getters; state codes go to the CallStateEventListener.
package com.ixvoLio.service;

public interface Call {
    int STATE_INCOMING = 1;
    int STATE_CONNECTED = 2;
    int STATE_END = 3;
    /** Answered and its media flowing. */
    int STATE_STREAMS_RUNNING = 5;

    int getCallId();

    String getRemoteDisplayName();

    /** The caller's kind, e.g. "dev_outdoor", "dev_outdoor_plate", "dev_indoor", "dev_indoor_admin". */
    String getRemoteDeviceType();

    int getState();

    void answer();

    void hangup();

    void setMute(boolean mute);

    boolean isMute();

    void enableVideo(boolean enable);

    boolean videoEnabled();

    /** Asks the calling door station to open its door. */
    void openDoor();

    int getDoorOpenCount();
}
