/*
 * Runs a phone-number login screen with two modes: password login (with an image captcha when the
 * server asks for one) and SMS-code login. Typing an 11-character account asks the presenter
 * whether a captcha is needed. requiredResult then fetches one, and queryCaptchaResult stores its
 * token and image and shows the captcha row. handleLogin checks the inputs and sends either a
 * LoginBody with a SHA-256 password hash or an SmsLoginBody carrying the msgId saved by
 * sendSmsResult. The send button's countdown shares mCount and isSendEnable with the updateTime
 * runnable on TaskUtils' handler, and showSuccess opens MainActivity and finishes the host
 * activity.
 */
package com.brilavo.smarthome.fragment.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import com.google.android.material.button.MaterialButton
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.password.ResetPwdActivity
import com.brilavo.smarthome.base.BaseFragment
import com.brilavo.smarthome.entity.CaptchaBean
import com.brilavo.smarthome.net.body.LoginBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsLoginBody
import com.brilavo.smarthome.utils.Base64Utils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.TelNumMatchUtils
import com.brilavo.smarthome.view.singleClick

/**
 * Implements the view side of LoginFgContract: the presenter built in createPresenter is reached
 * through mPresenter and reports back through the override callbacks below.
 */
class LoginFragment : BaseFragment<LoginFgPresenter<LoginFgContract.View>>(), LoginFgContract.View {

    /**
     * login type
     */
    var VCODE_LOGIN = 0//vcode login
        private set
    /**
     * Written only by requiredResult; it decides whether the captcha row may be shown and whether
     * handleLogin demands a captcha entry.
     */
    private var isNeedVcode = false


