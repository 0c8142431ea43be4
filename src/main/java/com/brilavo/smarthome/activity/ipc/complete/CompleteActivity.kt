/*
 * Shows the device-added confirmation screen and plays a live stream from the camera whose serial
 * is in Settings.ipcSerialNo. onCreate sets up the views and creates an EZPlayer that reports to a
 * Handler using this activity as its callback. Playback starts only when the TextureView's surface
 * becomes available, and the first rendered frame hides the progress indicator. Failures arrive as
 * message 103 and lead, by error code, to a verify-code prompt or a toast. On destroy the activity
 * posts a device-list update event, then stops and releases the player.
 */
package com.brilavo.smarthome.activity.ipc.complete

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.TextureView
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import kotlinx.android.synthetic.main.activity_complete.*
import org.greenrobot.eventbus.EventBus

class CompleteActivity : BaseModelActivity(null), Handler.Callback, TextureView.SurfaceTextureListener {
    private val TAG = "CompleteActivity"

    private var player: EZPlayer? = null
    /**
     * Created in initData on the thread running onCreate, so player messages reach handleMessage
     * on that thread.
     */
    private var mHandler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complete)
        initView()
        initData()
    }

    private fun initView() {
        tv_common_title.setText(R.string.tv_device_add_success)
        img_common_back.singleClick(800) {
            finish()
        }
        btn_ok.singleClick(800) {
            finish()
        }
        progress.show()
        // onSurfaceTextureAvailable uses player, which initData creates next in onCreate; if
        // player is null there, playback never starts.
        texture.surfaceTextureListener = this
    }

    private fun initData() {
        mHandler = Handler(this)
        player = EZOpenSDK.getInstance().createPlayer(Settings.ipcSerialNo, 1)
        player?.let {
            it.setHandler(mHandler)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Posted each time the screen closes, whether or not playback succeeded.
        EventBus.getDefault().post(MessageEvent("message_update_device_list", ""))
        player?.let {
            it.stopRealPlay()
            it.release()
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // real play failed
            103 -> {
                handleFail(msg.obj)
            }
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false
    }


    private fun handleFail(obj: Any) {
        // Expects message 103 to carry an ErrorInfo in obj; any other type makes this cast throw.
        val info = obj as ErrorInfo
        val code = info.errorCode
        Log.d(TAG, "handleFail: ")
        progress.hide()
        player?.let {
            // Play is stopped first, so a retry from the dialog below starts a new session.
            it.stopRealPlay()
        }

        // Any code not listed only hides the progress indicator and stops play, with no message to
        // the user.
        when (code) {
            400035, 400036 -> {
                img_encrypt.visibility = View.VISIBLE
                tv_encrypt.visibility = View.VISIBLE
                AlertDialogUtils.showEditText(
                    this,
                    R.string.toast_input_device_code,
                    R.string.toast_input_pwd,
                    "",
                    R.string.ok,
                    object : OnDialogItemClickListener {
                        override fun onPositive(value: String) {
                            // Empty input is ignored, and the encryption hint stays visible.
                            if (value.length > 0) {
                                if (player != null) {
                                    player!!.setPlayVerifyCode(value)
                                    // The hint is hidden only when startRealPlay returns true; a
                                    // later failure arrives as message 103 again and reopens this
                                    // dialog.
                                    if (player!!.startRealPlay()) {
                                        img_encrypt.visibility = View.GONE
                                        tv_encrypt.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    })
            }
            400901 -> {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.realplay_fail_device_not_exist),
                    -1
                )
            }
            380045 -> {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.remoteplayback_over_link),
                    -1
                )
            }
            400034 -> {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.realplay_fail_connect_device),
                    -1
                )
            }
            101011 -> {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.remoteplayback_error_code),
                    -1
                )
            }
            400902 -> {
                ToastHelper.showMessage(this, "accesstoken 失效", -1)
            }
        }
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Play starts once the TextureView has its surface.
        player?.let {
            it.setSurfaceEx(surface)
            it.startRealPlay()
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true tells the TextureView that it may release the SurfaceTexture; the player
        // is not detached from it here.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Runs for every new frame, so the hide call repeats while the stream plays.
        progress.hide()
    }

}
