/*
 * Screen that controls one heating device: it reads the device and household ids from the intent,
 * binds a HeatingViewModel to the layout, then wires clicks and observers. Dragging the arc seek
 * bar changes temp only while the device is on, and releasing it sends the target temperature.
 * Observers copy the title, favourite state, range and on state onto the views, and on destroy the
 * pending query command is cancelled.
 */
package com.brilavo.smarthome.activity.device.heating

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceHotBinding
import com.brilavo.smarthome.view.ArcSeekBar
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_device_hot.*

/**
 * @ClassName: HeatingActivity
 * @Description: 智能取暖设备控制
 */
class HeatingActivity : BaseModelActivity() {
    private lateinit var mViewModel: HeatingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are cast to non-null String, so a missing deviceId or householdId makes
        // onCreate throw.
        val deviceId = intent.getStringExtra("deviceId") as String
        val householdId = intent.getStringExtra("householdId") as String

        mViewModel = ViewModelProvider(this).get(HeatingViewModel::class.java)
        mViewModel.init(this, deviceId, householdId)

        val dataBinding: ActivityDeviceHotBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_device_hot
        )
        dataBinding.setData(mViewModel)
        dataBinding.lifecycleOwner = this

        initView()
        initObserve()
    }

    private fun initView() {
        view_common_back.singleClick {
            finish()
        }

        img_collection.singleClick {
            mViewModel.updateCollect()
        }

        arc_seek_bar.setOnProgressChangeListener(
            object : ArcSeekBar.OnProgressChangeListener {
                override fun onProgressChanged(
                    seekBar: ArcSeekBar?,
                    progress: Int,
                    isUser: Boolean
                ) {
                    // While the device is off, dragging moves the bar but leaves temp unchanged.
                    if (mViewModel.isOpen.value == true) {
                        // Only changes flagged as user input are written back, so progress set by
                        // the observers below does not feed itself into temp.
                        if (isUser) mViewModel.temp.value = progress
                    }
                }

                override fun onStartTrackingTouch(seekBar: ArcSeekBar?) {}

                override fun onStopTrackingTouch(seekBar: ArcSeekBar?) {
                    // Sends once per gesture with the latest temp, rather than on every progress
                    // step.
                    mViewModel.sendTargetTemp()
                }
            }
        )
    }

    private fun initObserve() {
        //标题
        mViewModel.title.observe(
            this,
            object : Observer<String> {
                override fun onChanged(title: String) {
                    tv_common_title.text = title
                }
            }
        )

        //收藏
        mViewModel.isCollection.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(collected: Boolean) {
                    img_collection.isSelected = collected
                }
            }
        )

        //最大值
        mViewModel.max.observe(
            this,
            object : Observer<Int> {
                override fun onChanged(max: Int) {
                    arc_seek_bar.maxValue = max
                }
            }
        )

        //最小值
        mViewModel.min.observe(
            this,
            object : Observer<Int> {
                override fun onChanged(min: Int) {
                    arc_seek_bar.minValue = min
                }
            }
        )

        //开关
        mViewModel.isOpen.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(opened: Boolean) {
                    // Off shows the bottom of the range, so with min 20 the bar sits at 20, and
                    // turning on restores the stored temp.
                    if (!opened) {
                        mViewModel.min.value?.let { arc_seek_bar.progress = it }
                    } else {
                        mViewModel.temp.value?.let { arc_seek_bar.progress = it }
                    }
                }
            }
        )

        //温度
        mViewModel.temp.observe(
            this,
            object : Observer<Int> {
                override fun onChanged(temp: Int) {
                    // A temp change that arrives while off is kept in LiveData but only reaches
                    // the bar through the isOpen observer once the device is on.
                    if (mViewModel.isOpen.value == true) {
                        arc_seek_bar.progress = temp
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when queryCmd is null.
        mViewModel.queryCmd?.cancel()
    }
}
