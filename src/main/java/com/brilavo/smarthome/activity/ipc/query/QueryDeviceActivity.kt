/*
 * Takes the serial and code passed in as extras and saves them to Settings. It then starts a radar
 * animation and a device query through QueryViewModel. The query's result code decides which view
 * groups and messages appear: an add button, an already-added notice, a network-configuration
 * group, or a non-existent device name. The next and add buttons open ExplainActivity and
 * AddCameraActivity.
 */
package com.brilavo.smarthome.activity.ipc.query

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.ipc.add.AddCameraActivity
import com.brilavo.smarthome.activity.ipc.explain.ExplainActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityQueryDeviceBinding
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.RadarScanView
import com.brilavo.smarthome.view.singleClick
import com.videogo.util.ConnectionDetector

class QueryDeviceActivity : BaseModelActivity(null) {

    private var serialNo: String = ""
    private var serialVeryCode: String = ""

    private lateinit var viewModel: QueryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if either extra is missing. ManualAddIpcActivity puts both keys after checking
        // that they are non-empty.
        serialNo = intent.getStringExtra("serialNo")!!
        serialVeryCode = intent.getStringExtra("serialVeryCode")!!
        viewModel = ViewModelProvider(this).get(QueryViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityQueryDeviceBinding>(
            this,
            R.layout.activity_query_device
        )
        // Copies the serial into the view model so the bound layout can display it.
        viewModel.serialNo.value = serialNo
        binding.data = viewModel
        binding.lifecycleOwner = this
        initView()
        initObserve()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.tv_device_confirm)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        // This repeats the nine-character rule. On failure, and also when the network check fails,
        // initView returns early. No query runs, and btn_next and btn_add get no click handlers. A
        // bad serial also means nothing is written to Settings.
        if (serialNo.isBlank() || serialNo.length != 9) {
            ToastHelper.showMessage(this, "无效的序列号", -1)
            return
        }

        Settings.setIpcSerialNo(serialNo)
        Settings.setIpcSerialVeryCode(serialVeryCode)

        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastHelper.showMessage(
                this,
                getString(R.string.ex_network_disconnected),
                -1
            )
            return
        }

        // The radar animation runs only once both checks have passed, just before the query
        // starts.
        findViewById<RadarScanView>(R.id.radarView).start()
        viewModel.queryDevice()

        findViewById<MaterialButton>(R.id.btn_next).singleClick {
            startActivity(Intent(this, ExplainActivity::class.java))
        }

        findViewById<MaterialButton>(R.id.btn_add).singleClick {
            startActivity(Intent(this, AddCameraActivity::class.java))
        }
    }

    private fun initObserve() {
        // Every result first hides group1 and shows group2. A code matched by no branch gets only
        // this swap.
        viewModel.result.observe(this, Observer {
            findViewById<Group>(R.id.group1).visibility = View.GONE
            findViewById<Group>(R.id.group2).visibility = View.VISIBLE
            when (it) {
                // Only this branch makes the add button visible, so the add action is offered just
                // for TYPE_NO_ADD.
                QueryViewModel.TYPE_NO_ADD -> {
                    findViewById<MaterialButton>(R.id.btn_add).visibility = View.VISIBLE
                }
                QueryViewModel.TYPE_ALREADY_ADD -> {
                    findViewById<TextView>(R.id.tv_error).setText(R.string.tv_device_already_add)
                }
                QueryViewModel.TYPE_CONFIG_NETWORK -> {
                    findViewById<Group>(R.id.group3).visibility = View.VISIBLE
                }
                // Both unknown and error write the non-existent text into the view model's
                // deviceName, not directly into a view.
                QueryViewModel.TYPE_UNKONW, QueryViewModel.TYPE_ERROR -> {
                    viewModel.deviceName.value = getString(R.string.tv_device_non_existent)
                }
            }
        })
    }
}