    companion object {
        /**
         * Opens ResetPwdActivity; the tv_update_pwd click calls it with the host activity.
         */
        fun start(context: Context) {
            val starter = Intent(context, ResetPwdActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val TAG = "LoginFragment"


    /**
     * Together with VCODE_LOGIN (0), this is one of the two values mLoginType switches between.
     */
    val MMS_LOGIN = 1//Short message verification code login

    private var mLoginType = VCODE_LOGIN//login type

    private val mmsVcode = "" //Verification code (short message verification method)
    /**
     * Stays empty until sendSmsResult stores the server's id; SMS login refuses to proceed while
     * it is empty.
     */
    private var msgId = ""
    /**
     * Cleared whenever a new captcha is requested and filled by queryCaptchaResult; the token goes
     * into LoginBody even when empty.
     */
    private var vcodetoken = "";
    private var vcodeImg = "";
    /**
     * Seconds left in the resend countdown, reset to 60 when it ends.
     */
    private var mCount = 60
    /**
     * Cleared as soon as a send is attempted; set back by sendSmsFail or by the countdown reaching
     * zero, so repeated taps in between do nothing.
     */
    private var isSendEnable = true

    /**
     * Each run lowers mCount and shows it, then reposts itself after 1000 ms until the count hits
     * 0. Starting at 60, the first tick shows "59s", and the 60th tick restores the button's
     * label, colour and enabled state.
     */
    private val updateTime = object : Runnable {
        override fun run() {
            // If the fragment's view is gone, this returns without reposting, which ends the
            // chain.
            if (view?.findViewById<MaterialButton>(R.id.tv_mms_send) == null) {
                return
            }
            mCount--
            requireView().findViewById<MaterialButton>(R.id.tv_mms_send).text = "${mCount}s"
            if (mCount == 0) {
                mCount = 60
                requireView().findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = true
                requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setTextColor(Color.WHITE)
                requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setText(R.string.text_send_vcode)
                isSendEnable = true
            } else {
                TaskUtils.handler().postDelayed(this, 1000)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun createPresenter(): LoginFgPresenter<LoginFgContract.View> {
        return LoginFgPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    private fun initView() {
        // Checked shows the password as plain text, unchecked masks it; afterwards the caret is
        // placed at the end of the text.
        requireView().findViewById<ToggleButton>(R.id.tb_pwd)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        requireView().findViewById<EditText>(R.id.edit_password)
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    } else {
                        requireView().findViewById<EditText>(R.id.edit_password)
                            .setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    requireView().findViewById<ToggleButton>(R.id.tb_pwd).isChecked = isChecked
                    requireView().findViewById<EditText>(R.id.edit_password)
                        .setSelection(requireView().findViewById<EditText>(R.id.edit_password).text.toString().length)
                }
            })
        requireView().findViewById<MaterialButton>(R.id.btn_login).singleClick {
            handleLogin()
        }
        requireView().findViewById<ImageView>(R.id.img_wechat).singleClick {
            loadWechat()
        }
        // Flips between the two login modes; updateLoginModelView swaps the visible input panels
        // to match.
        requireView().findViewById<TextView>(R.id.tv_mms_login).singleClick {
            if (mLoginType == VCODE_LOGIN) {
                updateLoginModelView(true)
                mLoginType = MMS_LOGIN
            } else {
                mLoginType = VCODE_LOGIN
                updateLoginModelView(false)
            }
        }
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).singleClick {
            // The account must pass the phone check before sendSms runs, and isSendEnable is
            // dropped right away rather than waiting for the server reply.
            if (isSendEnable) {
                val number = requireView().findViewById<EditText>(R.id.edit_account).text.toString()
                if (!TelNumMatchUtils.isValidPhoneNumber(number)) {
                    requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_input_phone_correct)
                    return@singleClick
                }
                sendSms(number)
                isSendEnable = false
            }
        }
        requireView().findViewById<ImageView>(R.id.img_refesh).singleClick {
            // A fresh captcha arrives through queryCaptchaResult, replacing the stored token and
            // image.
            mPresenter?.queryCaptcha()
        }
        requireView().findViewById<TextView>(R.id.tv_update_pwd).singleClick {
            start(_mActivity)
        }

        requireView().findViewById<EditText>(R.id.edit_account)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Only an exactly 11-character account triggers the captcha-requirement query.
                    // For example, typing the 11th digit sends the request, while deleting one
                    // hides the captcha row again.
                    if (requireView().findViewById<EditText>(R.id.edit_account).text.length == 11) {
                        mPresenter?.required_captcha(
                            requireView().findViewById<EditText>(R.id.edit_account).text.toString()
                        )
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.layout_vcode).visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
    }

    /**
     * With isMMs true, the SMS panel is shown and the password panel is hidden, and the reverse
     * when false. The captcha row is changed only when a captcha is required, and it is hidden in
     * SMS mode. The mode label names the other mode, and any old error text is cleared.
     */
    fun updateLoginModelView(isMMs: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.layout_pwd).visibility =
            if (isMMs) View.GONE else View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.layout_mms).visibility =
            if (isMMs) View.VISIBLE else View.GONE
        if (isNeedVcode) {
            requireView().findViewById<RelativeLayout>(R.id.layout_vcode).visibility =
                if (isMMs) View.GONE else View.VISIBLE
        }
        if (isMMs) {
            requireView().findViewById<TextView>(R.id.tv_mms_login).setText(R.string.text_pwd_login)

        } else {
            requireView().findViewById<TextView>(R.id.tv_mms_login).setText(R.string.text_mms_vcode_login)

        }
        requireView().findViewById<TextView>(R.id.tv_error_info).text = ""
    }

    /**
     * Called after a successful login; finishing the activity leaves the login screen off the back
     * stack.
     */
    override fun showSuccess() {
        startActivity(Intent(activity, MainActivity::class.java))
        requireActivity().finish()
    }

    /**
     * When a captcha is needed, the old token and image are wiped before the query, so no earlier
     * token is sent while the new one is pending.
     */
    override fun requiredResult(isNeed: Boolean?) {
        isNeedVcode = isNeed!!
        if (isNeedVcode) {
            vcodetoken = ""
            vcodeImg = ""
            mPresenter?.queryCaptcha()
        }
    }

