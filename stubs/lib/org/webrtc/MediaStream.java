// Stand-in for WebRTC's MediaStream: the type a call's added or removed stream is passed as.
package org.webrtc;

public class MediaStream {
}
