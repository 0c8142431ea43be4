/*
 * Shows and controls a fresh-air device screen for the device and household ids passed in the
 * intent, with state held in FreshViewModel. Dragging the arc seek bar picks an entry of
 * speedNotNullList by its progress index and stores its value in currentSpeedValue; releasing the
 * bar sends the speed. Observers copy the ViewModel's LiveData into the title, the collect icon,
 * the bar's maximum and the speed label. The isUserControl flag stops these observers from moving
 * the bar while the user is driving it.
 */
package com.brilavo.smarthome.activity.device.fresh

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceFreshBinding
import com.brilavo.smarthome.view.ArcSeekBar
import com.brilavo.smarthome.view.singleClick

/**
 * 新风
 */
class FreshAirActivity : BaseModelActivity(null) {

    private lateinit var mViewModel : FreshViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceId = intent.getStringExtra("deviceId")
        val houseHoldId = intent.getStringExtra("householdId")
        mViewModel = ViewModelProvider(this)[FreshViewModel::class.java]
        // Runs before the layout is bound and before the observers attach, so both see a ViewModel
        // already set up with these ids.
        mViewModel.init(this,deviceId,houseHoldId)
        val dataBinding = DataBindingUtil.setContentView<ActivityDeviceFreshBinding>(
            this, R.layout.activity_device_fresh
        )
        dataBinding.data = (mViewModel)
        dataBinding.lifecycleOwner = this
        initView()
        initObserve()
    }

    private fun initView() {
        findViewById<View>(R.id.view_common_back).singleClick(800) {
            finish()
        }
        findViewById<ImageView>(R.id.img_collection).singleClick(800) {
            mViewModel.updateCollect()
        }

        findViewById<ArcSeekBar>(R.id.arc_seek_bar).setOnProgressChangeListener(object :
            ArcSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: ArcSeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags while the device is on change the speed. The setProgress calls
                // in handleSpeedView report fromUser as false, so they do not loop back here.
                if (mViewModel.isOpen.value == true && fromUser) {
                    mViewModel.isUserControl = true
                    // The progress is used directly as an index, so it must stay inside
                    // speedNotNullList.
                    mViewModel.currentSpeedValue.value =
                        mViewModel.speedNotNullList[progress].value
                }
            }

            override fun onStartTrackingTouch(seekBar: ArcSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: ArcSeekBar?) {
                if (seekBar != null) {
                    // Sends on release only, giving one command per drag rather than one per step.
                    mViewModel.sendSpeed()
                }
            }
        })
    }

    private fun initObserve() {
        mViewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.tv_common_title).text = it
        })
        mViewModel.isCollection.observe(this, Observer {
            findViewById<ImageView>(R.id.img_collection).isSelected = it
        })
        mViewModel.maxSpeed.observe(this, Observer {
            findViewById<ArcSeekBar>(R.id.arc_seek_bar).setMaxValue(it)
        })
        mViewModel.isOpen.observe(this, Observer {
            // When the device is off, the bar goes to 0 and the label shows "OFF", whatever speed
            // is stored.
            if (!it) {
                findViewById<ArcSeekBar>(R.id.arc_seek_bar).progress = 0
                mViewModel.currentSpeedString.value = "OFF"
            } else {
                // Only type 1 updates the speed view on power-on. Other types leave the view as it
                // was.
                when (mViewModel.type.value) {
                    1 -> {
                        //没有速度值时按第一档显示
                        if (mViewModel.currentSpeedValue.value!!.isEmpty()) {
                            handleSpeedView(mViewModel.speedNotNullList[0].value)
                        } else {
                            handleSpeedView(mViewModel.currentSpeedValue.value!!)
                        }
                    }
                }
            }
        })
        mViewModel.currentSpeedValue.observe(this, Observer {
            // Speed changes while the device is off are not shown. The isOpen observer shows the
            // stored speed once the device turns on.
            if (mViewModel.isOpen.value == true) {
                handleSpeedView(it)
            }
        })

    }

    /**
     * Scans speedNotNullList for the matching value. For example, if the second of three entries
     * matches, the label takes its name and the bar moves to 1. If nothing matches, the label is
     * unchanged.
     */
    private fun handleSpeedView(currentSpeedValue: String) {
        mViewModel.speedNotNullList.forEachIndexed { index, it ->
            if (it.value == currentSpeedValue) {
                mViewModel.currentSpeedString.value = it.name
                //不是用户滑动的调速
                if (!mViewModel.isUserControl) {
                    findViewById<ArcSeekBar>(R.id.arc_seek_bar).setProgress(index)
                }
            }

            // 支持调速时，当前速度为自动档即为自动模式
            if (mViewModel.isSupportSpeed.value == true) {
                mViewModel.autoOpen.value = currentSpeedValue == mViewModel.autoSpeed
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending query when the screen is destroyed.
        mViewModel.queryCmd?.cancel()
    }

}
