/*
 * Screen where the user picks a trigger duration. It binds a TimeViewModel to the layout through
 * data binding and wires the shared title bar. Tapping the custom row sets the model's type to 3
 * and then opens a CustomTimeFragment dialog.
 */
package com.brilavo.smarthome.activity.smart

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityChooseTimeBinding
import com.brilavo.smarthome.view.singleClick

class ChooseTimeActivity  : BaseModelActivity(null) {



    private lateinit var mViewModel: TimeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model must exist before binding.setData, and ViewModelProvider keeps the same
        // instance across configuration changes.
        mViewModel = ViewModelProvider(this).get(TimeViewModel::class.java)
        val binding: ActivityChooseTimeBinding = DataBindingUtil.setContentView(
            this ,
            R.layout.activity_choose_time
        )
        binding.setData(mViewModel)
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh the
        // views.
        binding.lifecycleOwner = this
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_trigger_duration_title)

        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }

        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.text_next)

        findViewById<View>(R.id.layout_custom).singleClick {
            // The type is set before the dialog opens.
            mViewModel.setType(3)
            showCustomDialog()
        }

    }
    //显示自定义对话框
    internal fun showCustomDialog() {
        // A new fragment is created on each tap and shown under the tag "custom".
        val customDialogFragment = CustomTimeFragment()
        customDialogFragment.show(supportFragmentManager, "custom")
    }

}
