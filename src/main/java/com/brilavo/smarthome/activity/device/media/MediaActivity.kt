/*
 * Drives the screen for one media device: it reads deviceId and householdId from the intent,
 * passes them to MediaViewModel and binds the layout to it. It then wires the controls, builds the
 * spin animation, loads two resource arrays and observes LiveData, in that order, because the
 * observers use the arrays and the animation. The slider holds volume as 0–100, while
 * currentVolume and beforeVolume are kept on a 0–255 scale. The buttons and the end of a slider
 * drag call sendVolume.
 */
package com.brilavo.smarthome.activity.device.media

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceMediaBinding
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.view.singleClick
import kotlin.math.roundToInt

class MediaActivity : BaseModelActivity(null) {

    private lateinit var mViewModel: MediaViewModel
    /**
     * Built in initData. It is started and cleared by the isPlay observer.
     */
    private var animation: RotateAnimation? = null
    /**
     * Image and text arrays stay null until initData loads them, and they are read by index in the
     * modelList observer.
     */
    private var mImgModel: TypedArray? = null
    private var mTextModel: TypedArray? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deviceId = intent.getStringExtra("deviceId")
        val houseHoldId = intent.getStringExtra("householdId")
        mViewModel = ViewModelProvider(this).get(MediaViewModel::class.java)
        mViewModel.init(this, deviceId, houseHoldId)
        val binding: ActivityDeviceMediaBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_device_media)
        binding.data = mViewModel
        binding.lifecycleOwner = this

        initView()
        initData()
        initObserve()
    }


    private fun initView() {

        findViewById<View>(R.id.view_common_back).singleClick(time = 800) {
            finish()
        }

        findViewById<ImageView>(R.id.img_collection).singleClick(time = 800) {
           mViewModel.updateCollect()
        }

        // The mode picker opens only while isPlay is true.
        findViewById<MaterialButton>(R.id.btn_model).singleClick(time = 800) {
            if(mViewModel.isPlay.value == true){
                MediaModelFragment()
                    .show(supportFragmentManager, "media")
            }
        }

        findViewById<MaterialButton>(R.id.btn_reduce).singleClick(time = 800) {
            if(mViewModel.isPlay.value == true){
                // The step is applied only above valueFrom, so the value never goes below the
                // minimum, but sendVolume still runs at the minimum.
                if (findViewById<Slider>(R.id.slider).value > findViewById<Slider>(R.id.slider).valueFrom) {
                    findViewById<Slider>(R.id.slider).value = findViewById<Slider>(R.id.slider).value - findViewById<Slider>(R.id.slider).stepSize
                    updateBeforeVolume(findViewById<Slider>(R.id.slider).value)
                }
                mViewModel.sendVolume()
            }
        }


        findViewById<MaterialButton>(R.id.btn_add).singleClick(time = 800) {
            if(mViewModel.isPlay.value == true){
                // Mirrors the reduce button: the value is capped at valueTo, and the volume is
                // still sent once the cap is reached.
                if (findViewById<Slider>(R.id.slider).value < findViewById<Slider>(R.id.slider).valueTo) {
                    findViewById<Slider>(R.id.slider).value = findViewById<Slider>(R.id.slider).value + findViewById<Slider>(R.id.slider).stepSize
                    updateBeforeVolume(findViewById<Slider>(R.id.slider).value)
                }
                mViewModel.sendVolume()
            }
        }


        findViewById<Slider>(R.id.slider).addOnChangeListener { _, value, _ ->
            mViewModel.isMute.value = value.toInt() == 0
            // Converts the 0–100 slider value to 0–255, for example 50 gives 127.5, which rounds
            // to 128.
            mViewModel.currentVolume.value = (255f * value / 100).roundToInt()
            mViewModel.showVolume.value = value.toInt().toString()
        }

        // Records the volume when a drag starts and ends, and sends it only on release.
        findViewById<Slider>(R.id.slider).addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                updateBeforeVolume(slider.value)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                updateBeforeVolume(slider.value)
                mViewModel.sendVolume()
            }
        })
    }


    /**
     * Stores the slider value on the 0–255 scale, for example 40 gives 102. Nothing is stored when
     * isMute is true or unset.
     */
    fun updateBeforeVolume(it: Float) {
        if (mViewModel.isMute.value == false) {
            mViewModel.beforeVolume.value = (255f * it / 100).roundToInt()
        }
    }


    private fun initObserve() {
        mViewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.tv_common_title).text = it
        })


        mViewModel.isCollection.observe(this, Observer {
            findViewById<ImageView>(R.id.img_collection).isSelected = it
        })


        mViewModel.modelList.observe(this, Observer {
            val list = mutableListOf<ImageBean>()
            // The position in modelList selects the matching text and image at the same index.
            // Empty entries are skipped but still advance the index, so entries stay aligned. No
            // entries are added if either array is null.
            it.forEachIndexed { index, s ->
                if (s.isNotEmpty()) {
                    mTextModel?.let {
                        mImgModel?.let {
                            list.add(ImageBean(getString(mTextModel!!.getResourceId(index, 0)), mImgModel!!.getResourceId(index, 0), s))
                        }
                    }
                }
            }
            mViewModel.mediaModelList.value = list
            // Selects the first model only when none is chosen yet and the list is not
            // empty.
            if(mViewModel.currentModelValue.value == null && list.isNotEmpty()){
                mViewModel.currentModelValue.value = list[0].value
            }
        })

        mViewModel.currentModelValue.observe(this, Observer {
            // Requires mediaModelList to be set. An empty value falls back to its first entry.
            val imageBean = if (it.isNotEmpty()) {
                mViewModel.mediaModelList.value!!.firstOrNull { s -> s.value == it }
            } else {
                mViewModel.mediaModelList.value!![0]
            }

            // If no entry matches, the previous name and image stay as they were.
            imageBean?.let {
                mViewModel.currentModelString.value = it.name
                mViewModel.currentModelImg.value = it.id
            }
        })

        mViewModel.seekbarPosition.observe(this, Observer {
            // Negative positions do not move the slider.
            if(it >= 0){
                findViewById<Slider>(R.id.slider).value = it.toFloat()
            }
        })

        mViewModel.isPlay.observe(this, Observer {
            // Playing spins the background image, and stopping clears the spin.
            if(it){
                findViewById<ImageView>(R.id.img_bg).startAnimation(animation)
            }else{
                findViewById<ImageView>(R.id.img_bg).clearAnimation()
            }
        })

    }

    private fun initData() {
        // Rotates about the view's centre, one full turn every 3000 ms, repeating without end.
        animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        animation!!.duration = 3000

        animation!!.interpolator = LinearInterpolator() //不停顿
        animation!!.repeatCount = Animation.INFINITE //循环
        mImgModel = resources.obtainTypedArray(R.array.device_music_model_img)
        mTextModel = resources.obtainTypedArray(R.array.device_music_model_text)



    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending query when the screen is destroyed. The safe call skips this when
        // queryCmd is null.
        mViewModel.queryCmd?.cancel(  )
    }
}
