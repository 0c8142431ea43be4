/*
 * Lets the user change either the app login password or a device password, chosen by the "type"
 * intent extra. The new-password field is checked on each edit through PwdUtils, which enables or
 * disables the confirm button. On confirm, updatePwd validates the fields. Type 0 then sends
 * SHA-256 hashes through UpdatePwdPresenter, which answers via showSuccess or showFailure. Any
 * other type posts the plain passwords as a form to the device API on an IO coroutine and reports
 * through a loading dialog and toasts. tv_error_info is the status line that validation and the
 * presenter path share.
 */
package com.brilavo.smarthome.activity.password

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.dialog.LoadingDialog
import com.brilavo.smarthome.net.body.UpdatePwdBody
import com.brilavo.smarthome.utils.PwdUtils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.utils.StringUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick

import java.io.IOException

import kotlinx.android.synthetic.main.activity_update_pwd.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class UpdatePwdActivity : BaseActivity<UpdatePwdPresenter<UpdatePwdContract.View>>(), UpdatePwdContract.View {

    /**
     * The success text is shown first, and the 1500 ms delay keeps it readable before loginOut
     * runs with false.
     */
    override fun showSuccess() {
        updateErrorInfo(resources.getString(R.string.text_update_pwd_success), true)
        TaskUtils.handler().postDelayed(object : Runnable{
            override fun run() {
                // 密码修改成功，退出账号重新登录
                SmartAppManager.loginOut(this@UpdatePwdActivity, false)
            }

        }, 1500)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_pwd
    }

    override fun createPresenter(): UpdatePwdPresenter<UpdatePwdContract.View> {
        return UpdatePwdPresenter(this)
    }

    // 密码修改类型，0：APP登录密码  1：猫眼设备加密密码
    private var type: Int = 0
    private var deviceSerial: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, so the app-password path is the default.
        type = intent.getIntExtra("type",0)
        // Only the device-password path needs "deviceSerial"; without the extra it stays empty.
        deviceSerial = intent.getStringExtra("deviceSerial") ?: ""
        initView()
    }

    private fun initView() {
        tv_common_title.setText(R.string.text_modify_pwd_label)

        // Only the new-password field is watched; the original and confirm fields are checked only
        // when confirm is pressed.
        edit_password.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // EditText的afterTextChanged回调方法中处理
                // 在这里你可以检查输入的字符是否符合规则
                isMatchPwd(s)
            }

        })

        img_common_back.singleClick(800) { finish() }

        btn_confirm.singleClick(800) { updatePwd() }
    }

    /**
     * A passing password clears the status line, which also wipes any earlier server failure text,
     * and enables confirm. A failing one marks the field with edit_error_bg and disables confirm
     * until the text passes again.
     */
    private fun isMatchPwd(s: Editable) {
        if(PwdUtils.isMatcher(s.toString())){
            edit_password.setBackgroundColor(Color.TRANSPARENT)
            updateErrorInfo("", false)

            btn_confirm.isEnabled = true
        }else{
            edit_password.setBackgroundResource(R.drawable.edit_error_bg)
            updateErrorInfo(resources.getString(R.string.text_pwd_error), false)

            btn_confirm.isEnabled = false
        }
    }

    /**
     * Checks run in the order original, new, confirm, match, and the first one that fails writes
     * its message and returns with no request sent. The match is plain string equality, so "abc1"
     * and "abc1 " are refused as inconsistent.
     */
    internal fun updatePwd() {
        val original = edit_original_password!!.text.toString()
        if (StringUtils.isEmpty(original)) {
            updateErrorInfo(getString(R.string.toast_input_original_pwd), false)
            return
        }
        val password = edit_password!!.text.toString()
        if (StringUtils.isEmpty(password)) {
            updateErrorInfo(getString(R.string.toast_input_new_pwd), false)
            return
        }
        val confirmPwd = edit_confirm_password!!.text.toString()
        if (StringUtils.isEmpty(confirmPwd)) {
            updateErrorInfo(getString(R.string.toast_input_new_pwd_again), false)
            return
        }
        if (password != confirmPwd) {
            updateErrorInfo(getString(R.string.toast_pwd_inconsistent), false)
            return
        }

        // 修改APP密码
        if (type == 0) {
            // UpdatePwdBody takes the new hash first and the original second. If mPresenter is
            // null, the safe call sends nothing and shows nothing.
            mPresenter?.updatePwd(UpdatePwdBody(
                Sha256Utils.getSHA256(password), Sha256Utils.getSHA256(original)))
        } else {    // 修改猫眼密码
            // Here the passwords go unhashed, as the oldPassword and newPassword form fields.
            modifyIpcPwd(original,password)
        }
    }

    override fun showFailure(errorHint: String?) {
        updateErrorInfo(errorHint, false)
    }

    /**
     * A null info, which showFailure may pass on, leaves the line empty in the chosen colour.
     */
    private fun updateErrorInfo(info: String?, positive: Boolean) {
        if (positive) {
            tv_error_info!!.setTextColor(resources.getColor(R.color.main_color))
        } else {
            tv_error_info!!.setTextColor(resources.getColor(R.color.text_waring))
        }
        tv_error_info!!.text = info
    }

    /**
     * A new OkHttpClient is built on each call. The loading dialog opened here is hidden on each
     * outcome below: success, failure reply or IOException.
     */
    private fun modifyIpcPwd(oldPwd:String, newPwd:String){
        LoadingDialog.showLoading(this, "正在修改密码")
        val okHttpClint = OkHttpClient.Builder().build()
        val formBuilder = FormBody.Builder()
        formBuilder.add("accessToken",Settings.ysToken)
        formBuilder.add("deviceSerial",deviceSerial)
        formBuilder.add("oldPassword",oldPwd)
        formBuilder.add("newPassword",newPwd)
        val body = formBuilder.build()
        val request = Request.Builder().url(Settings.ysBaseUrl + "api/lapp/device/password/update").post(body).build()

        // execute() blocks, hence Dispatchers.IO. The dialog, toast and finish steps are posted
        // back through TaskUtils.handler() instead of running on this coroutine.
        GlobalScope.launch(Dispatchers.IO){
            try {
                val response = okHttpClint.newCall(request).execute()
                // A refused change comes back as HTTP 200 with the ys7 error code in the JSON body,
                // so success needs both the status and code 200.
                val code = if (response.isSuccessful) JSONObject(response.body()!!.string()).optString("code") else ""
                // code is "" for a non-2xx status, so success needs a 2xx reply whose JSON code is
                // "200". Only this branch closes the screen; failures leave it open for another
                // try.
                if(code == "200"){
                    TaskUtils.handler().post(object :Runnable{
                        override fun run() {
                            LoadingDialog.hideLoading()
                            ToastHelper.showMessage(this@UpdatePwdActivity,"密码修改成功", -1)
                            finish()
                        }
                    })
                }else{
                    // 总失败
                    TaskUtils.handler().post(object :Runnable{
                        override fun run() {
                            LoadingDialog.hideLoading()
                            // On a non-2xx status the toast shows the HTTP reason phrase, on a
                            // refusal the ys7 error code.
                            ToastHelper.showMessage(this@UpdatePwdActivity, if (code.isEmpty()) response.message() else "密码修改失败 $code", -1)
                        }
                    })
                }
            }catch (e:IOException){
                // 抛异常失败
                TaskUtils.handler().post(object :Runnable{
                    override fun run() {
                        LoadingDialog.hideLoading()
                        ToastHelper.showMessage(this@UpdatePwdActivity,"密码修改失败", -1)
                    }
                })
            }
        }

    }
}
