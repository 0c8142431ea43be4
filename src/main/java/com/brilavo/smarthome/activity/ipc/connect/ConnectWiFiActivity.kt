/*
 * Connects a camera to the phone's current WiFi through the camera's own access point. The user
 * enters the WiFi password and presses next, which only sets the view model's type to connecting.
 * The type observer then starts the EZOpenSDK AP config run with the SSID, the password, and the
 * serial number and verify code from Settings. Callback results reach the view model through
 * TaskUtils.handler(). On info code 60 the screen opens AddCameraActivity and closes the earlier
 * setup screens; on an error it stops the run and returns to the input state.
 */
package com.brilavo.smarthome.activity.ipc.connect

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ezviz.sdk.configwifi.WiFiUtils
import com.ezviz.sdk.configwifi.ap.ConnectionDetector
import com.hikvision.wifi.configuration.BaseUtil
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.ipc.add.AddCameraActivity
import com.brilavo.smarthome.activity.ipc.explain.ExplainActivity
import com.brilavo.smarthome.activity.ipc.init.InitDeviceActivity
import com.brilavo.smarthome.activity.ipc.manual.ManualAddIpcActivity
import com.brilavo.smarthome.activity.ipc.query.QueryDeviceActivity
import com.brilavo.smarthome.activity.ipc.reset.ResetActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityConnectWiFiBinding
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.AnimUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import com.videogo.openapi.EZOpenSDK
import com.videogo.wificonfig.APWifiConfig
import kotlinx.android.synthetic.main.activity_connect_wi_fi.*

/**
 * 输入wifi密码界面
 */
class ConnectWiFiActivity : BaseModelActivity() {

    // Taken from ViewModelProvider, so the type, SSID and password survive recreation. The type
    // decides the visible UI and whether back is allowed.
    private lateinit var viewModel: ConnectWiFiViewModel

