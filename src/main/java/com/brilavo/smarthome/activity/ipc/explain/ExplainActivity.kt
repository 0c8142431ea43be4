/*
 * Shows the device configuration explanation screen. The back control closes it, and the start
 * button opens InitDeviceActivity while this screen stays on the back stack. Both clicks go
 * through singleClick with 800 passed in.
 */
package com.brilavo.smarthome.activity.ipc.explain

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.ipc.init.InitDeviceActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.view.singleClick

class ExplainActivity : BaseModelActivity(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView looks up its views. Otherwise findViewById
        // returns null and the setText or singleClick calls throw.
        setContentView(R.layout.activity_explain)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.tv_device_config)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_start).singleClick(800) {
            startActivity(Intent(this,InitDeviceActivity :: class.java))
        }

    }
}
