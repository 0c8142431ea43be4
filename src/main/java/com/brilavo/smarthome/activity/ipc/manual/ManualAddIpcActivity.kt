/*
 * Collects a camera's serial number and verification code on a form bound to ManualIpcViewModel,
 * and checks them when OK is tapped. If they pass, both values go to QueryDeviceActivity as
 * extras. The back control closes the screen.
 */
package com.brilavo.smarthome.activity.ipc.manual

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.ipc.query.QueryDeviceActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityAddIpcBinding
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick

class ManualAddIpcActivity : BaseModelActivity(null) {

    private lateinit var viewModel: ManualIpcViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so text already entered survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ManualIpcViewModel::class.java)
        val binding =
            DataBindingUtil.setContentView<ActivityAddIpcBinding>(this, R.layout.activity_add_ipc)
        binding.data = viewModel
        // Setting a lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the activity is active.
        binding.lifecycleOwner = this
        initView()
    }


    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_manual_add_gateway)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        findViewById<MaterialButton>(R.id.btn_ok).singleClick {
            // Checks run in a fixed order: empty serial, then serial length, then empty code. The
            // first failure shows one toast and stops the tap. For example, "12345678" passes the
            // empty check but fails the nine-character check.
            if (viewModel.sn.value.isNullOrEmpty()) {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.toast_input_device_sn),
                    -1
                )
                return@singleClick
            } else if (viewModel.sn.value!!.length != 9) {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.tv_invalid_sn),
                    -1
                )
                return@singleClick
            } else if (viewModel.code.value.isNullOrEmpty()) {
                ToastHelper.showMessage(
                    this,
                    getString(R.string.toast_input_device_code),
                    -1
                )
                return@singleClick
            }
            // These extra keys must match the ones QueryDeviceActivity reads, since it asserts
            // both are non-null.
            startActivity(Intent(this, QueryDeviceActivity::class.java).apply {
                putExtra("serialNo", viewModel.sn.value)
                putExtra("serialVeryCode", viewModel.code.value)
            })
        }
    }
}
