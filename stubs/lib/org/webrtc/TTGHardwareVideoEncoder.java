// Stand-in for the custom WebRTC build's TTGHardwareVideoEncoder. There is no codec here: each
// frame given to encode is reported to the callback with its size and time, an empty payload, and
// whether it is a key frame (the first frame, one asked for with requestTTgKeyFrame, or one whose
// EncodeInfo asks for it). Nothing is reported before initEncode or after release.
package org.webrtc;

import java.nio.ByteBuffer;

public class TTGHardwareVideoEncoder {
    private VideoEncoder.Callback callback;
    private boolean keyFrameWanted = true;

    public TTGHardwareVideoEncoder(EglBase14.Context sharedContext) {
    }

    public boolean initEncode(VideoEncoder.Settings settings, VideoEncoder.Callback callback) {
        this.callback = callback;
        keyFrameWanted = true;
        return true;
    }

    public boolean encode(VideoFrame frame, VideoEncoder.EncodeInfo info) {
        if (callback == null) return false;
        boolean keyFrame = keyFrameWanted || (info != null && info.keyFrame);
        keyFrameWanted = false;
        VideoFrame.Buffer buffer = frame.getBuffer();
        callback.onEncodedFrame(ByteBuffer.allocate(0), buffer == null ? 0 : buffer.getWidth(),
                buffer == null ? 0 : buffer.getHeight(), frame.getTimestampNs(), keyFrame);
        return true;
    }

    public void requestTTgKeyFrame() {
        keyFrameWanted = true;
    }

    public void release() {
        callback = null;
    }
}
