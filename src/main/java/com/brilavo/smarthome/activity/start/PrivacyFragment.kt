/*
 * Privacy consent dialog that cannot be dismissed by back or outside touch, so the user must pick
 * quit or agree. Agreeing stores the choice in Settings and grants consent through
 * JCollectionAuth; quitting finishes LoginActivity through SmartAppManager. The two text links
 * open HelpActivity on the policy pages while the dialog stays open behind them.
 */
package com.brilavo.smarthome.activity.start

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import cn.jiguang.api.utils.JCollectionAuth
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.help.HelpActivity
import com.brilavo.smarthome.activity.login.LoginActivity
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.view.singleClick

class PrivacyFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null root: the layout params of the XML root are not applied.
        return inflater.inflate(R.layout.dialog_privacy, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // dialog is null when the fragment is not shown as a dialog, and these calls are then
        // skipped.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        requireView().findViewById<MaterialButton>(R.id.btn_quite).singleClick(800L) {
            // Closes LoginActivity without setting the agreement flag.
            SmartAppManager.finishActivity(LoginActivity::class.java)
            dismiss()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_agree).singleClick(800L) {
            Settings.setAgreePrivacy(true)
            JCollectionAuth.setAuth(context, true)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_privacy).singleClick(800L) {
            // The dialog is not dismissed, so the user returns to the same choice after reading.
            startActivity(
                Intent(context, HelpActivity::class.java).putExtra(
                    "titleId",
                    R.string.text_privacy
                ).putExtra(
                    "url",
                    "https://app.vendor.example/help/privacy.html"
                )
            )
        }
        requireView().findViewById<TextView>(R.id.tv_user_agree).singleClick(800L) {
            startActivity(
                Intent(context, HelpActivity::class.java).putExtra(
                    "titleId",
                    R.string.text_user_agree
                ).putExtra(
                    "url",
                    "https://app.vendor.example/help/agreement.html"
                )
            )
        }
    }
}