    /**
     * Shows the server message. In password mode, it asks again whether a captcha is required,
     * which can fetch a new image through requiredResult. An invalid number replaces the message
     * with the phone prompt instead.
     */
    override fun loginFail(message: String?) {
        requireView().findViewById<TextView>(R.id.tv_error_info).text = message
        if (mLoginType == VCODE_LOGIN) {
            val number = requireView().findViewById<EditText>(R.id.edit_account).text.toString()
            if (!TelNumMatchUtils.isValidPhoneNumber(number)) {
                requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_input_phone_correct)
                return
            }
            mPresenter?.required_captcha(number)
        }


    }

    /**
     * A null result clears the token and image but leaves the captcha row's visibility as it was.
     */
    override fun queryCaptchaResult(captchaBean: CaptchaBean?) {
        if (null != captchaBean) {
            vcodetoken = captchaBean.token
            vcodeImg = captchaBean.img
            updateVCodeView();
        } else {
            vcodetoken = ""
            vcodeImg = ""
        }
    }

    /**
     * Stores the id that messageLogin needs, locks the button showing "60s" in the text_time
     * colour, and starts updateTime one second later.
     */
    override fun sendSmsResult(msgId: String?) {
        this.msgId = msgId!!
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = false
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).text = "${mCount}s"
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send)
            .setTextColor(resources.getColor(R.color.text_time))
        TaskUtils.handler().postDelayed(updateTime, 1000)
    }


    /**
     * Makes the send button usable again so the user can retry at once, without waiting for a
     * countdown.
     */
    override fun sendSmsFail(message: String?) {
        isSendEnable = true
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_error_info).text = message
    }

    override fun showFailure(errorHint: String?) {
        requireView().findViewById<TextView>(R.id.tv_error_info).text = errorHint
    }

    fun sendSms(number: String) {
        // Only the phone number varies; the other SendSmsBody arguments are fixed.
        mPresenter?.sendSms(SendSmsBody(0, number, 0, 2, 0))
    }

    /**
     * Decodes the Base64 captcha image through Base64Utils and sets it as the image view's
     * background; queryCaptchaResult calls it with the default, which shows the row.
     */
    private fun updateVCodeView( isShow: Boolean = true ) {
        requireView().findViewById<RelativeLayout>(R.id.layout_vcode).visibility = if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.img_vcode).background =
            Base64Utils.stringtoBitmap(requireContext(), vcodeImg)
    }

    /**
     * Registers the app id with the API from WXAPIFactory and sends a SendAuth request with the
     * snsapi_userinfo scope; nothing in this fragment receives the reply.
     */
    fun loadWechat() {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")

        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    /**
     * Checks the phone first in both modes. Password mode then needs a non-empty password, plus a
     * captcha entry only when isNeedVcode is set, otherwise an empty string. SMS mode needs a
     * msgId from a successful send and a non-empty SMS code.
     */
    fun handleLogin() {
        val phone = requireView().findViewById<EditText>(R.id.edit_account).text.toString()
        if (!TelNumMatchUtils.isValidPhoneNumber(phone)) {
            requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_input_phone_correct)
            return
        }
        val pwd = requireView().findViewById<EditText>(R.id.edit_password).text.toString()

        if (mLoginType == VCODE_LOGIN) {
            if (pwd.length == 0) {
                requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_input_pwd)
                return
            }
            var vcode: String?
            if (isNeedVcode) {
                vcode = requireView().findViewById<EditText>(R.id.edit_vcode).text.toString()
                if (vcode.length == 0) {
                    requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_input_code)
                    return
                }
            }else{
                vcode = ""
            }
            // The password leaves the fragment only as its SHA-256 hash from Sha256Utils.
            mPresenter?.login(LoginBody(vcode, vcodetoken, Sha256Utils.getSHA256(pwd), phone))
        } else {
            if(msgId.length==0){
                requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_send_code)
                return
            }
            val mmsCode = requireView().findViewById<EditText>(R.id.edit_mms).text.toString()
            if (mmsCode.length == 0) {
                requireView().findViewById<TextView>(R.id.tv_error_info).text = getString(R.string.toast_input_sms_code)
                return
            }
            mPresenter?.messageLogin(SmsLoginBody(phone,  mmsCode, msgId))
        }
    }

}
