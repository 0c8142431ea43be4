/*
 * Runs the device initialization step. It binds InitDeviceViewModel to the layout through data
 * binding and sends the user on to ResetActivity or ConnectWiFiActivity. The screen listens on the
 * default EventBus from onCreate until onDestroy. A "message_reset_wifi" event turns isReset on
 * and isTwinkle off, and swaps the label and title text, so the bound layout switches into reset
 * mode.
 */
package com.brilavo.smarthome.activity.ipc.init

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiActivity
import com.brilavo.smarthome.activity.ipc.reset.ResetActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityInitDeviceBinding
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.view.singleClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InitDeviceActivity : BaseModelActivity(null) {

    private lateinit var viewModel: InitDeviceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        viewModel = ViewModelProvider(this).get(InitDeviceViewModel :: class.java)
        val binding: ActivityInitDeviceBinding = DataBindingUtil.setContentView(this,R.layout.activity_init_device)
        binding.setData(viewModel)
        // Without a lifecycle owner, changes that Event makes to the LiveData values would not
        // reach the bound views.
        binding.lifecycleOwner = this

        initView()
    }

    private fun initView() {
        // Assigning flags replaces every existing paint flag, anti-aliasing included, so the next
        // line turns anti-aliasing back on.
        findViewById<TextView>(R.id.tv_reset).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tv_reset).paint.isAntiAlias = true
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.tv_init_device)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }

        findViewById<TextView>(R.id.tv_reset).singleClick(800) {
            startActivity(Intent(this,ResetActivity :: class.java))
        }

        findViewById<MaterialButton>(R.id.btn_next).singleClick(800) {
            startActivity(Intent(this,ConnectWiFiActivity :: class.java))
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        // Only this exact message string is handled; any other event is ignored.
        if (messageEvent.message == "message_reset_wifi") {
            viewModel.isReset.value = true
            viewModel.isTwinkle.value = false
            findViewById<TextView>(R.id.tv_label).setText(R.string.tv_device_label_3)
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.tv_reset_wifi)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering runs only while this activity is still registered with the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
