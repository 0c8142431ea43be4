// Stand-in for WebRTC's VideoEncoder: the settings, capabilities, per-frame info and output
// callback an encoder is driven with.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Holds only nested types: unlike WebRTC's VideoEncoder, no encoder methods; EncodeInfo has one
 * key-frame flag, not frame types, and Callback gets raw bytes and size, not an EncodedImage.
 */
public interface VideoEncoder {

    class Settings {
        public final int numberOfCores;
        public final int width;
        public final int height;
        public final int startBitrate;
        public final int maxFramerate;
        public final int numberOfSimulcastStreams;
        public final boolean automaticResizeOn;
        public final Capabilities capabilities;

        public Settings(int numberOfCores, int width, int height, int startBitrate, int maxFramerate,
                        int numberOfSimulcastStreams, boolean automaticResizeOn, Capabilities capabilities) {
            this.numberOfCores = numberOfCores;
            this.width = width;
            this.height = height;
            this.startBitrate = startBitrate;
            this.maxFramerate = maxFramerate;
            this.numberOfSimulcastStreams = numberOfSimulcastStreams;
            this.automaticResizeOn = automaticResizeOn;
            this.capabilities = capabilities;
        }
    }

    class Capabilities {
        public final boolean lossNotification;

        public Capabilities(boolean lossNotification) {
            this.lossNotification = lossNotification;
        }
    }

    /** Per-frame request: whether this frame must be a key frame. */
    class EncodeInfo {
        public final boolean keyFrame;

        public EncodeInfo(boolean keyFrame) {
            this.keyFrame = keyFrame;
        }
    }

    interface Callback {
        void onEncodedFrame(ByteBuffer data, int width, int height, long timestampNs, boolean keyFrame);
    }
}
