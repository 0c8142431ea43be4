/*
 * Single-method callback that receives an encoded video frame as a ByteBuffer.
 */
package org.webrtc;

import java.nio.ByteBuffer;

public interface VideoEncodedSink {
    void onVideoEncodedFrame(final ByteBuffer buffer);
}
