/*
 * Declares callbacks that deliver a call's answer or offer description string by call id.
 */
package com.ixvoLio.service;

public interface CallSdpObserver {

    void OnCallAnswer(int callId, String description);

    void OnCallOffer(int callId, String description);
}
