/*
 * Declares per-call-id callbacks for state changes, local and remote video readiness, and local or
 * remote updates with an audio-muted flag.
 */
package com.ixvoLio.service;

public interface CallStateEventListener {

    void onCallStateChange(int type, int callId);

    void onLocalVideoReady(int callId);

    void onRemoteVideoReady(int callId);

    void onUpdatedByRemote(int callId, boolean audioMuted);

    void onUpdatedByLocal(int callId, boolean audioMuted);

}
