/*
 * Resets a password in two steps on one screen: the user requests an SMS code and submits it with
 * the phone number, then enters and confirms a new password. Clicks validate input locally and
 * call the presenter, whose callbacks store msgId and validId and move the screen forward.
 * mShowType decides whether the next button checks the code or submits the password, so resetPwd
 * relies on the earlier steps having filled msgId, phoneNumber and validId. Errors and hints are
 * shown in one text view, mostly through updateErrorInfo.
 */
package com.brilavo.smarthome.activity.password

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.utils.PwdUtils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.TelNumMatchUtils
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_reset_pwd.*

class ResetPwdActivity : BaseActivity<ResetPwdPresenter<ResetPwdContract.View>>(),
    ResetPwdContract.View {


    companion object {
        const val TYPE_VCODE = 0
        const val TYPE_PWD = 1
    }

    // Starts at TYPE_VCODE; only verificationSmsResult changes it, to TYPE_PWD, and nothing here
    // sets it back.
    private var mShowType = TYPE_VCODE

    // Set by sendSmsResult and needed by both verification and resetPwd.
    private var msgId: String? = null
    private var phoneNumber: String? = null
    // Returned by a successful code check and sent along with the new password.
    private var validId: String? = null

    // Seconds left on the resend countdown; updateTime puts it back to 60 when it reaches 0.
    private var mCount = 60

    private val isSendEnable: Boolean = true;

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun createPresenter(): ResetPwdPresenter<ResetPwdContract.View> {
        return ResetPwdPresenter(this);
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar with the layout drawn behind it
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        initView()
    }

    private fun initView() {

        edit_account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit clears the previous message before the text changes.
                tv_error_info.setText("")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        edit_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                tv_error_info.setText("")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Checked after each edit, so the next button stays enabled only while the
                // password matches the PwdUtils rule.
                isMatchPwd(s)
            }

        })

        btn_next.singleClick {
            // Clears any old message before the step-specific checks run.
            updateErrorInfo("", true)
            if (mShowType == TYPE_VCODE) {
                verification()
            } else {
                resetPwd()
            }
        }

        tv_mms_send.singleClick {
            if (isSendEnable) {
                val phone = edit_account.text.toString()
                // The code is requested only for a number that passes TelNumMatchUtils; otherwise
                // the error is shown and no request is made.
                if (TelNumMatchUtils.isValidPhoneNumber(phone)) {
                    sendSms(phone)
                } else {
                    updateErrorInfo(
                        getString(R.string.toast_input_phone_correct),
                        false
                    )
                }
            }

        }
    }

    // Gives instant feedback on the new password: matching text gets the normal background and
    // enables the next button, anything else gets the error background, the error text and a
    // disabled button.
    private fun isMatchPwd(s: Editable) {

        if (PwdUtils.isMatcher(s.toString())) {
            edit_password.setBackgroundResource(R.drawable.edit_bg)
            updateErrorInfo("", false)
            btn_next.isEnabled = true
        } else {
            edit_password.setBackgroundResource(R.drawable.edit_error_bg)
            updateErrorInfo(resources.getString(R.string.text_pwd_error), false)
            btn_next.isEnabled = false
        }

    }

    // Switches from the code step to the password step by hiding the code inputs, showing the
    // password inputs and relabelling the button.
    private fun updateNextView() {

        layout_vcode.visibility = View.GONE
        layout_pwd.visibility = View.VISIBLE
        btn_next.setText(R.string.text_confirm)
    }

    internal fun sendSms(phone: String) {
        // Only the phone number varies; the other SendSmsBody arguments are fixed.
        var body = SendSmsBody(0, phone, 0, 3, 0)
        mPresenter?.sendSms(body)

    }


    // Checks run in the order phone, requested code, entered code; the first failure shows its
    // message and stops. phoneNumber is saved only once all local checks pass, so the later reset
    // uses the number sent for verification.
    internal fun verification() {
        val phone = edit_account.text.toString()
        if (!TelNumMatchUtils.isValidPhoneNumber(phone)) {
            updateErrorInfo(
                getString(R.string.toast_input_phone_correct),
                false
            )
            return
        }

        // msgId is set only by sendSmsResult, so this stops a code typed before one was requested.
        if (msgId == null || msgId!!.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_send_code), false)

            return
        }

        val vcode = edit_mms.text.toString()

        if (vcode.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_sms_code), false)

            return
        }
        phoneNumber = phone
        mPresenter?.verificationSms(SmsVerBody(0, phone, msgId!!, vcode))

    }

    // Empty, empty-confirmation and mismatched passwords are rejected locally. Only the SHA-256 of
    // the password is sent, with msgId, phoneNumber and validId from the earlier steps; these are
    // asserted non-null with !!, so this step depends on the code step having filled them.
    internal fun resetPwd() {
        val pwd = edit_password.text.toString()

        if (pwd.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_pwd), false)
            return
        }
        val conPwd = edit_confirm_password.text.toString()

        if (conPwd.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_pwd_again), false)

            return
        }

        if (pwd != conPwd) {
            updateErrorInfo(getString(R.string.toast_pwd_inconsistent), false)

            return
        }

        mPresenter?.resetPwd(
            RegisterBody(
                msgId!!, Sha256Utils.getSHA256(pwd),
                phoneNumber!!, validId!!, ""
            )
        )


    }

    // Shows the success text, then closes the screen at once.
    override fun showSuccess() {
        updateErrorInfo(getString(R.string.text_reset_pwd_success), true)
        finish()
    }

    // Stores the id for the later checks and starts the countdown: the send button is disabled,
    // shows the current count (60 on a fresh start), and updateTime is posted to run one second
    // later.
    override fun sendSmsResult(msgId: String?) {
        this.msgId = msgId
        tv_mms_send.isEnabled = false
        tv_mms_send.text = "${mCount}s"
        tv_mms_send.setTextColor(resources.getColor(R.color.text_time))
        tv_mms_send.isEnabled = false
        TaskUtils.handler().postDelayed(updateTime, 1000)
    }

    override fun showFailure(errorHint: String?) {
        updateErrorInfo(errorHint, false)

    }

    // Keeps the token for resetPwd and moves to the password step.
    override fun verificationSmsResult(validId: String?) {
        this.validId = validId
        mShowType = TYPE_PWD
        updateNextView()

    }

    // positive picks the main colour, otherwise the warning colour; info may be null.
    internal fun updateErrorInfo(info: String?, positive: Boolean) {
        if (positive) {
            tv_error_info.setTextColor(resources.getColor(R.color.main_color))
        } else {
            tv_error_info.setTextColor(resources.getColor(R.color.text_waring))
        }

        tv_error_info.setText(info)
    }

    // Ticks once a second: it decrements and shows mCount, and at 0 restores it to 60, re-enables
    // the send button and its label; otherwise it reposts itself. Example: after sendSmsResult
    // shows 60s, the first tick shows 59s and the sixtieth re-enables the button.
    private val updateTime = object : Runnable {
        override fun run() {
            mCount--
            tv_mms_send.text = "${mCount}s"
            if (mCount == 0) {
                mCount = 60
                tv_mms_send.isEnabled = true
                tv_mms_send.setTextColor(Color.WHITE)
                tv_mms_send.setText(R.string.text_send_vcode)
            } else {
                TaskUtils.handler()
                    .postDelayed(this, 1000)
            }

        }
    }


}
