// Stand-in for the EZVIZ SDK's EZPlayer: live view of one camera channel from the EZOpenSDK
// stand-in's registry. startRealPlay reports through the handler: 102 when play starts, 103 with an
// ErrorInfo when it fails (no token, unknown or off-line camera, and for an encrypted camera a
// missing or wrong verification code). capturePicture draws the current frame: the camera's serial,
// channel and time, at the size of its video level. No video reaches the surface.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import com.videogo.errorlayer.ErrorInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int[][] SIZES = {{640, 360}, {1280, 720}, {1920, 1080}, {2560, 1440}};

    private final EZOpenSDK sdk;
    private final String serial;
    private final int cameraNo;
    private SurfaceTexture surface;
    private Handler handler;
    private String verifyCode;
    private volatile boolean playing;

    EZPlayer(EZOpenSDK sdk, String serial, int cameraNo) {
        this.sdk = sdk;
        this.serial = serial;
        this.cameraNo = cameraNo;
    }

    public boolean setSurfaceEx(SurfaceTexture surface) {
        this.surface = surface;
        return true;
    }

    public boolean setHandler(Handler handler) {
        this.handler = handler;
        return true;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        int code = sdk.error(serial, true);
        EZOpenSDK.Device device = sdk.device(serial);
        if (code == 0 && cameraNo != 1) code = 400901;
        if (code == 0 && device.encrypted) {
            if (verifyCode == null || verifyCode.isEmpty()) code = 400035;
            else if (!verifyCode.equals(device.verifyCode)) code = 400036;
        }
        playing = code == 0;
        if (handler != null) {
            handler.sendMessage(playing ? handler.obtainMessage(MSG_REALPLAY_PLAY_SUCCESS)
                    : handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL, new ErrorInfo(code, "real play failed")));
        }
        return playing;
    }

    public boolean stopRealPlay() {
        boolean was = playing;
        playing = false;
        return was;
    }

    public void release() {
        stopRealPlay();
        handler = null;
        surface = null;
    }

    /** The frame on show, or null when not playing. */
    public Bitmap capturePicture() {
        EZOpenSDK.Device device = sdk.device(serial);
        if (!playing || device == null) return null;
        int[] size = SIZES[device.videoLevel];
        Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size[1] / 20f);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        canvas.drawText(serial + " CH" + cameraNo + " " + time, size[1] / 20f, size[1] / 10f, paint);
        return bitmap;
    }
}
