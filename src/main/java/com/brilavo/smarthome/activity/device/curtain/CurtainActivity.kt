/*
 * Runs a curtain control screen: it reads a device id and household id from the launching intent,
 * initialises a CurtainViewModel with them and binds the layout to that model. User input from the
 * three slide views, the angle seek bars, the plus/minus buttons and the open/close/pause buttons
 * is written into the model's LiveData, and the model's send methods are then called. Observers
 * carry data back the other way, pushing angle limits, angle progress, open state and course
 * progress into the views. The model's type value decides which of the three slide views is moved
 * or paused.
 */
package com.brilavo.smarthome.activity.device.curtain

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
import com.brilavo.smarthome.databinding.ActivityDeviceCurtainBinding
import com.brilavo.smarthome.listener.OnUpdateListener
import com.brilavo.smarthome.view.SlideLeftView
import com.brilavo.smarthome.view.SlideRotationView
import com.brilavo.smarthome.view.SlideUpView
import com.brilavo.smarthome.view.VerticalSeekBar
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_device_curtain.*

/**
 * Curtain 窗帘
 */
@Suppress("DEPRECATION")
class CurtainActivity : BaseModelActivity(null) {

    // Assigned in onCreate before any listener or observer is registered, so every callback below
    // can use it safely.
    private lateinit var mViewModel: CurtainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null, and that null is passed to init unchanged.
        val deviceId = intent.getStringExtra("deviceId")
        val householdId = intent.getStringExtra("householdId")

        mViewModel = ViewModelProvider(this).get(CurtainViewModel::class.java)
        mViewModel.init(this, deviceId, householdId)

        val binding = DataBindingUtil.setContentView<ActivityDeviceCurtainBinding>(this, R.layout.activity_device_curtain)
        binding.data = mViewModel
        // With a lifecycle owner set, LiveData used in the layout's binding expressions refreshes
        // the views while this activity is active.
        binding.lifecycleOwner = this

