/*
 * Runs the control screen for one light. It reads the device and household ids from the intent,
 * prepares a LightViewModel and binds it to the layout, then connects buttons, vertical seek bars
 * and a color picker to that view model. The large brightness bar works in percent (0–100), while
 * the view model's brightness is on a 0–255 scale, so each user action converts between the two
 * before calling a send method. View model LiveData flows back into the bars and the picker
 * through observers, and each small bar copies its large bar.
 */
package com.brilavo.smarthome.activity.device.light

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceLightBinding
import com.brilavo.smarthome.view.VerticalSeekBar
import com.brilavo.smarthome.view.singleClick
import kotlin.math.roundToInt
import top.defaults.colorpicker.ColorPickerView

class LightActivity : BaseModelActivity(null) {

    private lateinit var mViewModel: LightViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are force-unwrapped, so opening this screen without "deviceId" or
        // "householdId" throws a NullPointerException.
        val deviceId = intent.getStringExtra("deviceId")!!
        val householdId = intent.getStringExtra("householdId")!!

        // ViewModelProvider keeps the same instance across configuration changes, so init runs
        // again on that instance after a rotation.
        mViewModel = ViewModelProvider(this).get(LightViewModel::class.java)
        mViewModel.init(this, deviceId, householdId)

        val binding = DataBindingUtil.setContentView<ActivityDeviceLightBinding>(
            this,
            R.layout.activity_device_light
        )
        binding.data = mViewModel
        binding.lifecycleOwner = this

        initView()
        initObserver()
    }

    private fun initView() {
        mViewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.tv_common_title).text = it
        })
        mViewModel.isCollection.observe(this, Observer {
            findViewById<ImageView>(R.id.img_collection).isSelected = it
        })
        findViewById<View>(R.id.view_common_back).singleClick {
            finish()
        }
        findViewById<ImageView>(R.id.img_collection).singleClick {
            mViewModel.updateCollect()
        }
        findViewById<MaterialButton>(R.id.tv_switch).singleClick(200) {
            mViewModel.sendSwitch()
            // This reads isOpen after sendSwitch has been called. When the light is off the bar is
            // set to zero. Otherwise the bar is rebuilt from brightness, for example 128 * 100 /
            // 255 = 50.2, which rounds to 50.
            if (mViewModel.isOpen.value == false) {
                findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress = 0
            } else {
                findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress =
                    (mViewModel.brightness.value!! * 100 / 255.0f).roundToInt()
            }
        }
        findViewById<ImageView>(R.id.img_plus).singleClick(200) {
            if (mViewModel.isOpen.value == true) {
                // Each press moves the bar one percent, capped at its max. Brightness is then
                // taken back from the bar, for example 51 * 255 / 100 = 130.05, which rounds to
                // 130. The value is sent even when the bar is already at max.
                if (findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress < findViewById<VerticalSeekBar>(
                        R.id.seekbar_bright_large
                    ).max
                ) {
                    findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress =
                        findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress + 1
                }
                mViewModel.brightness.value =
                    (findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress * 255 / 100.0f).roundToInt()
                mViewModel.sendBrightness()
            }
        }
        findViewById<ImageView>(R.id.img_reduce).singleClick(200) {
            if (mViewModel.isOpen.value == true) {
                // Works like the plus button but stops at 0, and brightness is still sent when the
                // bar is already at zero.
                if (findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress > 0) {
                    findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress =
                        findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress - 1
                }
                mViewModel.brightness.value =
                    (findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress * 255 / 100.0f).roundToInt()
                mViewModel.sendBrightness()
            }
        }

        findViewById<VerticalSeekBar>(R.id.seekbar_bright_large)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // This also fires for changes made in code (plus, minus, switch and the
                // seekProgress observer), so the small bar and handleValue follow every change,
                // not only drags.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    findViewById<VerticalSeekBar>(R.id.seekbar_bright_small).progress = progress
                    mViewModel.handleValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).setOnSeekBarStopTouchListener(object :
            VerticalSeekBar.OnSeekBarStopTouchListener {
            // Brightness is sent only from here and the buttons, so progress changes made in code
            // do not send anything.
            override fun onStopTrackingTouch(seekBar: VerticalSeekBar) {
                mViewModel.brightness.value =
                    (seekBar!!.progress * 255 / 100.0f).roundToInt()
                mViewModel.sendBrightness()
            }
        })

        findViewById<VerticalSeekBar>(R.id.seekbar_k_large).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                findViewById<VerticalSeekBar>(R.id.seekbar_k_small).progress = progress
                // kValue follows every change, but the value is sent to the device only by
                // sendLightK in the stop-touch listener below.
                mViewModel.kValue.value = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        findViewById<VerticalSeekBar>(R.id.seekbar_k_large).setOnSeekBarStopTouchListener(object :
            VerticalSeekBar.OnSeekBarStopTouchListener {
            override fun onStopTrackingTouch(seekBar: VerticalSeekBar) {
                mViewModel.sendLightK()
            }
        })

        // Only changes with fromUser set are split and sent; picker updates made in code, such as
        // setInitialColor, are ignored here.
        findViewById<ColorPickerView>(R.id.colorPicker).subscribe { color, fromUser, shouldPropagate ->
            if (fromUser) {
                // The infix and and shr have equal precedence and apply left to right. For
                // example, 0xFF3366CC gives r 0x33 = 51, g 0x66 = 102 and b 0xCC = 204, and the
                // top (alpha) byte is dropped.
                val r = color and 0xff0000 shr 16
                val g = color and 0x00ff00 shr 8
                val b = color and 0x0000ff
                mViewModel.red.value = r
                mViewModel.green.value = g
                mViewModel.blue.value = b
                mViewModel.sendRedColor()
                mViewModel.sendGreenColor()
                mViewModel.sendBlueColor()
            }
        }
    }

    private fun updateColorPicker() {
        // This rebuilds 0xRRGGBB with no alpha byte and throws if any channel is null. Each
        // channel observer calls it, so changing all three channels resets the picker three times.
        val color = mViewModel.red.value!! shl 16 or (mViewModel.green.value!! shl 8) or mViewModel.blue.value!!
        findViewById<ColorPickerView>(R.id.colorPicker).setInitialColor(color)
    }

    private fun initObserver() {
        mViewModel.seekProgress.observe(this, Observer {
            // Negative values are skipped and leave the bar where it is.
            if (it >= 0) {
                findViewById<VerticalSeekBar>(R.id.seekbar_bright_large).progress = it
            }
        })
        mViewModel.kseekProgress.observe(this, Observer {
            if (it >= 0) {
                findViewById<VerticalSeekBar>(R.id.seekbar_k_large).progress = it
            }
        })
        // Both K bars share the same limits, so the small bar can keep copying the large bar's
        // progress.
        mViewModel.kMaxValue.observe(this, Observer {
            findViewById<VerticalSeekBar>(R.id.seekbar_k_small).max = it
            findViewById<VerticalSeekBar>(R.id.seekbar_k_large).max = it
        })
        mViewModel.kMinValue.observe(this, Observer {
            findViewById<VerticalSeekBar>(R.id.seekbar_k_small).min = it
            findViewById<VerticalSeekBar>(R.id.seekbar_k_large).min = it
        })
        mViewModel.red.observe(this, Observer {
            updateColorPicker()
        })
        mViewModel.green.observe(this, Observer {
            updateColorPicker()
        })
        mViewModel.blue.observe(this, Observer {
            updateColorPicker()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // queryCmd is nullable, and it is cancelled only when set.
        mViewModel.queryCmd?.cancel()
    }
}
