/*
 * Shows the detail screen for one sensor or switch device. It reads the device and household ids
 * from the launching intent, hands them to SensorViewModel, binds the layout to it, then wires
 * clicks and observers. Title and favourite state reach views through observers, and the other
 * fields reach them through data binding.
 */
package com.brilavo.smarthome.activity.device.sensor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceSensorBinding
import com.brilavo.smarthome.view.singleClick

class SensorActivity:BaseModelActivity(){

    private lateinit var mViewModel: SensorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceId = intent.getStringExtra("deviceId")
        val homeId = intent.getStringExtra("householdId")

        mViewModel = ViewModelProvider(this).get(SensorViewModel::class.java)
        // Both extras may be null if the intent lacks them, and they are passed on unchecked.
        mViewModel.init(this,deviceId,homeId)
        val binding = DataBindingUtil.setContentView<ActivityDeviceSensorBinding>(this,R.layout.activity_device_sensor)
        binding.data = mViewModel
        // This is needed so that LiveData fields used in the layout refresh the views.
        binding.lifecycleOwner = this

        initView()
        initObserve()
    }

    private fun initView(){
        findViewById<View>(R.id.view_common_back).singleClick {
            finish()
        }
        findViewById<ImageView>(R.id.img_collection).singleClick {mViewModel.updateCollect()}
        // Taps on the icon do nothing unless the device was found to have a switch.
        findViewById<ImageView>(R.id.img).singleClick {if (mViewModel.isHasSwitch.value==true){mViewModel.sendSwitch()}}

    }

    private fun initObserve(){
        mViewModel.title.observe(this, Observer { findViewById<TextView>(R.id.tv_common_title).text = it })
        mViewModel.isCollection.observe(this, Observer { findViewById<ImageView>(R.id.img_collection).isSelected = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the screen cancels any pending query command.
        mViewModel.queryCmd?.cancel()
    }
}
