/*
 * A view model drives a camera screen through EZOpenSDK and the ys7 open API over OkHttp. initData
 * fills deviceSerial, cameraNo, videoLevel and videoQualityList from the SDK. The PTZ, flip,
 * capture and video-level methods then act on that serial and channel, so they depend on initData
 * having finished. Each blocking call runs on Dispatchers.IO. Toasts and LoadingDialog changes are
 * posted back through TaskUtils.handler(), and every path that shows the loading dialog also posts
 * hideLoading.
 */
package com.brilavo.smarthome.activity.device.ipc

import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Config
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.dialog.LoadingDialog
import com.brilavo.smarthome.utils.FileUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.videogo.exception.BaseException
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZVideoQualityInfo
import com.videogo.util.MediaScanner
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Extends DeviceCommonViewModel, which supplies mDevice and context; initData is this class's hook
 * for reading mDevice.
 */
class DeviceIPCViewModel : DeviceCommonViewModel() {
    val TAG = "DeviceIPC"

    var deviceSerial = MutableLiveData<String>() //设备序列号
    var cameraNo = MutableLiveData<Int>() //相机通道号

    val portrait: MutableLiveData<Boolean> = MutableLiveData<Boolean>() //是否为竖屏

    /**
     * A plain list rather than LiveData, so replacing it in initData does not notify observers;
     * readers must look it up after cameraNo or videoLevel changes.
     */
    var videoQualityList = mutableListOf<EZVideoQualityInfo>() //支持的码流清晰度列表
    /**
     * Holds the level that setVideoLevel sends, so the caller must store the chosen level here
     * before calling it.
     */
    var videoLevel = MutableLiveData<Int>() //码流清晰度
    var isShowControlLand = MutableLiveData<Boolean>() //是否显示全屏控制

    /**
     * Until initData's coroutine finishes, cameraNo stays -1 and the serial stays empty, and the
     * other methods send those values.
     */
    init {
        deviceSerial.value = ""
        cameraNo.value = -1
        isShowControlLand.value = true
    }

    /**
     * Does nothing when mDevice or its ext is null. Inside apply, a bare deviceSerial means the
     * ext's field, so the LiveData is reached through this@DeviceIPCViewModel.
     */
    override fun initData() {
        // 萤石云的
        mDevice?.ext?.apply {
            this@DeviceIPCViewModel.deviceSerial.value = deviceSerial
            viewModelScope.launch {
                // The results go into locals on the IO thread and are assigned to the LiveData
                // only after withContext returns to viewModelScope's main dispatcher, where
                // setting value is allowed.
                var cameraNoT = 0
                var videoQualityListT = mutableListOf<EZVideoQualityInfo>()
                var videoLevelT = 0
                withContext(Dispatchers.IO) {

                    try {
                        val ezDevice = EZOpenSDK.getInstance().getDeviceInfo(this@DeviceIPCViewModel.deviceSerial.value)
                        // Only the first entry of cameraInfoList is used for the channel, the
                        // quality list and the current level.
                        cameraNoT = ezDevice.cameraInfoList[0].cameraNo
                        videoQualityListT = ezDevice.cameraInfoList[0].videoQualityInfos
                        videoLevelT = ezDevice.getCameraInfoList()[0].getVideoLevel().getVideoLevel()
                    } catch (t: BaseException) {
                        // If the SDK call fails, channel 1 and level 3 are used and the quality
                        // list stays empty; the error text is toasted through the main handler
                        // because this runs on the IO thread.
                        cameraNoT = 1
                        videoLevelT = 3
                        TaskUtils.handler().post {
                            t.message?.let { ToastHelper.showMessage(context, it, -1) }
                        }
                    }

                }
                cameraNo.value = cameraNoT
                videoQualityList = videoQualityListT
                videoLevel.value = videoLevelT
            }
        }
    }

    fun updateShowControlLand() {
        // init sets a value, so the !! holds; each call flips the flag, so true, then false, then
        // true again.
        isShowControlLand.value = !isShowControlLand.value!!
    }