    // Set when the screen is recreated, so the re-delivered connecting state does not start the
    // SDK run a second time.
    private var recreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ConnectWiFiViewModel::class.java)
        val dataBinding = DataBindingUtil.setContentView<ActivityConnectWiFiBinding>(
            this, R.layout.activity_connect_wi_fi
        )
        dataBinding.data = viewModel
        dataBinding.lifecycleOwner = this
        // A non-null bundle marks a recreated screen. This must be set before initObserve, because
        // the observer reads it on the first delivery of the kept type.
        recreated = savedInstanceState != null
        initView()
        initObserve()
    }

    private fun initView() {
        tv_common_title.setText(R.string.text_choose_wifi)

        img_common_back.singleClick {
            finish()
        }

        // Switches between plain and masked password text, then puts the cursor after the last
        // character.
        tb_pwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            tb_pwd.setChecked(isChecked)
            edit_password.setSelection(edit_password.getText().toString().length)
        }

        // Starting is left to the type observer, so the SDK run begins when this new value is
        // delivered.
        btn_next.singleClick {
            viewModel.type.value = ConnectWiFiViewModel.TYPE_CONNECT_AP
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the settings screen opened by the dialog checks
        // the connection again.
        initData()
    }

    /**
     * 加载数据
     */
    private fun initData() {
        // The check only applies while the password is being entered; resuming during a config run
        // leaves the state alone.
        if (viewModel.type.value == ConnectWiFiViewModel.TYPE_INPUT) {
            val connectionType = ConnectionDetector.getConnectionType(this)
            // Any connection type other than 3 shows the SSID as unknown and offers the settings
            // screen; cancelling closes this screen.
            if (connectionType != 3) {
                //进来判断wifi是否连接上
                viewModel.wifiSSID.value = getString(R.string.unknow_ssid)
                AlertDialogUtils.showText(
                    this,
                    R.string.need_connect_wifi,
                    "请到设置界面中开启并连接WiFi",
                    R.string.connect_wifi,
                    R.string.cancel,
                    object : OnDialogItemClickListener {
                        override fun onPositive(value: String) {
                            startActivity(Intent("android.settings.SETTINGS"))
                        }

                        override fun onNegative(type: Int) {
                            finish()
                        }
                    }
                )
            } else {
                updateWifiInfo()
            }
        }
    }

    private fun initObserve() {
        // After recreation LiveData delivers the kept type again to this new observer, which is
        // why the connecting branch checks the recreated flag.
        viewModel.type.observe(this, Observer { state ->
            when (state) {
                ConnectWiFiViewModel.TYPE_INPUT -> {
                    img_common_back.visibility = View.VISIBLE
                    tv_common_title.setText(R.string.text_choose_wifi)
                }
                ConnectWiFiViewModel.TYPE_CONNECT_AP -> {
                    img_common_back.visibility = View.GONE
                    tv_ap_name.text = "EZVIZ-" + Settings.ipcSerialNo
                    // Starts a new AP config run each time the type changes to connecting, except
                    // on a recreated screen, using the SSID and password currently in the view
                    // model.
                    if (!recreated) {
                        EZOpenSDK.getInstance().startAPConfigWifiWithSsid(
                            viewModel.wifiSSID.value,
                            viewModel.wifiPwd.value,
                            Settings.ipcSerialNo,
                            Settings.ipcSerialVeryCode,
                            null,
                            null,
                            true,
                            mConfigCallback
                        )
                    }
                    // The image keeps spinning until onInfo or OnError clears its animation.
                    AnimUtils.imageRotate(img_load, 2000)
                }
                ConnectWiFiViewModel.TYPE_CONFIG_NETWORK -> {
                    img_common_back.visibility = View.GONE
                    tv_common_title.setText(R.string.tv_config_ing)
                }
            }
            // Cleared after any delivery, so a later switch to connecting, such as a retry after
            // an error, starts a new run.
            recreated = false
        })
    }

    // Tries WiFiUtils first and falls back to BaseUtil. If neither gives a usable name, the SSID
    // already in the view model is kept.
    private fun updateWifiInfo() {
        var wifiName = WiFiUtils.getCurrentWifiSsid(this);
        if (!isValidWifiSSID(wifiName)) {
            // 获取失败时改用BaseUtil获取SSID
            wifiName = BaseUtil.getWifiSSID(this)
        }
        if (isValidWifiSSID(wifiName)) {
            viewModel.wifiSSID.value = wifiName
        }
    }

    private fun isValidWifiSSID(wifiName: String): Boolean {
        // Rejects an empty name and the platform placeholder, ignoring case, so both "<unknown
        // ssid>" and "<UNKNOWN SSID>" count as invalid.
        return !TextUtils.isEmpty(wifiName) && !"<unknown ssid>".equals(wifiName, true)
    }

    // Each callback posts its view-model and view changes through TaskUtils.handler(), so they run
    // on that handler's thread.
    private val mConfigCallback = object : APWifiConfig.APConfigCallback() {
        override fun onSuccess() {
            TaskUtils.handler().post {
                viewModel.connectStatus.value = "正在配置网络,请等待..."
            }
        }

        override fun onInfo(code: Int, info: String?) {
            // Only info code 60 is acted on; other codes change nothing here.
            if (code == 60) {
                //配网成功后跳转到添加设备界面
                TaskUtils.handler().post {
                    viewModel.connectStatus.value = "配网成功"
                    img_load.clearAnimation()
                    startActivity(Intent(this@ConnectWiFiActivity, AddCameraActivity::class.java))
                    removeStack()
                }
            }
        }

        // Each listed code gets its own toast and any other code gets a generic one. The run is
        // then stopped and the type reset to input, which shows the back button again so next can
        // be pressed to retry.
        override fun OnError(code: Int) {
            when (code) {
                 1 -> ToastHelper.showMessage(this@ConnectWiFiActivity,"参数错误",-1)
                 2 -> ToastHelper.showMessage(this@ConnectWiFiActivity,"设备ap热点密码错误",-1)
                 3 -> ToastHelper.showMessage(this@ConnectWiFiActivity,"连接ap热点异常",-1)
                 4 -> ToastHelper.showMessage(this@ConnectWiFiActivity,"搜索WiFi热点错误",-1)
                 15 -> ToastHelper.showMessage(this@ConnectWiFiActivity,"连接超时",-1)
                 506 -> ToastHelper.showMessage(this@ConnectWiFiActivity,"没有权限连接热点",-1)
                else -> ToastHelper.showMessage(this@ConnectWiFiActivity,"未知错误",-1)
            }
            EZOpenSDK.getInstance().stopAPConfigWifiWithSsid()
            TaskUtils.handler().post {
                viewModel.type.value = ConnectWiFiViewModel.TYPE_INPUT
                img_load.clearAnimation()
            }
            Log.d("ConnectWiFi", "OnError: ")
        }
    }

    // Finishes the earlier setup screens through SmartAppManager, then this one, so going back
    // from AddCameraActivity skips them.
    fun removeStack() {
        //移除query界面
        SmartAppManager.finishActivity(QueryDeviceActivity::class.java)
        //移除reset界面
        SmartAppManager.finishActivity(ResetActivity::class.java)
        //移除manualAddIpcActivity界面
        SmartAppManager.finishActivity(ManualAddIpcActivity::class.java)
        //移除initDeviceActivity界面
        SmartAppManager.finishActivity(InitDeviceActivity::class.java)
        //移除explainActivity界面
        SmartAppManager.finishActivity(ExplainActivity::class.java)
        finish()
    }

    override fun onBackPressed() {
        // Back works only while entering the password. In the other states the press is ignored
        // and the title back button is hidden.
        when (viewModel.type.value) {
            ConnectWiFiViewModel.TYPE_INPUT -> super.onBackPressed()
        }
    }


}
