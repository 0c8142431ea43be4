/*
 * Runs a two-step phone linking screen for a user who arrives with a UserInfoBean in the
 * "userinfo" extra. The user first requests an SMS code and then verifies it. The presenter's
 * callbacks store msgId and validId on the activity, and a successful verification starts
 * weChatBind with the user's unionid straight away. If the bind result already has a phone, login
 * completes. Otherwise mShowType switches to TYPE_PWD and the same next button submits a hashed
 * password through weChatRegister, after which the session is saved to Settings and both login
 * screens are closed.
 */
package com.brilavo.smarthome.activity.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.help.HelpActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.utils.PwdUtils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.TelNumMatchUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.GlideRoundTransform
import com.brilavo.smarthome.view.singleClick

import java.util.UUID

class WeChatLoginActivity : BaseActivity<WeChatLoginPresenter<WeChatLoginContract.View>>(),
    WeChatLoginContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_wechat_login
    }

    override fun createPresenter(): WeChatLoginPresenter<WeChatLoginContract.View> {
        return WeChatLoginPresenter(this)
    }

    /**
     * Set by sendSmsResult. verification stops while it is null or empty, and both RegisterBody
     * builds unwrap it with !!.
     */
    private var msgId: String? = null

    private var phoneNumber: String? = null
    /**
     * Set only by verificationSmsResult, so it already holds a value when password mode is reached
     * through weChatBindResult.
     */
    private var validId: String? = null
    /**
     * Seconds left before another code can be requested. updateTime decrements it and resets it to
     * 60 when it reaches zero.
     */
    private var mCount = 60
    /**
     * Gates the send button. It is cleared on click before the request returns, so a second
     * request can't start while one is pending. sendSmsFail or the end of the countdown sets it
     * back to true.
     */
    var isSendEnable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is cast to a non-null type, so it is expected to be present. mUserInfoBean
        // later supplies the avatar URL and the unionid sent with bind and register.
        mUserInfoBean = (intent.getSerializableExtra("userinfo") as UserInfoBean)
        initView()
    }
    private fun initView() {
        // isAgree follows only this checkbox, and the next button shows the point() toast instead
        // of acting until it is checked.
        findViewById<CheckBox>(R.id.tv_privacy_label).setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                isAgree = isChecked
            }
        })
        // The avatar is center-cropped first and then rounded with the dp_100 dimension.
        Glide.with(this).asBitmap().load(mUserInfoBean?.url).transform(CenterCrop(),  GlideRoundTransform(this, resources.getDimensionPixelSize(R.dimen.dp_100))).into(findViewById<ImageView>(R.id.img_head))
        findViewById<EditText>(R.id.edit_password).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every edit re-validates the text, so the next button is enabled only while the
                // current password passes PwdUtils.isMatcher.
                isMatchPwd(s)
            }

        })
        // One button serves both steps. mShowType decides whether it verifies the SMS code or
        // submits the password.
        findViewById<Button>(R.id.btn_next).singleClick(800) {
            if (isAgree){
                if (mShowType == TYPE_VCODE){
                    verification()
                }else{
                    weChatRegister()
                }
            }else{
                point()
            }
        }
        findViewById<MaterialButton>(R.id.tv_mms_send).singleClick(800) {
            if (isSendEnable) {
                val phone = findViewById<EditText>(R.id.edit_account)
                val phoneNum = phone.text.toString()
                // An invalid number leaves isSendEnable true, so the user can correct it and tap
                // again.
                if (TelNumMatchUtils.isValidPhoneNumber(phoneNum)) {
                    sendSms(phoneNum)
                    isSendEnable = false
                } else {
                    ToastHelper.showMessage(this, getString(R.string.toast_input_phone_correct))
                }
            }
        }
        findViewById<TextView>(R.id.tv_back).singleClick(800) {
            finish()
        }
        findViewById<TextView>(R.id.tv_privacy).singleClick(800) {
            startActivity(
                Intent(
                    this@WeChatLoginActivity, HelpActivity::class.java
                ).putExtra("titleId", R.string.text_privacy)
                    .putExtra("url", "https://app.example/help/privacy.html")
            )
        }
        findViewById<TextView>(R.id.tv_user_agree).singleClick(800) {
            startActivity(
                Intent(
                    this@WeChatLoginActivity, HelpActivity::class.java
                ).putExtra("titleId", R.string.text_user_agree)
                    .putExtra("url", "https://app.example/help/agreement.html")
            )
        }
    }

    /**
     * Only the first password field is checked here; the confirmation is compared on submit. A
     * match clears the error line by passing an empty string.
     */
    private fun isMatchPwd(editable: Editable) {
        if (PwdUtils.isMatcher(editable.toString())) {
            findViewById<EditText>(R.id.edit_password).setBackgroundResource(R.drawable.edit_bg)
            updateErrorInfo("", false)
            findViewById<Button>(R.id.btn_next).isEnabled = true
        } else {
            findViewById<EditText>(R.id.edit_password).setBackgroundResource(R.drawable.edit_error_bg)
            updateErrorInfo(resources.getString(R.string.text_pwd_error), false)
            findViewById<Button>(R.id.btn_next).isEnabled = false
        }
    }

    override fun showFailure(errorHint: String?) {
        updateErrorInfo(errorHint, false)
    }

    override fun showSuccess() {
    }

    /**
     * For example, success shows "60s" and disables the button, and the first tick one second
     * later shows "59s".
     */
    override fun sendSmsResult(msgId: String?) {
        // 获取验证码之后,开启倒计时,可以重新发送验证码
        this.msgId = msgId
        isSendEnable = false
        findViewById<MaterialButton>(R.id.tv_mms_send).text = "${mCount}s"
        findViewById<MaterialButton>(R.id.tv_mms_send).setTextColor(resources.getColor(R.color.text_time))
        findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = false
        // The countdown runs on the shared TaskUtils handler, and each run of updateTime reposts
        // itself.
        TaskUtils.handler().postDelayed(this.updateTime, (1000).toLong())
    }

    override fun sendSmsFail(message: String?) {
        updateErrorInfo(message, false)
        isSendEnable = true
    }

    /**
     * Swaps the code layout for the password layout. Nothing in this class switches back to
     * TYPE_VCODE.
     */
    private fun updateNextView(){
        findViewById<View>(R.id.layout_vcode).visibility = View.GONE
        findViewById<View>(R.id.layout_pwd).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_next).setText(R.string.text_confirm)
    }

    override fun verificationSmsResult(validId: String?) {
        this.validId = validId
        // Binding follows directly from a successful verification, with no extra tap.
        weChatBind()
    }

    /**
     * The phone and code are checked again because the fields may have changed since verification.
     * The bind request sends an empty string as the password. A null or empty validId skips the
     * request without any message.
     */
    private fun weChatBind() {
        val phone = findViewById<EditText>(R.id.edit_account)
        val phoneNum = phone.text.toString()
        if (!TelNumMatchUtils.isValidPhoneNumber(phoneNum)) {
            ToastHelper.showMessage(this, getString(R.string.toast_input_phone_correct))
            return
        }
        val editMms = findViewById<EditText>(R.id.edit_mms)
        val mmsStr = editMms.text.toString()
        if (mmsStr.isEmpty()) {
            ToastHelper.showMessage(this, getString(R.string.toast_input_sms_code))
            return
        }
        validId?.let {
            if (validId!!.isNotEmpty()){
                mPresenter?.weChatBind(RegisterBody(msgId!!, "", phoneNum, validId!!, mUserInfoBean!!.unionid))
            }
        }
    }
    private var mUserInfoBean: UserInfoBean? = null

    /**
     * Reached only in TYPE_PWD, after a bind, so msgId and validId are set. Both fields must be
     * non-empty and equal, and only the SHA-256 digest of the password is sent.
     */
    internal fun weChatRegister() {
        val pwd = findViewById<EditText>(R.id.edit_password)
        val pwdStr = pwd.text.toString()
        if (pwdStr.isEmpty()) {
            ToastHelper.showMessage(this, getString(R.string.toast_input_pwd))
            return
        }
        val pwd1 = findViewById<EditText>(R.id.edit_confirm_password)
        val pwd1Str = pwd1.text.toString()
        if (pwd1Str.isEmpty()) {
            ToastHelper.showMessage(this, getString(R.string.toast_input_pwd_again))
            return
        }
        if (pwdStr != pwd1Str) {
            // A mismatch goes to the error line, unlike the empty-field checks, which use toasts.
            updateErrorInfo("两次输入密码不一致", false)
            return
        }
        val phone = findViewById<EditText>(R.id.edit_account)
        val phoneNum = phone.text.toString()
        mPresenter?.weChatRegister(RegisterBody(msgId!!, Sha256Utils.getSHA256(pwdStr), phoneNum, validId!!, mUserInfoBean!!.unionid))
    }

    /**
     * A null result is ignored. A true existsPhone finishes login at once; false means the account
     * needs a password, so the password step is shown.
     */
    override fun weChatBindResult(userInfoBean: UserInfoBean?) {
        userInfoBean?.let {
            if (userInfoBean.existsPhone){
                gotoMainActivity(userInfoBean)
            }else{
                mShowType = TYPE_PWD
                updateNextView()
            }
        }
    }

    /**
     * Stores phone, access token and token expiry in Settings before starting MainActivity.
     */
    private fun gotoMainActivity(userInfo: UserInfoBean){
        Settings.defUserPhone = userInfo.phone
        Settings.token = userInfo.accessToken
        // 保存token过期时间
        Settings.defExpireTime = userInfo.accessTokenExpired

        // JPush's setAlias takes a sequence number used to match its callback; here it is the hash
        // of a random UUID. The alias is "ttg" followed by the phone.
        JPushInterface.setAlias(this, UUID.randomUUID().toString().hashCode(), "ttg" + userInfo.phone)
        startActivity(Intent(this@WeChatLoginActivity, MainActivity::class.java))
        finish()
        // Also finishes LoginActivity through SmartAppManager, not only this screen.
        SmartAppManager.finishActivity(LoginActivity::class.java)
    }

    override fun weChatRegisterResult(userInfoBean: UserInfoBean?) {
        userInfoBean?.let {
            gotoMainActivity(userInfoBean)
        }
    }

    /**
     * Ticks once per second. Starting from 60, the 60th run brings mCount to 0. It then restores
     * the send label, white text and sending, and resets the count to 60 for the next request;
     * otherwise it posts itself again.
     */
    private val updateTime: Runnable = object : Runnable {
        override fun run() {
            mCount--
            findViewById<MaterialButton>(R.id.tv_mms_send).text = "${mCount}s"
            if (mCount == 0) {
                mCount = 60
                isSendEnable = true
                findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = true
                findViewById<MaterialButton>(R.id.tv_mms_send).setTextColor(Color.WHITE)
                findViewById<MaterialButton>(R.id.tv_mms_send).setText(R.string.text_send_vcode)
            } else {
                TaskUtils.handler().postDelayed(this, (1000).toLong())
            }
        }
    }
    /**
     * Only dispatches the request. The countdown starts in sendSmsResult, not here.
     */
    internal fun sendSms(phoneNum: String) {
        mPresenter?.sendSms(SendSmsBody(0, phoneNum, 0, 1, 1))
    }

    /**
     * Starts at TYPE_VCODE and changes only in weChatBindResult.
     */
    private var mShowType = TYPE_VCODE

    /**
     * positive selects main_color, otherwise text_waring; every call in this class passes false.
     */
    private fun updateErrorInfo(info: String?, positive: Boolean) {
        if (positive) {
            findViewById<TextView>(R.id.tv_error_info).setTextColor(resources.getColor(R.color.main_color))
        } else {
            findViewById<TextView>(R.id.tv_error_info).setTextColor(resources.getColor(R.color.text_waring))
        }
        findViewById<TextView>(R.id.tv_error_info).text = info
    }

    private var isAgree = false
    internal fun point() {
        ToastHelper.showMessage(this, getString(R.string.text_point_out))
    }

    /**
     * Checks run in order: phone, a code already sent, then a code entered. The first failure is
     * shown in the error line and stops the request. phoneNumber records the number being
     * verified.
     */
    internal fun verification() {
        val phone = findViewById<EditText>(R.id.edit_account)
        val phoneNum = phone.text.toString()
        if (!TelNumMatchUtils.isValidPhoneNumber(phoneNum)) {
            updateErrorInfo(getString(R.string.toast_input_phone_correct), false)
            return
        }
        if (msgId.isNullOrEmpty()) {
            updateErrorInfo(getString(R.string.toast_send_code), false)
            return
        }
        val editMms = findViewById<EditText>(R.id.edit_mms)
        val mmsStr = editMms.text.toString()
        if (mmsStr.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_sms_code), false)
            return
        }
        phoneNumber = phoneNum
        mPresenter?.verificationSms(
            SmsVerBody(
                0,
                phoneNum,
                msgId!!,
                mmsStr
            )
        )
    }

    /**
     * Values for mShowType: the SMS-code step and the password step.
     */
    companion object {
        const val TYPE_VCODE = 0
        const val TYPE_PWD = 1
    }
}