        initAnimation()
        initView()
        initObserve()
    }

    private fun initAnimation() {

        // The three slide views share the same contract: onUpdate only stores the value in course,
        // and onEnd sends it. A drag therefore sends a single command when it finishes, not one
        // per step.
        this.findViewById<SlideUpView>(R.id.img_shutter_up).setOnUpdateListener(object : OnUpdateListener {
            override fun onUpdate(value: Int, isFromUser: Boolean) {
                mViewModel.course.value = value
            }

            override fun onEnd() {
                mViewModel.sendCourse()
            }

        })

        this.findViewById<SlideLeftView>(R.id.img_shutter_left).setOnUpdateListener(object : OnUpdateListener {
            override fun onUpdate(value: Int, isFromUser: Boolean) {
                mViewModel.course.value = value
            }

            override fun onEnd() {
                mViewModel.sendCourse()
            }

        })

        this.findViewById<SlideRotationView>(R.id.img_shutter_ele).setOnUpdateListener(object : OnUpdateListener {
            override fun onUpdate(value: Int, isFromUser: Boolean) {
                mViewModel.course.value = value
            }

            override fun onEnd() {
                mViewModel.sendCourse()
            }
        })
    }

    private fun initView() {
        mViewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.tv_common_title).let { title ->
                title.text = it
            }
        })

        mViewModel.isCollection.observe(this, Observer {
            findViewById<ImageView>(R.id.img_collection).let { img ->
                img.isSelected = it
            }
        })

        findViewById<View>(R.id.view_common_back).singleClick(800) {
            finish()
        }

        findViewById<ImageView>(R.id.img_collection).singleClick(800) {
            mViewModel.updateCollect()
        }

        // Toggles between show type 1 and 0
        findViewById<MaterialButton>(R.id.btn_middle).singleClick(800) {
            // If showType is null, the let block is skipped and it falls through to be set to 1.
            // Otherwise return@singleClick leaves the lambda after the toggle, so that fallback is
            // not reached.
            mViewModel.showType.value?.let { value ->
                if (value == 1) {
                    mViewModel.showType.value = 0
                } else {
                    mViewModel.showType.value = 1
                }
                return@singleClick
            }
            mViewModel.showType.value = 1
        }

        findViewById<ImageView>(R.id.img_plus).singleClick(200) {
            // The step is clamped to max. For example, progress 85, stepAngle 10 and max 90 give
            // 95, which is cut to 90. Setting progress fires onProgressChanged, which updates the
            // large bar and angle before sendAngle runs. sendAngle is still called when the bar is
            // already at max.
            if (seekbar_angle_small.progress < seekbar_angle_small.max) {
                var progress = seekbar_angle_small.progress + mViewModel.stepAngle
                if (progress > seekbar_angle_small.max) {
                    progress = seekbar_angle_small.max
                }
                seekbar_angle_small.progress = progress
            }

            mViewModel.sendAngle()
        }

        findViewById<ImageView>(R.id.img_reduce).singleClick(200) {

            // Clamps to min. For example, progress 5 and stepAngle 10 give -5, which becomes 0
            // when min is 0.
            if (seekbar_angle_small.progress > 0) {
                var progress = seekbar_angle_small.progress - mViewModel.stepAngle
                if (progress < seekbar_angle_small.min) {
                    progress = seekbar_angle_small.min
                }
                seekbar_angle_small.progress = progress
            }

            mViewModel.sendAngle()
        }

        findViewById<VerticalSeekBar>(R.id.seekbar_angle_small).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This fires for programmatic changes too, from plus/minus and the seekbarAngle
            // observer, so the large bar and angle follow every change to the small bar.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                seekbar_angle_large.progress = progress
                mViewModel.angle.value = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The standard listener's onStopTrackingTouch above is empty, so the angle is sent only
        // once, through this listener, when a drag on the small bar ends.
        findViewById<VerticalSeekBar>(R.id.seekbar_angle_small).setOnSeekBarStopTouchListener(object : VerticalSeekBar.OnSeekBarStopTouchListener {
            override fun onStopTrackingTouch(verticalSeekBar: VerticalSeekBar) {
                mViewModel.sendAngle()
            }
        })

        findViewById<MaterialButton>(R.id.btn_open).singleClick(800) {
            mViewModel.sendSwitch(true)
        }

        findViewById<MaterialButton>(R.id.btn_close).singleClick(800) {
            mViewModel.sendSwitch(false)
        }

        findViewById<MaterialButton>(R.id.btn_pause).singleClick(800) {

            // Type 1 pauses the left view and type 3 the rotation view. Any other value, including
            // null, pauses the up view. The stop command is sent in every case.
            when (mViewModel.type.value) {
                1 -> {
                    img_shutter_left.cancelAnimation()
                }
                3 -> {
                    img_shutter_ele.cancelAnimation()
                }
                else -> {
                    img_shutter_up.cancelAnimation()
                }
            }

            mViewModel.sendStop()
        }
    }

    private fun initObserve() {

        mViewModel.maxAngle.observe(this, Observer {
            // The !! throws if the LiveData holds null. The large bar is given the same limits as
            // the small one.
            this.findViewById<VerticalSeekBar>(R.id.seekbar_angle_small).max = it!!
            this.findViewById<VerticalSeekBar>(R.id.seekbar_angle_large).max = it
        })

        mViewModel.minAngle.observe(this, Observer {
            this.findViewById<VerticalSeekBar>(R.id.seekbar_angle_small).min = it!!
            this.findViewById<VerticalSeekBar>(R.id.seekbar_angle_large).min = it
        })

        mViewModel.seekbarAngle.observe(this, Observer {
            // Negative values are ignored. A valid value moves the small bar, and its change
            // listener copies it to the large bar.
            if (it!! >= 0) {
                this.findViewById<VerticalSeekBar>(R.id.seekbar_angle_small).progress = it
            }
        })

        mViewModel.isOpen.observe(this, Observer {
            if (it != null) {
                handleCourse(it)
            }
        })

        mViewModel.courseProgress.observe(this, Observer {
            // Unlike handleCourse, type values other than 0 to 3, or null, match no branch here,
            // so no view moves.
            if (it!! >= 0) {
                when (mViewModel.type.value) {
                    3 -> {
                        this.findViewById<SlideRotationView>(R.id.img_shutter_ele).setProgress(it, true)
                    }
                    1 -> {
                        this.findViewById<SlideLeftView>(R.id.img_shutter_left).setProgress(it, true)
                    }
                    0, 2 -> {
                        this.findViewById<SlideUpView>(R.id.img_shutter_up).setProgress(it, true)
                    }
                }
            }
        })
    }

    // The status text changes only when isHasCourse is exactly false, so null leaves it untouched.
    // It then shows open or close if isFeedBackSwitch is true, and is blank otherwise. After that,
    // the matching slide view jumps fully to 100 for open or 0 for closed.
    private fun handleCourse(open: Boolean) {
        if (mViewModel.isHasCourse.value == false) {
            if (mViewModel.isFeedBackSwitch.value == true) {
                mViewModel.status.value = if (open) getString(R.string.open) else getString(R.string.close)
            } else {
                mViewModel.status.value = ""
            }
        }

        val progress = if (open) {
            100
        } else {
            0
        }

        when (mViewModel.type.value) {
            3 -> {
                this.findViewById<SlideRotationView>(R.id.img_shutter_ele).setProgress(progress, true)
            }
            1 -> {
                this.findViewById<SlideLeftView>(R.id.img_shutter_left).setProgress(progress, true)
            }
            else -> {
                this.findViewById<SlideUpView>(R.id.img_shutter_up).setProgress(progress, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call means nothing is cancelled when queryCmd is null.
        mViewModel.queryCmd?.cancel()
    }
}
