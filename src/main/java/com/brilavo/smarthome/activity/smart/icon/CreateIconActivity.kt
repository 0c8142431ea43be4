/*
 * Shows the icon-choosing screen. It gets an IconViewModel scoped to this activity, inflates the
 * data-bound layout with that model as its data, and wires the shared header: the back area
 * finishes the activity, and the title and label button show the choose-icon and next texts.
 */
package com.brilavo.smarthome.activity.smart.icon

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityCreateIconBinding
import com.brilavo.smarthome.view.singleClick

class CreateIconActivity : BaseModelActivity(null) {
    private lateinit var mViewModel: IconViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same IconViewModel for this activity across configuration
        // changes, and it has to exist before binding.setData hands it to the layout.
        mViewModel = ViewModelProvider(this).get(IconViewModel::class.java)
        val binding: ActivityCreateIconBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_create_icon
            )
        binding.setData(mViewModel)
        // Without a lifecycle owner, the binding cannot observe LiveData, so views bound to model
        // LiveData would not refresh.
        binding.setLifecycleOwner(this)
        initViewModel()
        initView()
        initObserve()
    }

    private fun initViewModel() {}

    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {

            finish()
        }
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_choose_icon)
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.text_next)
    }

    private fun initObserve() {}
}
