/*
 * Shows a reset-Wi-Fi screen with a back control and a Next button. Back only closes the screen.
 * Next posts a "message_reset_wifi" MessageEvent on the default EventBus and then closes.
 */
package com.brilavo.smarthome.activity.ipc.reset

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.view.singleClick
import org.greenrobot.eventbus.EventBus

class ResetActivity : BaseModelActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.tv_reset_wifi)

        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_next).singleClick {
            // The event is posted before finish, so subscribers registered on the default bus
            // receive it.
            EventBus.getDefault().post(MessageEvent("message_reset_wifi", ""))
            finish()
        }

    }
}
