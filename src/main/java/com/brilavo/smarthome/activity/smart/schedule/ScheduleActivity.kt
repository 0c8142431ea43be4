/*
 * Shows the create-or-modify schedule screen. onCreate reads the isAdd extra, gets an
 * activity-scoped ScheduleViewModel, inflates activity_create_schedule through data binding and
 * sets up the shared header. In that header the back area closes the screen, the title depends on
 * isAdd and the label button reads save.
 */
package com.brilavo.smarthome.activity.smart.schedule

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityCreateScheduleBinding
import com.brilavo.smarthome.view.singleClick

class ScheduleActivity : BaseModelActivity(null) {
    private lateinit var mViewModel: ScheduleViewModel
    private var isAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing isAdd extra reads as false, so a caller that passes nothing gets the modify
        // title.
        isAdd = intent.getBooleanExtra("isAdd", false)
        mViewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityCreateScheduleBinding>(
            this, R.layout.activity_create_schedule
        )
        binding.data = mViewModel
        binding.lifecycleOwner = this
        initViewModel()
        // initView must run after setContentView, because its findViewById lookups find no header
        // views before the layout is set.
        initView()
        initObserve()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        if (isAdd)
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_create_schedule)
        else
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_modify_schedule)
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)
    }

    private fun initViewModel() {
    }

    private fun initObserve() {
    }
}
