package com.brilavo.smarthome.activity.lan.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.lan.LanGateWayActivity
import com.brilavo.smarthome.view.singleClick

/**
 * The gateway's password change (destination of action_lan_setting_to_lan_modify_pwd): the new
 * password goes to the gateway through LanGateWayActivity.modifyPwd, then back to the settings.
 */
class LanModifyPwdFragment : Fragment(R.layout.fragment_lan_modify_pwd) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            findNavController().popBackStack()
        }
        view.findViewById<Button>(R.id.btn_confirm).singleClick(800) {
            // Not trimmed, so spaces count as part of the password.
            val pwd = view.findViewById<EditText>(R.id.edit_password).text.toString()
            // As on the login screen, an empty field is ignored.
            if (pwd.isNotEmpty()) {
                (requireActivity() as LanGateWayActivity).modifyPwd(pwd)
                // Pops right after handing over the request, not on the gateway's reply.
                findNavController().popBackStack()
            }
        }
    }
}
