/*
 * Shows a fan-speed dialog in which a slider's position is an index into speedNotNullList. It
 * shares AirViewModel with AirActivity. Dragging the slider writes the matching speed value into
 * currentSpeedValue and lastSpeedValue. The speed is sent only when the finger is lifted. An
 * observer on currentSpeedValue updates the label, image, slider position and auto flags, whether
 * the change came from the slider or from elsewhere. The auto button dismisses the dialog and
 * switches to automatic speed.
 */
package com.brilavo.smarthome.activity.device.air

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.FragmentAirSpeedDialogBinding
import com.brilavo.smarthome.view.singleClick

class AirSpeedFragment : BaseDialogFragment() {
    private lateinit var mViewModel: AirViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel =
            ViewModelProvider(activity as AirActivity).get(AirViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAirSpeedDialogBinding.inflate(inflater)
        binding.data = mViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        // The slider range runs from its start to maxSpeed, and each step is a position in
        // speedNotNullList.
        requireView().findViewById<Slider>(R.id.slider).valueTo = mViewModel.maxSpeed.value!!.toInt().toFloat()
        if (mViewModel.lastSpeedValue.value!!.isNotEmpty()) {
            // The slider is restored to the index of the last chosen speed; if that value sits at
            // index 2 of speedNotNullList, the slider starts at 2f.
            requireView().findViewById<Slider>(R.id.slider).value = mViewModel.speedNotNullList.indexOfFirst { it.value ==  mViewModel.lastSpeedValue.value!! }.toFloat()
        }
        requireView().findViewById<Slider>(R.id.slider).addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                mViewModel.currentSpeedValue.value = mViewModel.speedNotNullList[value.toInt()].value
                mViewModel.lastSpeedValue.value = mViewModel.speedNotNullList[value.toInt()].value
            }
        }
        requireView().findViewById<Slider>(R.id.slider).addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // Sending once on release avoids one device command per step while dragging.
            override fun onStopTrackingTouch(slider: Slider) {
                mViewModel.sendSpeed()
            }
        })
        requireView().findViewById<MaterialButton>(R.id.btn_auto).singleClick(800) {
            dismiss()
            mViewModel.updateAutoSpeed()
        }
    }

    /**
     * Finds the entry in speedNotNullList whose value equals the given speed and copies its name,
     * image id and index into the view model and the slider.
     */
    private fun handleSpeedView(value: String) {
        if(mViewModel.type.value == 0){
            // When type is 0 and the auto speed is reported, auto is marked on and shown; a slider
            // resting at 0 is moved to 1 if a close speed value exists.
            if (mViewModel.autoSpeed == value) {
                mViewModel.autoOpen.value = true
                mViewModel.isShowAuto.value = true
                if (requireView().findViewById<Slider>(R.id.slider).value == 0f) {
                    if (mViewModel.closeSpeedValue.isNotEmpty()) {
                        requireView().findViewById<Slider>(R.id.slider).value = 1f
                    }
                }
            }
        }

        mViewModel.speedNotNullList.forEachIndexed { index, imageBean ->
            if (imageBean.value == value) {
                mViewModel.currentSpeedString.value = imageBean.name
                mViewModel.currentSpeedImg.value = imageBean.id
                requireView().findViewById<Slider>(R.id.slider).value = index.toFloat()
                if(mViewModel.isSupportAutoSpeed.value == true){
                    // autoOpen is true only for the auto speed value, and the auto control is
                    // hidden when the speed equals closeSpeedValue.
                    mViewModel.autoOpen.value = mViewModel.autoSpeed == value
                    mViewModel.isShowAuto.value = mViewModel.closeSpeedValue != value
                }
            }
        }
        }

    private fun initObserve() {
        // Fires on every change to currentSpeedValue, including the slider's own writes, and once
        // with the current value when the view starts.
        mViewModel.currentSpeedValue.observe(viewLifecycleOwner) {
            handleSpeedView(it)
        }
    }
}