    // 获取萤石云设备信息
    private fun updateDeviceInfo() {
        // Builds a fresh client on every call and needs a non-null deviceSerial for the form.
        val okHttpClint = OkHttpClient.Builder().build()
        val formBody = FormBody.Builder().run {
            add("accessToken", Settings.ysToken)
            add("deviceSerial", deviceSerial.value!!)
            build()
        }

        val request = Request.Builder()
            .url(Settings.ysBaseUrl + "api/lapp/device/info")
            .post(formBody)
            .build()
        // execute() blocks, so the call runs on IO; only an IOException produces feedback, as a
        // toast posted to the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = okHttpClint.newCall(request).execute()
                    response.isSuccessful
                } catch (e: IOException) {
                    TaskUtils.handler().post {
                        ToastHelper.showMessage(context, "获取设备信息失败", -1)
                    }
                }
            }
        }
    }

    /**
     *  云台转动功能
     * command   转动方向
     * action   开始与停止
     */
    fun ptzOption(command: EZConstants.EZPTZCommand, action: EZConstants.EZPTZAction) {
        // 在单独的子线程中执行网络请求
            viewModelScope.launch {
                // The SDK call blocks, so it runs off the main thread; command and action are
                // passed through unchanged, and the outcome is only logged, with no toast.
                withContext(Dispatchers.IO) {
                    // Both the try and the catch assign this, so it is always set before the final
                    // log line.
                    var controlPTZ: Boolean
                    // 在子线程中调用网络接口
                    try {
                        EZOpenSDK.getInstance()
                            .controlPTZ(
                                deviceSerial.value,
                                cameraNo.value!!,
                                command,
                                action,
                                1
                            )
                            .also { controlPTZ = it }
                    } catch (e: BaseException) {
                        e.printStackTrace()
                        Log.d(TAG, "controlPTZ error: $e")
                        controlPTZ = false
                    }

                    Log.d(TAG, "controlPTZ ptzCtrl result: $controlPTZ")
                }
            }
        }

    /**
     * 镜像翻转画面
     */
    fun controlVideoFlip() {
        // The loading dialog shown here is hidden on every branch below, including the IOException
        // branch.
        LoadingDialog.showLoading(context, context.getString(R.string.tv_ipc_set_mirror))

        val okHttpClint = OkHttpClient.Builder().build()
        val formBody = FormBody.Builder().run {
            add("accessToken", Settings.ysToken)
            add("deviceSerial", deviceSerial.value!!)
            // The !! fails if cameraNo was cleared; before initData completes it sends -1 as the
            // channel.
            add("channelNo", cameraNo.value!!.toString())
            add("command", 2.toString())
            build()
        }

        val request = Request.Builder()
            .url(Settings.ysBaseUrl + "api/lapp/device/ptz/mirror")
            .post(formBody)
            .build()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = okHttpClint.newCall(request).execute()
                    // A refused flip comes back as HTTP 200 with the ys7 error code in the JSON
                    // body, so success needs both the status and code 200.
                    val code = if (response.isSuccessful) JSONObject(response.body()!!.string()).optString("code") else ""
                    // For example, HTTP 200 with body code "200" shows success. HTTP 200 with any
                    // other code shows that code after the failure text. A non-2xx status leaves
                    // code empty, so the reason phrase is shown instead.
                    if (code == "200") {
                        TaskUtils.handler().post {
                            LoadingDialog.hideLoading()
                            ToastHelper.showMessage(context, "翻转设置成功", -1)
                        }
                    } else {
                        TaskUtils.handler().post {
                            LoadingDialog.hideLoading()
                            // On a non-2xx status the HTTP reason phrase is shown rather than a
                            // fixed message, on a refusal the ys7 error code.
                            ToastHelper.showMessage(context, if (code.isEmpty()) response.message() else "翻转失败 $code", -1)
                        }
                    }
                } catch (e: IOException) {
                    TaskUtils.handler().post {
                        LoadingDialog.hideLoading()
                        ToastHelper.showMessage(context, "翻转失败", -1)
                    }
                }
            }
        }
    }

    /**
     *截图
     */
    @Suppress("deprecation")
    fun onCapturePic(ezPlayer: EZPlayer) {
        // The dialog is hidden on both the saved and the null-capture paths.
        LoadingDialog.showLoading(context, context.getString(R.string.tv_ipc_set_screenshot))
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A null capture skips the save and only hides the loading dialog.
                ezPlayer.capturePicture()?.let {
                    // The shutter sound plays from the bundled asset in the background. Any
                    // exception while setting it up is swallowed, so saving the picture goes ahead
                    // either way.
                    val mediaPlayer = MediaPlayer()
                    val fileDescriptor = context.assets.openFd("paizhao.mp3")
                    try {
                        mediaPlayer.setDataSource(
                            fileDescriptor.fileDescriptor,
                            fileDescriptor.startOffset,
                            fileDescriptor.length
                        )
                        fileDescriptor.close()
                        mediaPlayer.isLooping = false
                        mediaPlayer.prepareAsync()
                        mediaPlayer.setOnPreparedListener {
                            mediaPlayer.start()
                        }
                    } catch (_: Exception) {

                    }
                    // Files are named by the current epoch milliseconds under Config.imagePath,
                    // which must be non-null.
                    val strCaptureFile = Config.imagePath!!.path + "/" + System.currentTimeMillis() + ".jpg"
                    FileUtils.saveCapturePicture(strCaptureFile, it)
                    // Scanning the new file makes it visible to the media store, so gallery apps
                    // can list it.
                    MediaScanner(context).scanFile(strCaptureFile, "jpg")
                    // post returns a Boolean, so the let block's result is never null and the
                    // elvis branch after it runs only when capturePicture returned null.
                    TaskUtils.handler().post {
                        LoadingDialog.hideLoading()
                        ToastHelper.showMessage(
                            context,
                            context.getString(R.string.already_saved_to_volume),
                            -1
                        )
                    }
                } ?: TaskUtils.handler().post { LoadingDialog.hideLoading() }
            }
        }
    }

    /**
     * Sends deviceSerial, cameraNo and videoLevel as they stand when the coroutine runs, and
     * reports the SDK's Boolean result as a success or failure toast.
     */
    fun setVideoLevel() {
        LoadingDialog.showLoading(context, context.getString(R.string.tv_ipc_set_mirror))
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Sends the current videoLevel value; a BaseException from the call counts as
                // failure.
                if (try { EZOpenSDK.getInstance().setVideoLevel(
                        deviceSerial.value, cameraNo.value!!, videoLevel.value!!
                    ) } catch (e: BaseException) { false }
                ) {
                    TaskUtils.handler().post {
                        LoadingDialog.hideLoading()
                        ToastHelper.showMessage(context, "设置成功", -1)
                    }
                } else {
                    TaskUtils.handler().post {
                        LoadingDialog.hideLoading()
                        ToastHelper.showMessage(context, "设置失败", -1)
                    }
                }
            }
        }
    }
}
