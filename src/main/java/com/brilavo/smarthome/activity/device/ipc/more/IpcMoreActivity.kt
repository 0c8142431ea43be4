/*
 * Settings screen for one camera, identified by the "deviceSerial" and "deviceId" extras of the
 * launching intent. It loads the camera's video-encryption state from the EZ Open SDK and shows it
 * on a switch. It also lets the user toggle encryption, delete the camera through the app's HTTP
 * API, or open the password screen. SDK calls run in GlobalScope IO coroutines and post their
 * results through TaskUtils.handler() before touching views or isEncrypt. isEncrypt is the shared
 * state: initData sets it from the device, and switchEncrypt flips it only after the SDK reports
 * success.
 */
package com.brilavo.smarthome.activity.device.ipc.more

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCActivity
import com.brilavo.smarthome.activity.password.UpdatePwdActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.net.body.DeleteCameraBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import com.videogo.errorlayer.ErrorInfo
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * ipc 更多设置页面
 */
class IpcMoreActivity : BaseModelActivity(null) {

    /**
     * Mirrors the device's encryption state. It stays false until initData's posted result
     * arrives, so a tap before then takes the turn-on path.
     */
    private var isEncrypt = false
    private var deviceSerial: String = ""
    private var deviceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes the activity throw if it is started without the "deviceSerial" or
        // "deviceId" extra.
        deviceSerial = intent.getStringExtra("deviceSerial")!!
        deviceId = intent.getStringExtra("deviceId")!!
        // The layout must be set before initView and initData, because both look up views with
        // findViewById.
        setContentView(R.layout.activity_ipc_more)
        initView()
        initData()
    }


    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.tv_ipc_more_setting)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        findViewById<ImageView>(R.id.btn_switch).singleClick {
            // Turning encryption off needs confirmation and the device's verification code,
            // turning it on needs neither; both paths toggle relative to the current isEncrypt.
            if (isEncrypt) {
                AlertDialogUtils.showText(this@IpcMoreActivity, R.string.hint, getString(R.string.tv_close_encryption), R.string.ok, R.string.cancel, object :
                    OnDialogItemClickListener {
                    override fun onPositive(value: String) {
                        // Whatever the user types, including an empty string, is passed unchanged
                        // to switchEncrypt as the verification code.
                        AlertDialogUtils.showEditText(this@IpcMoreActivity, R.string.toast_input_device_code,
                            R.string.toast_input_pwd, "", R.string.ok, object : OnDialogItemClickListener {
                                override fun onPositive(value: String) {
                                    switchEncrypt(value)
                                }
                            })
                    }
                })
            } else {
                // Turning encryption on sends an empty verification code.
                switchEncrypt("")
            }
        }

        findViewById<RelativeLayout>(R.id.layout_delete).singleClick {
            AlertDialogUtils.showText(
                this@IpcMoreActivity,
                R.string.hint,
                getString(R.string.tv_delete_device_info),
                R.string.ok,
                R.string.cancel,
                object : OnDialogItemClickListener {
                    override fun onPositive(value: String) {
                        deleteDevice()
                    }
                })
        }

        findViewById<RelativeLayout>(R.id.layout_modify_pwd).singleClick {
            AlertDialogUtils.showText(
                this@IpcMoreActivity,
                R.string.hint,
                getString(R.string.tv_delete_ipc_modify_pwd),
                R.string.ok,
                R.string.cancel,
                object : OnDialogItemClickListener {
                    override fun onPositive(value: String) {
                        val intent = Intent(this@IpcMoreActivity, UpdatePwdActivity::class.java)
                        intent.putExtra("type", 1)
                        // Only the serial and type 1 are passed on, and this screen stays open
                        // underneath the password screen.
                        intent.putExtra("deviceSerial", deviceSerial)
                        startActivity(intent)
                    }
                })
        }
    }


    private fun initData() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // This is a blocking SDK call, so it runs on the IO dispatcher. An isEncrypt value
                // of 1 counts as encrypted, and any other value counts as off.
                val result = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial)
                TaskUtils.handler().post {
                    // The field write and the switch update are posted together, so the two are
                    // changed together on the handler's thread.
                    isEncrypt = result.isEncrypt == 1
                    findViewById<ImageView>(R.id.btn_switch).isSelected = result.isEncrypt == 1
                }
            } catch (e: BaseException) {
                TaskUtils.handler().post {
                    // If the exception has no message, no toast is shown and the switch keeps its
                    // default state.
                    e.message?.let { ToastHelper.showMessage(this@IpcMoreActivity, it, -1) }
                }
            }
        }
    }


    /**
     * 切换视频完全加密开关
     */
    private fun switchEncrypt(validateCode: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result =
                    EZOpenSDK.getInstance().setDeviceEncryptStatus(deviceSerial, validateCode, !isEncrypt)
                if (result) {
                    TaskUtils.handler().post {
                        // The field is flipped rather than set from the request. In the example,
                        // false becomes true only after the SDK returns true.
                        isEncrypt = !isEncrypt
                        findViewById<ImageView>(R.id.btn_switch).isSelected = isEncrypt
                        ToastHelper.showMessage(this@IpcMoreActivity, "设置成功", -1)
                    }
                } else {
                    TaskUtils.handler().post {
                        ToastHelper.showMessage(this@IpcMoreActivity, "设置失败", -1)
                    }
                }

            } catch (e: BaseException) {
                // The errorCode of the ErrorInfo attached to the exception is appended to the
                // failure toast.
                val errorInfo = e.`object` as ErrorInfo
                Log.d("ipc_debug", "errorInfo: ===" + errorInfo)
                TaskUtils.handler().post {
                    ToastHelper.showMessage(this@IpcMoreActivity, "设置失败 " + errorInfo.errorCode, -1)
                }
            }
        }
    }


    /**
     * 删除摄像头设备
     */
    private fun deleteDevice() {
        // The body combines the camera serial, the household id held in Settings, and the deviceId
        // from the intent.
        val body =  DeleteCameraBody(deviceSerial, Settings.savehouseholdId,deviceId)
        API.of(HttpService::class.java).deleteCamera(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(this@IpcMoreActivity, "删除成功", -1)
                    // 更新设备列表
                    EventBus.getDefault().post(MessageEvent("message_update_device_list",""))
                    // DeviceIPCActivity is closed as well as this screen, so the user does not
                    // return to the deleted camera's main page.
                    SmartAppManager.finishActivity(
                        DeviceIPCActivity::class.java
                    )
                    finish()
                }
                override fun onFailed(code: String?, message: String?) {
                    // A null message gives no feedback, and the screen stays open either way.
                    message?.let { ToastHelper.showMessage(this@IpcMoreActivity, it, -1) }
                }
            })
    }


}
