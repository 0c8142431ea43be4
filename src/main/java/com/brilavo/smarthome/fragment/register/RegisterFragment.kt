/*
 * Drives a two-step phone registration screen: the first step takes a phone number and an SMS
 * code, the second a password typed twice. Button clicks check the inputs and call the presenter.
 * Its callbacks (sendSmsResult, verificationSmsResult, showSuccess and the failure methods) store
 * the returned ids, swap the visible layout and show messages in tv_error_info. mShowType selects
 * which step btn_next runs, and msgId, validId and phoneNumber carry state from the first step
 * into the RegisterBody of the second. A Runnable posted on TaskUtils.handler counts the resend
 * button down, and resetView and onDestroy remove it from that handler.
 */
package com.brilavo.smarthome.fragment.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.help.HelpActivity
import com.brilavo.smarthome.base.BaseFragment
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.utils.PwdUtils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.TelNumMatchUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.getLastClickTime
import com.brilavo.smarthome.view.setLastClickTime

class RegisterFragment :
    BaseFragment<RegisterFgPresenter<RegisterFgContract.View>>(),
    RegisterFgContract.View {

    /**
     * The host activity implements this to be told once registration succeeds; showSuccess checks
     * for it with an is test, so an activity without it gets no call.
     */
    interface RegisterSuccess {
        fun OnRegisterSuccess()
    }

    companion object {
        private const val TAG = "RegisterFragment"

        /**
         * Values of mShowType: TYPE_VCODE is the phone and SMS code step, and TYPE_PWD is the
         * password step reached after verificationSmsResult.
         */
        const val TYPE_VCODE = 0
        const val TYPE_PWD = 1
    }

    /**
     * Seconds left on the resend countdown; sendSmsResult shows it first, and updateTime
     * decrements it and puts it back to 60 when it reaches zero.
     */
    private var mCount = 60
    /**
     * Copied in verification only after every check passes, so register sends the number that was
     * verified.
     */
    private var phoneNumber: String = ""
    /**
     * Mirrors the tv_privacy_label checkbox; while it is false, btn_next runs neither step.
     */
    var isAgree = false
    var mShowType = TYPE_VCODE
    /**
     * Id from sendSmsResult; it is emptied before each send request and by resetView, and
     * verification refuses to run while it is empty.
     */
    var msgId: String = ""
    /**
     * Id from verificationSmsResult, sent together with msgId in the RegisterBody.
     */
    private var validId: String = ""
    /**
     * Set false when a send request starts, and back to true on sendSmsFail, at the end of the
     * countdown and in resetView.
     */
    var isSendEnable: Boolean = true

    /**
     * The presenter gets this fragment as its view, so its results come back through the override
     * methods below.
     */
    override fun createPresenter(): RegisterFgPresenter<RegisterFgContract.View> = RegisterFgPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        requireView().findViewById<CheckBox>(R.id.tv_privacy_label)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    this@RegisterFragment.isAgree = isChecked
                }
            })
        requireView().findViewById<android.widget.EditText>(
            R.id.edit_account
        ).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit of the phone number wipes the current message; the SMS code field below
                // does the same.
                requireView().findViewById<TextView>(R.id.tv_error_info).text = ""
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        )
        requireView().findViewById<android.widget.EditText>(
            R.id.edit_mms
        ).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requireView().findViewById<TextView>(R.id.tv_error_info).text = ""
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        requireView().findViewById<android.widget.EditText>(
            R.id.edit_password
        ).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Checks the password pattern after each change, so btn_next follows validity
                // while the user types.
                isMatchPwd(s)
            }
        })
        // Each click listener ignores repeated clicks on the same view within 800 ms
        requireView().findViewById<MaterialButton>(R.id.btn_next).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 800) {
                    v.setLastClickTime(currentTime)
                    // The agreement box gates both steps. mShowType picks which one runs:
                    // verification first, then register once verificationSmsResult has switched it
                    // to TYPE_PWD.
                    if (isAgree) {
                        if (mShowType == TYPE_VCODE) {
                            verification()
                        } else {
                            register()
                        }
                    } else {
                        point()
                    }
                }
            }
        })

        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 800) {
                    v.setLastClickTime(currentTime)
                    // Clearing msgId makes verification stop at its msgId check until
                    // sendSmsResult stores the id of this new request.
                    msgId = ""
                    val phone = requireView().findViewById<android.widget.EditText>(
                        R.id.edit_account
                    ).text.toString()
                    if (TelNumMatchUtils.isValidPhoneNumber(phone)) {
                        isSendEnable = false
                        sendSms(phone)
                    } else {
                        // An invalid number is reported without any request, and the button stays
                        // enabled.
                        updateErrorInfo(getString(R.string.toast_input_phone_correct), false)
                    }
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tv_privacy).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 800) {
                    v.setLastClickTime(currentTime)
                    // Opens HelpActivity with a string resource id for the title and a page
                    // address as extras; the user agreement link below does the same with its own
                    // pair.
                    startActivity(
                        Intent(context, HelpActivity::class.java)
                            .putExtra("titleId", R.string.text_privacy)
                            .putExtra("url", "https://help-portal.example/help/privacy.html")
                    )
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tv_user_agree).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 800) {
                    v.setLastClickTime(currentTime)
                    startActivity(
                        Intent(context, HelpActivity::class.java)
                            .putExtra("titleId", R.string.text_user_agree)
                            .putExtra("url", "https://help-portal.example/help/agreement.html")
                    )
                }
            }
        })
    }

    /**
     * A matching password restores the normal background, clears the message and enables btn_next
     * in either step. A non-matching one marks the field and disables btn_next only in TYPE_PWD,
     * so in TYPE_VCODE it changes nothing.
     */
    private fun isMatchPwd(s: Editable) {
        if (PwdUtils.isMatcher(s.toString())) {
            requireView().findViewById<android.widget.EditText>(
                R.id.edit_password
            ).setBackgroundResource(
                R.drawable.edit_bg
            )
            updateErrorInfo("")
            requireView().findViewById<MaterialButton>(R.id.btn_next).isEnabled = true
        } else if (mShowType == TYPE_PWD) {
            requireView().findViewById<android.widget.EditText>(
                R.id.edit_password
            ).setBackgroundResource(
                R.drawable.edit_error_bg
            )
            updateErrorInfo(getString(R.string.text_pwd_error))
            requireView().findViewById<MaterialButton>(R.id.btn_next).isEnabled = false
        }
    }

    override fun showSuccess() {
        ToastHelper.showMessage(requireContext(), getString(R.string.text_register_success), -1)
        resetView()
        // The host callback is posted to TaskUtils.handler, so it runs after showSuccess returns
        // and after resetView has put the first step back.
        TaskUtils.handler()
            .post {
                if (activity is RegisterSuccess) {
                    requireView().findViewById<TextView>(R.id.tv_error_info).text = ""
                    (activity as RegisterSuccess).OnRegisterSuccess()
                }
            }
    }

    /**
     * Returns the screen to the first step: it clears both ids and all four fields, shows
     * layout_vcode, restores the send button and cancels a running countdown. mCount is left as it
     * is.
     */
    private fun resetView() {
        mShowType = TYPE_VCODE
        isSendEnable = true
        msgId = ""
        validId = ""
        requireView().findViewById<android.widget.EditText>(R.id.edit_account).text = null
        requireView().findViewById<android.widget.EditText>(R.id.edit_mms).text = null
        requireView().findViewById<View>(R.id.layout_vcode).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.layout_pwd).visibility =
            View.GONE
        requireView().findViewById<android.widget.EditText>(R.id.edit_password).text = null
        requireView().findViewById<android.widget.EditText>(
            R.id.edit_confirm_password
        ).text = null
        requireView().findViewById<MaterialButton>(R.id.btn_next).setText(R.string.text_next)
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setTextColor(Color.WHITE)
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setText(R.string.text_send_vcode)
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = true
        TaskUtils.handler().removeCallbacks(updateTime)
    }

    /**
     * Expects a non-null id from the presenter. It disables the send button, shows the count (for
     * example "60s" on a fresh start) and schedules the first updateTime tick one second later.
     */
    override fun sendSmsResult(msgId: String?) {
        this.msgId = msgId!!
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).text = "$mCount" + "s"
        requireView()
            .findViewById<MaterialButton>(R.id.tv_mms_send).setTextColor(resources.getColor(R.color.text_time))
        requireView().findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = false
        TaskUtils.handler().postDelayed(updateTime, 1000)
    }

    /**
     * Only sendSmsResult disables the send button, so after a failed request only the message and
     * isSendEnable need restoring.
     */
    override fun sendSmsFail(message: String?) {
        updateErrorInfo(message, false)
        isSendEnable = true
    }

    /**
     * Expects a non-null id; storing it and switching mShowType makes the next btn_next click call
     * register.
     */
    override fun verificationSmsResult(validId: String?) {
        this.validId = validId!!
        mShowType = TYPE_PWD
        updateNextView()
    }

    /**
     * Hides the code step, shows the password step and relabels btn_next with the confirm text.
     */
    private fun updateNextView() {
        requireView().findViewById<View>(R.id.layout_vcode).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.layout_pwd).visibility =
            View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btn_next).setText(R.string.text_confirm)
    }

    /**
     * Checks run in this order: phone format, a stored msgId, a non-empty code. The first failure
     * writes its message and returns without a request; the leading 0 in SmsVerBody is passed as
     * is.
     */
    fun verification() {
        val phone =
            requireView().findViewById<android.widget.EditText>(R.id.edit_account).text.toString()
        if (!TelNumMatchUtils.isValidPhoneNumber(phone)) {
            updateErrorInfo(getString(R.string.toast_input_phone_correct))
            return
        }
        if (msgId.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_send_code))
            return
        }
        val msm = requireView().findViewById<android.widget.EditText>(
            R.id.edit_mms
        ).text.toString()
        if (msm.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_sms_code))
            return
        }
        phoneNumber = phone
        mPresenter?.verificationSms(SmsVerBody(0, phone, msgId, msm))
    }

    /**
     * Both password fields must be non-empty and equal before a request is made. The body carries
     * the Sha256Utils.getSHA256 result in place of the typed text, plus msgId, phoneNumber and
     * validId from the first step.
     */
    fun register() {
        val pwd = requireView().findViewById<android.widget.EditText>(
            R.id.edit_password
        ).text.toString()
        if (pwd.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_pwd))
            return
        }
        val conPwd = requireView().findViewById<android.widget.EditText>(
            R.id.edit_confirm_password
        ).text.toString()
        if (conPwd.isEmpty()) {
            updateErrorInfo(getString(R.string.toast_input_pwd_again))
            return
        }
        if (pwd != conPwd) {
            updateErrorInfo(getString(R.string.toast_pwd_inconsistent))
            return
        }
        mPresenter?.register(
            RegisterBody(
                msgId,
                Sha256Utils.getSHA256(pwd),
                phoneNumber,
                validId,
                ""
            )
        )
    }

    /**
     * Every argument of SendSmsBody except the phone is fixed.
     */
    fun sendSms(phone: String) {
        mPresenter?.sendSms(
            SendSmsBody(
                0,
                phone,
                0,
                1,
                0
            )
        )
    }

    override fun showFailure(errorHint: String?) {
        updateErrorInfo(errorHint)
    }

    /**
     * positive picks main_color for the text, otherwise text_waring. The default is false, and no
     * call shown here passes true, so each message appears in the warning color.
     */
    fun updateErrorInfo(info: String?, positive: Boolean = false) {
        if (positive) {
            requireView().findViewById<TextView>(R.id.tv_error_info).setTextColor(resources.getColor(R.color.main_color))
        } else {
            requireView().findViewById<TextView>(R.id.tv_error_info).setTextColor(resources.getColor(R.color.text_waring))
        }
        requireView().findViewById<TextView>(R.id.tv_error_info).text = info
    }

    /**
     * Shows the text_point_out toast; btn_next calls this when the agreement box is unchecked.
     */
    fun point() {
        ToastHelper.showMessage(requireContext(), getString(R.string.text_point_out), -1)
    }

    // Counts the resend button down once per second until it can be used again
    private val updateTime: Runnable = object : Runnable {
        override fun run() {
            // Traced from 60: the first tick shows "59s", and the sixtieth brings mCount to 0,
            // restores the button and stops rescheduling. Every other value posts the next tick.
            mCount--
            requireView().findViewById<MaterialButton>(R.id.tv_mms_send).text = "${mCount}s"
            if (mCount == 0) {
                mCount = 60
                requireView().findViewById<MaterialButton>(R.id.tv_mms_send).isEnabled = true
                requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setTextColor(
                    Color.WHITE
                )
                requireView().findViewById<MaterialButton>(R.id.tv_mms_send).setText(R.string.text_send_vcode)
                isSendEnable = true
            } else {
                TaskUtils.handler().postDelayed(this, 1000)
            }
        }
    }

    /**
     * Removing updateTime means no tick runs after the fragment is destroyed; each tick reads the
     * button through requireView.
     */
    override fun onDestroy() {
        super.onDestroy()
        TaskUtils.handler().removeCallbacks(updateTime)
    }
}
