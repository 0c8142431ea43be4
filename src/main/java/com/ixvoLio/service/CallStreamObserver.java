/*
 * Declares callbacks for WebRTC media streams added to a call id or removed; a removal carries
 * only the stream.
 */
package com.ixvoLio.service;

import org.webrtc.MediaStream;

public interface CallStreamObserver {

    /***
     * 添加流对象
     * */
    void onAddStream(int callId,MediaStream stream);
    /***
     * 移除流对象
     * */
    void onRemoveStream(MediaStream stream);
}
