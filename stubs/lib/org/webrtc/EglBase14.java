// Stand-in for WebRTC's EglBase14: only its Context type, the GL context an encoder shares.
package org.webrtc;

public interface EglBase14 {
    interface Context {
    }
}
