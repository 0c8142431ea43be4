/*
 * Passes a video frame's rotation, timestamp and buffer, plus a file name, to a native snapshot
 * object held by this wrapper.
 */
package org.webrtc;

public class VideoSnap {


    /**
     * Native handle created in the constructor and passed into every snap call.
     */
    private final long nativeVideoSnap;

    public VideoSnap(){
        nativeVideoSnap = nativeVideoSnap();
    }

    public void snap(VideoFrame frame, String filename){
        nativeSnap(nativeVideoSnap, filename,frame.getRotation(),frame.getTimestampNs(),frame.getBuffer());
    }

    private static native long nativeVideoSnap();
    private static native void nativeSnap(long snap,String path,int frameRotation,long timestampNs,VideoFrame.Buffer buffer);

}
