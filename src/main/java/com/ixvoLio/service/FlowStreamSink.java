/*
 * Feeds frames received as a WebRTC VideoSink into a hardware encoder that lives on one private
 * HandlerThread. Encoder setup, each frame's encode, key-frame requests and shutdown are all
 * posted to that thread, and because a Handler runs posts in order, later work reaches the encoder
 * only after setup.
 */
package com.ixvoLio.service;

import android.os.Handler;
import android.os.HandlerThread;

import org.webrtc.EglBase14;
import org.webrtc.TTGHardwareVideoEncoder;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class FlowStreamSink implements VideoSink {
    private static final String TAG = "FlowStreamSink";
    private final Object handlerLock = new Object();
    private final Object frameLock = new Object();
    private VideoFrame pendingFrame;
    private final HandlerThread renderThread;
    private final Handler renderThreadHandler;
    private TTGHardwareVideoEncoder ttgHardwareVideoEncoder;
    public FlowStreamSink(EglBase14.Context mEGLContext, VideoEncoder.Callback encodeCallback) {
        renderThread = new HandlerThread("FlowStreamSinkRenderThread");
        renderThread.start();
        renderThreadHandler = new Handler(renderThread.getLooper());
        renderThreadHandler.post(() -> {
              ttgHardwareVideoEncoder = new TTGHardwareVideoEncoder(mEGLContext);
            // The settings are one core, 640x480, a start bitrate of 512 (kbps in WebRTC), at most
            // 25 fps, one simulcast stream and no automatic resize.
            VideoEncoder.Settings mEncoder_Settings = new VideoEncoder.Settings(1,640,480,512,25,1,false
            ,new VideoEncoder.Capabilities(false));
            ttgHardwareVideoEncoder.initEncode(mEncoder_Settings,encodeCallback);
            });
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        System.out.println("==========FlowStreamSink======onFrame==:"+videoFrame.getTimestampNs());
        synchronized (frameLock) {
            // Retained so the frame stays valid after onFrame returns and the caller drops its own
            // reference.
            videoFrame.retain();
            boolean posted = renderThreadHandler.post(() -> {
                try {
                    if(ttgHardwareVideoEncoder != null){
                        ttgHardwareVideoEncoder.encode(videoFrame,null);
                    }
                } finally {
                    videoFrame.release();
                }
            });
            // Handler.post returns false when the looper is exiting, so the reference retained
            // above is released here instead.
            if (!posted) videoFrame.release();
        }
    }

    public void requestKeyFrame() {
        renderThreadHandler.post(() ->{
            if(ttgHardwareVideoEncoder != null) {
                ttgHardwareVideoEncoder.requestTTgKeyFrame();
            }
        });
    }

    public void release() {
        renderThreadHandler.post(() ->{
            if(ttgHardwareVideoEncoder != null) ttgHardwareVideoEncoder.release();
            renderThread.quit();
        });
    }
}
