/*
 * Dialog that edits a light setting through a slider, with state held in the
 * LightFunctionViewModel of the hosting LightFunctionActivity. onCreate fetches the view model,
 * onCreateView binds the layout to it, and onViewCreated wires the cancel button and pushes each
 * kSeekValue change into the slider.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.light

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.DialogLightKFunctionBinding
import com.brilavo.smarthome.view.singleClick

class LightKFragment : BaseDialogFragment() {
    private lateinit var mViewModel: LightFunctionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped provider, so this dialog and its host share one view model; the cast
        // throws if the host is another activity.
        mViewModel = ViewModelProvider(activity as LightFunctionActivity).get(
            LightFunctionViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogLightKFunctionBinding.inflate(inflater)

        binding.data = mViewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        requireView().findViewById<MaterialButton>(R.id.btn_cancel).singleClick(800L) {
            dismiss()
        }
        mViewModel.kSeekValue.observe(
            viewLifecycleOwner,
            {
                // Runs only while the view exists; Slider rejects a value outside its range or
                // step.
                requireView().findViewById<Slider>(R.id.slider).value = it.toFloat()
            }
        )
    }
}
