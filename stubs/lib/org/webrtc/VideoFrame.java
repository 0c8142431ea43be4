// Stand-in for WebRTC's VideoFrame: a picture buffer with its rotation and capture time.
package org.webrtc;

public class VideoFrame {
    /** The pixels of a frame; only its size is described here. */
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** A stand-in frame lives in Java memory that the collector frees, so holding it needs no work. */
    public void retain() {
    }

    /**
     * Empty here; WebRTC's release drops one buffer reference.
     */
    public void release() {
    }
}
