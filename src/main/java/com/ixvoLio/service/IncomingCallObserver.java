/*
 * Declares one callback that hands each incoming call to the observer.
 */
package com.ixvoLio.service;

public interface IncomingCallObserver {

    void onIncomingCall(Call call);
}
