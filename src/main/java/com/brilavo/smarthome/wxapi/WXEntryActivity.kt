/*
 * Receives the WeChat open SDK's callbacks after a WeChat authorization and turns a successful
 * authorization code into an app login. onCreate and onNewIntent pass each incoming intent to the
 * SDK, which calls back onResp. onResp then sends the code to the backend through
 * HttpService.weChatLogin. The backend reply either stores the session in Settings and opens
 * MainActivity, or hands the user to SmartAppManager's WeChat login flow when no phone is bound.
 */
package com.brilavo.smarthome.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.login.LoginActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.net.body.WeChatBody
import com.brilavo.smarthome.net.dto.UserInfoDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

import java.lang.ref.WeakReference
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    private lateinit var handler: MyHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(0x04000000)

        // handleIntent dispatches the intent to onReq or onResp on this handler; any exception it
        // throws is caught and printed, so onCreate still completes.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        handler = MyHandler(this)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When the activity is reused, the new intent arrives here; setIntent makes getIntent return
     * it, and api is already initialized by onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    /**
     * Only successful SendAuth responses start a login; cancelled, denied or other response types
     * are ignored. finish runs in every case, so the enqueued request's callback fires after this
     * activity has finished.
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            val sendAuth = baseResp as SendAuth.Resp
            val code = sendAuth.code
            Log.d(TAG, "code==$code")
            weChatLogin(code)
        }
        finish()
    }

    /**
     * Wraps the code in WeChatBody and enqueues the request asynchronously; the result arrives in
     * onSuccess or onFailed on the SimpleCallback.
     */
    private fun weChatLogin(code: String) {
        val weChatBody = WeChatBody(code)
        API.of(HttpService::class.java).weChatLogin(weChatBody)
            .enqueue(object : SimpleCallback<UserInfoDTO>() {
                override fun onSuccess(dto: UserInfoDTO) {
                    val userInfoBean = dto?.userInfoBean
                    Log.d(TAG, "${userInfoBean}userInfoBean====")
                    userInfoBean?.let {
                        if (userInfoBean.hasBindPhone) {
                            // 已绑定手机号
                            Settings.defUserPhone = userInfoBean.phone
                            Settings.token = userInfoBean.accessToken
                            Settings.defExpireTime = userInfoBean.accessTokenExpired
                            // The alias sequence number is the hash of a fresh random UUID, so it
                            // differs on each call; the alias itself is "ttg" followed by the
                            // phone number.
                            JPushInterface.setAlias(this@WXEntryActivity, UUID.randomUUID().toString().hashCode(), "ttg" + userInfoBean.phone)
                            startActivity(Intent(this@WXEntryActivity, MainActivity::class.java))
                            SmartAppManager.finishActivity(LoginActivity::class.java)
                        } else {
                            // 未绑定手机号
                            SmartAppManager.jumpWeChatLoginActivity(this@WXEntryActivity, userInfoBean)
                        }
                    }
                }

                override fun onFailed(code: String?, message: String?) {
                    // message!! throws a NullPointerException if the failure carries no message.
                    ToastHelper.showMessage(baseContext, message!!, -1)
                }
            })
    }

    /**
     * Keeps only a weak reference to the activity, so a queued message does not hold it in memory.
     * Handler() binds to the looper of the thread that constructs it, here the thread running
     * onCreate.
     */
    private class MyHandler(wxEntryActivity: WXEntryActivity) : Handler() {
        private val wxEntryActivityWeakReference: WeakReference<WXEntryActivity> = WeakReference(wxEntryActivity)
        override fun handleMessage(msg: Message) {
            // Messages with what == 1 carry a JSON string under "result"; a missing key or
            // malformed JSON raises JSONException, which is logged.
            if (msg.what == 1) {
                val data = msg.data
                try {
                    val json = JSONObject(data.getString("result"))
                    val openId = json.getString("openid")
                    val token = json.getString("access_token")
                    val refreshToken = json.getString("refresh_token")
                    val scope = json.getString("scope")
                } catch (e: JSONException) {
                    Log.e(TAG, e.message.toString())
                }
            }
        }

    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
