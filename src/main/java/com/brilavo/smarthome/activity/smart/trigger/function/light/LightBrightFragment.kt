/*
 * A dialog for a light's brightness setting. It shares the view model of its host
 * LightFunctionActivity, so its layout binds to the same state the activity already loaded. The
 * view model is fetched in onCreate, before onCreateView binds the layout to it. The cancel button
 * only dismisses the dialog.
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
import com.brilavo.smarthome.databinding.DialogLightBrightFunctionBinding
import com.brilavo.smarthome.view.singleClick

class LightBrightFragment : BaseDialogFragment() {

    private lateinit var mViewModel: LightFunctionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity returns the instance the activity created. The cast throws if
        // the dialog is shown from any other activity.
        mViewModel = ViewModelProvider(activity as LightFunctionActivity)[LightFunctionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DialogLightBrightFunctionBinding.inflate(inflater)
        binding.setData(mViewModel)
        // Without a lifecycle owner, the binding would not redraw when the LiveData values change.
        binding.setLifecycleOwner(this);

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {

        // view is non-null here because initView only runs from onViewCreated.
        view!!.findViewById<MaterialButton>(R.id.btn_cancel).singleClick(800) {
            dismiss()
        }

    }

}
