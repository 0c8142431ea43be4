/*
 * Dialog for RGB light settings whose layout binds straight to the LightFunctionViewModel shared
 * with the hosting LightFunctionActivity; unlike the slider dialog it observes nothing in code,
 * leaving updates to the binding layout.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.light

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.DialogLightRgbFunctionBinding
import com.brilavo.smarthome.view.singleClick

class LightRgbFragment : BaseDialogFragment() {
    private lateinit var mViewModel: LightFunctionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same activity-scoped instance the host uses, so changes made here stay visible to it
        // after dismiss; the cast throws under any other host.
        mViewModel = ViewModelProvider(activity as LightFunctionActivity).get(
            LightFunctionViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogLightRgbFunctionBinding.inflate(inflater)

        binding.data = mViewModel
        // Needed for LiveData expressions in the layout to refresh; tied to the fragment rather
        // than its view.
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
    }
}
