/*
 * Shows the live stream of one camera device, with pan-tilt buttons, a screenshot button, a
 * quality picker and a link to more settings. onCreate reads the device and household ids,
 * initializes DeviceIPCViewModel, binds the layout, then wires the views and registers LiveData
 * observers. When the view model publishes cameraNo, startRealPlay creates an EZPlayer that draws
 * into the TextureView and posts its messages to mHandler, which hands failures to handleFail.
 * Orientation lives in the view model's portrait LiveData, set at start and on each configuration
 * change, and its observer resizes the video view and toggles fullscreen flags. The player is
 * stopped and released in onDestroy.
 */
package com.brilavo.smarthome.activity.device.ipc

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceIpcBinding
import com.brilavo.smarthome.activity.device.ipc.more.IpcMoreActivity
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.TextureVideoViewOutlineProvider
import com.brilavo.smarthome.view.getLastClickTime
import com.brilavo.smarthome.view.setLastClickTime
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer

/**
 * Acts as the Handler.Callback for player messages, the surface listener for the video TextureView
 * and the touch listener for all eight direction buttons.
 */
class DeviceIPCActivity : BaseModelActivity(null), Handler.Callback,
    TextureView.SurfaceTextureListener, View.OnTouchListener {

    private val TAG = "DeviceIPCActivity"

    private val MSG_PLAY_UI_UPDATE = 200
    private val MSG_AUTO_START_PLAY = 202
    private val MSG_CLOSE_PTZ_PROMPT = 203
    private val MSG_HIDE_PTZ_ANGLE = 204
    private val MSG_HIDE_PAGE_ANIM = 205
    private val MSG_PLAY_UI_REFRESH = 206
    private val MSG_PREVIEW_START_PLAY = 207
    private val MSG_SET_VEDIOMODE_SUCCESS = 105
    private val MSG_SET_VEDIOMODE_FAIL = 106
    /**
     * Assigned in onCreate before initView and initObserve run, since both read it.
     */
    private lateinit var mViewModel: DeviceIPCViewModel
    /**
     * Created in initView and passed to each player in startRealPlay, so SDK messages arrive in
     * handleMessage on the main thread.
     */
    private var mHandler: Handler? = null
    /**
     * Null until startRealPlay succeeds; read by the screenshot, verify-code and teardown paths,
     * each of which checks for null first.
     */
    private var player: EZPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown, so the stream is not
        // interrupted by screen timeout.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Both extras are required; a missing one makes the non-null assertion throw and the
        // screen never opens.
        val deviceId = intent.getStringExtra("deviceId")!!
        val householdId = intent.getStringExtra("householdId")!!
        mViewModel =
            ViewModelProvider(this).get(DeviceIPCViewModel::class.java)
        // The view model is initialized before the layout is bound, so the binding receives a
        // ready model through binding.data.
        mViewModel.init(this, deviceId, householdId)
        val binding = DataBindingUtil.setContentView<ActivityDeviceIpcBinding>(
            this, R.layout.activity_device_ipc
        )
        binding.data = mViewModel
        // Lets LiveData expressions in the layout refresh themselves while this activity is
        // active.
        binding.lifecycleOwner = this
        // initView runs first so mHandler exists and portrait holds a value before the observers
        // registered in initObserve can fire and start playback.
        initView()
        initObserve()
    }

    private fun initView() {
        val backView = findViewById<View>(R.id.view_common_back)
        val backTime: Long = 800
        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = backView.getLastClickTime()
                // Debounce: a click counts only if more than 800 ms have passed since the last
                // accepted one; with a last click at 1000 ms, a tap at 1500 ms is ignored and one
                // at 1801 ms is taken.
                if (currentTime - lastClickTime > backTime) {
                    backView.setLastClickTime(currentTime)
                    finish()
                }
            }
        })
        val collectionView = findViewById<ImageView>(R.id.img_collection)
        val collectionTime: Long = 800
        collectionView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = collectionView.getLastClickTime()
                if (currentTime - lastClickTime > collectionTime) {
                    collectionView.setLastClickTime(currentTime)
                    mViewModel.updateCollect()
                }
            }
        })
        val landBackView = findViewById<View>(R.id.view_common_back_land)
        val landBackTime: Long = 800
        landBackView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = landBackView.getLastClickTime()
                if (currentTime - lastClickTime > landBackTime) {
                    landBackView.setLastClickTime(currentTime)
                    // In landscape the back control leaves the screen open and only forces
                    // portrait, which then reaches the portrait observer through
                    // onConfigurationChanged.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            }
        })
        val textureView = findViewById<TextureView>(R.id.texture_icp)
        // Clips the video to the outline returned by the provider, built from the dp_5 dimension.
        textureView.setOutlineProvider(TextureVideoViewOutlineProvider(resources.getDimension(R.dimen.dp_5)))
        textureView.setClipToOutline(true)
        textureView.surfaceTextureListener = this
        mHandler = Handler(this)
        // The spinner stays visible until the first frame draws (onSurfaceTextureUpdated) or a
        // failure reaches handleFail.
        findViewById<ContentLoadingProgressBar>(R.id.progress).show()
        val configuration = resources.configuration
        val orientation = configuration.orientation
        // Seeds portrait from the current configuration; the observer added later in initObserve
        // applies the matching layout and window flags.
        mViewModel.portrait.value = (orientation == Configuration.ORIENTATION_PORTRAIT)
        val portraitView = findViewById<ImageView>(R.id.img_portrait)
        val portraitTime: Long = 800
        portraitView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = portraitView.getLastClickTime()
                if (currentTime - lastClickTime > portraitTime) {
                    portraitView.setLastClickTime(currentTime)
                    // Entering landscape is only done by request here; the layout switch itself
                    // follows from onConfigurationChanged.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
        })
        val button = findViewById<MaterialButton>(R.id.btn_control)
        button.isSelected = true
        // Portrait and landscape sets of direction buttons share one listener; onTouch maps each
        // pair to the same PTZ command.
        findViewById<MaterialButton>(R.id.btn_up).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_down).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_left).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_right).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_up_land).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_down_land).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_left_land).setOnTouchListener(this)
        findViewById<MaterialButton>(R.id.btn_right_land).setOnTouchListener(this)
        val screenshotView = findViewById<MaterialButton>(R.id.btn_screenshot)
        val screenshotTime: Long = 800
        screenshotView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = screenshotView.getLastClickTime()
                if (currentTime - lastClickTime > screenshotTime) {
                    screenshotView.setLastClickTime(currentTime)
                    // Storage read and write permissions are requested before each capture, not
                    // once at start.
                    PermissionX.init(this@DeviceIPCActivity)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request(object : RequestCallback {
                            override fun onResult(
                                allGranted: Boolean,
                                grantedList: MutableList<String>,
                                deniedList: MutableList<String>
                            ) {
                                if (allGranted) {
                                    // Without a player no picture is taken and nothing is shown.
                                    if (player != null) mViewModel.onCapturePic(player!!)
                                } else {
                                    // Refusing storage access both shows a toast and closes the
                                    // whole screen, not just the capture.
                                    ToastHelper.showMessage(this@DeviceIPCActivity, "拒绝存储权限", -1)
                                    finish()
                                }
                            }
                        })
                }
            }
        })
        val definitionView = findViewById<MaterialButton>(R.id.btn_definition)
        val definitionTime: Long = 800
        definitionView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = definitionView.getLastClickTime()
                if (currentTime - lastClickTime > definitionTime) {
                    definitionView.setLastClickTime(currentTime)
                    // The dialog is shown under the "video" tag on the support fragment manager.
                    ChooseVideoLevelFragment().show(supportFragmentManager, "video")
                }
            }
        })
        val moreView = findViewById<MaterialButton>(R.id.btn_more)
        val moreTime: Long = 800
        moreView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = moreView.getLastClickTime()
                if (currentTime - lastClickTime > moreTime) {
                    moreView.setLastClickTime(currentTime)
                    // The settings screen opens only once a non-blank serial is known, since it
                    // needs both deviceId and deviceSerial.
                    if (!mViewModel.deviceSerial.value.isNullOrBlank()) {
                        val intent = Intent(this@DeviceIPCActivity, IpcMoreActivity::class.java)
                        intent.putExtra("deviceId", mViewModel.deviceId)
                        intent.putExtra("deviceSerial", mViewModel.deviceSerial.value!!)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    private fun initObserve() {
        mViewModel.title.observe(this, object : Observer<String?> {
            override fun onChanged(it: String?) {
                // The same title goes to the portrait and the landscape header.
                findViewById<TextView>(R.id.tv_common_title).text = it
                findViewById<TextView>(R.id.tv_common_title_land).text = it
            }
        })
        mViewModel.isCollection.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                findViewById<ImageView>(R.id.img_collection).isSelected = it
            }
        })
        mViewModel.cameraNo.observe(this, object : Observer<Int?> {
            override fun onChanged(it: Int?) {
                // Playback starts for every value except -1, null included; each such change runs
                // startRealPlay again.
                if (it == null || it != -1) {
                    Log.d("devlog", "initObserve: ")
                    startRealPlay()
                }
            }
        })
        mViewModel.portrait.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                // true (portrait) restores the framed layout and clears fullscreen; false
                // stretches the video and turns fullscreen on.
                updateRemoteParams(it)
                fullScreen(it)
            }
        })
        mViewModel.videoLevel.observe(this, object : Observer<Int?> {
            override fun onChanged(it: Int?) {
                // Maps the level to the icon: 3 ud, 2 hd, 1 sd, 0 fluent. For 2 the first test
                // passes (not 3) and the second fails, so the hd icon is set; null or any other
                // number leaves the icon as it was.
                if (it == null || it != 3) {
                    if (it == null || it != 2) {
                        if (it == null || it != 1) {
                            if (it != null && it == 0) {
                                findViewById<MaterialButton>(R.id.btn_definition).setIconResource(R.drawable.icon_ipc_fluent)
                            }
                        } else {
                            findViewById<MaterialButton>(R.id.btn_definition).setIconResource(R.drawable.icon_ipc_sd)
                        }
                    } else {
                        findViewById<MaterialButton>(R.id.btn_definition).setIconResource(R.drawable.icon_ipc_hd)
                    }
                } else {
                    findViewById<MaterialButton>(R.id.btn_definition).setIconResource(R.drawable.icon_ipc_ud)
                }
            }
        })
    }

    /**
     * disable is the portrait flag: true removes FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, false
     * sets both so the landscape video can cover the status bar area.
     */
    private fun fullScreen(disable: Boolean) {
        if (disable) {
            val attr = window.attributes
            attr.flags = attr.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
            window.attributes = attr
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val lp = window.attributes
            lp.flags = lp.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun startRealPlay() {
        val instance = EZOpenSDK.getInstance()
        // A new player is built for the current serial and camera number on every call; the camera
        // number must be non-null here or the assertion throws.
        player = instance.createPlayer(mViewModel.deviceSerial.value, mViewModel.cameraNo.value!!)
        if (player != null) {
            // Draws into whatever SurfaceTexture the view holds at this moment.
            player!!.setSurfaceEx(findViewById<TextureView>(R.id.texture_icp).surfaceTexture)
            // The handler is attached before startRealPlay so that failures reported by the player
            // reach handleMessage.
            player!!.setHandler(mHandler)
            player!!.startRealPlay()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            // Playback is stopped before the player is released.
            player!!.stopRealPlay()
            player!!.release()
        }
    }

    /**
     * Pushing the new orientation into portrait triggers the observer, which relayouts the video
     * and updates the window flags.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mViewModel.portrait.setValue(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * orientation is the portrait flag; the dimension left at 0 is sized by ConstraintLayout from
     * dimensionRatio.
     */
    private fun updateRemoteParams(orientation: Boolean) {
        val textureView = findViewById<TextureView>(R.id.texture_icp)
        val params = textureView.getLayoutParams() as ConstraintLayout.LayoutParams
        if (orientation) {
            // Portrait: full width inside 20 dp side margins, 118 dp below the top, height taken
            // from the ratio.
            params.height = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.dimensionRatio = "w,9:16"
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_118)
            params.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_20)
            params.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_20)
        } else {
            // Landscape: full height with no margins and width taken from the ratio.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = 0
            params.dimensionRatio = "w,16:9"
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_0)
            params.leftMargin = 0
            params.rightMargin = 0
        }
        // Setting the params back is what makes the view lay out again with the changes.
        textureView.layoutParams = params
    }

    override fun handleMessage(msg: Message): Boolean {
        Log.d(TAG, "handleMessage: ===" + msg.what)
        /*播放失败*/
        if (msg.what == 103) {
            var obj = msg.obj
            handleFail(obj)
        }
        // Returning false lets the Handler's own handleMessage also see the message.
        return false
    }

    private fun handleFail(obj: Any?) {
        // The failure message is expected to carry an ErrorInfo; its errorCode selects the branch
        // below.
        var info: ErrorInfo? = obj as ErrorInfo
        val errorCode = info!!.errorCode
        Log.d(TAG, "handleFail: " )
        // Every failure hides the spinner and stops playback before the code-specific handling.
        findViewById<ContentLoadingProgressBar>(R.id.progress).hide()
        player?.stopRealPlay()
        when (errorCode) {
            101011 -> {
                var string = getString(R.string.remoteplayback_error_code)
                ToastHelper.showMessage(this, string, -1)
            }
            380045 -> {
                var string = getString(R.string.remoteplayback_over_link)
                ToastHelper.showMessage(this, string, -1)
            }
            /*无法连接设备*/
            400034 -> {
                var string = getString(R.string.realplay_fail_connect_device)
                ToastHelper.showMessage(this, string, -1)
            }
            /*需要输入设备验证码*/
            400035, 400036 -> {
                // These codes show the encryption indicator and prompt for a code instead of a
                // toast.
                findViewById<ImageView>(R.id.img_encrypt).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_encrypt).visibility=View.VISIBLE
                AlertDialogUtils.showEditText(this,R.string.toast_input_device_code,
                    R.string.toast_input_pwd,"",R.string.ok,object :OnDialogItemClickListener{
                        override fun onPositive(value: String) {
                            // An empty entry is ignored and the indicator stays visible.
                            if (value.length>0&&player!=null){
                                player!!.setPlayVerifyCode(value)
                                // The indicator is hidden only when the restart call returns true.
                                if (player!!.startRealPlay()){
                                    findViewById<ImageView>(R.id.img_encrypt).visibility=View.GONE
                                    findViewById<TextView>(R.id.tv_encrypt).visibility=View.GONE
                                }
                            }
                        }
                    })
            }
            /*设备不存在*/
            400901 -> {
                ToastHelper.showMessage(this, getString(R.string.realplay_fail_device_not_exist), -1)
            }
            /* accesstoken 失效*/
            400902 -> {
                ToastHelper.showMessage(this, "accesstoken 失效", -1)
            }
            else -> {

            }
        }
    }

    /**
     * Only logs; playback is started from the cameraNo observer, not here.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
       Log.d(TAG, "onSurfaceTextureAvailable: ")
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Log.d(TAG, "onSurfaceTextureSizeChanged: ")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Each drawn frame hides the spinner; after the first one the call has no further visible
        // effect.
        findViewById<ContentLoadingProgressBar>(R.id.progress).hide()
    }

    override fun onBackPressed() {
        // In landscape, or while portrait is still null, the system back press is swallowed, so
        // only the on-screen landscape back control leaves fullscreen.
        if (mViewModel.portrait.value == true) super.onBackPressed()
    }

    /**
     * Pressing a direction button sends a START command for its direction and lifting the finger
     * sends the matching STOP, so the camera moves only while held.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Each branch compares by identity against both the portrait and the landscape button
            // of one direction.
            MotionEvent.ACTION_DOWN -> {
                if (view === findViewById<MaterialButton>(R.id.btn_up) || view === findViewById<MaterialButton>(
                        R.id.btn_up_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandUp,
                        EZConstants.EZPTZAction.EZPTZActionSTART
                    )
                } else if (view === findViewById<MaterialButton>(R.id.btn_down) || view == findViewById<MaterialButton>(
                        R.id.btn_down_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandDown,
                        EZConstants.EZPTZAction.EZPTZActionSTART
                    )
                } else if (view === findViewById<MaterialButton>(R.id.btn_left) || view === findViewById<MaterialButton>(
                        R.id.btn_left_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandLeft,
                        EZConstants.EZPTZAction.EZPTZActionSTART
                    )
                } else if (view === findViewById<MaterialButton>(R.id.btn_right) || view === findViewById<MaterialButton>(
                        R.id.btn_right_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandRight,
                        EZConstants.EZPTZAction.EZPTZActionSTART
                    )
                }
            }
            // Sends the STOP that pairs with the START from ACTION_DOWN on the same button.
            MotionEvent.ACTION_UP -> {
                if (view === findViewById<MaterialButton>(R.id.btn_up) || view === findViewById<MaterialButton>(
                        R.id.btn_up_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandUp,
                        EZConstants.EZPTZAction.EZPTZActionSTOP
                    )
                } else if (view === findViewById<MaterialButton>(R.id.btn_down) || view == findViewById<MaterialButton>(
                        R.id.btn_down_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandDown,
                        EZConstants.EZPTZAction.EZPTZActionSTOP
                    )
                } else if (view === findViewById<MaterialButton>(R.id.btn_left) || view === findViewById<MaterialButton>(
                        R.id.btn_left_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandLeft,
                        EZConstants.EZPTZAction.EZPTZActionSTOP
                    )
                } else if (view === findViewById<MaterialButton>(R.id.btn_right) || view === findViewById<MaterialButton>(
                        R.id.btn_right_land
                    )
                ) {
                    mViewModel.ptzOption(
                        EZConstants.EZPTZCommand.EZPTZCommandRight,
                        EZConstants.EZPTZAction.EZPTZActionSTOP
                    )
                }
            }
        }
        // Returning false leaves the event unconsumed, so the button still gets its normal press
        // handling.
        return false
    }


}
