/*
 * Shows the create-or-modify screen for a scheduled scene, following the same steps as
 * ScheduleActivity. It reads isAdd, gets an activity-scoped SchSceneViewModel and inflates
 * activity_create_schedule_scene with data binding. It then sets the header's back area, its title
 * and its save label.
 */
package com.brilavo.smarthome.activity.smart.schscene

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityCreateScheduleSceneBinding
import com.brilavo.smarthome.view.singleClick

class SchSceneActivity : BaseModelActivity(null) {
    private lateinit var mViewModel: SchSceneViewModel
    private var isAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the isAdd extra the flag stays false, and the title becomes the modify-scene
        // text.
        isAdd = intent.getBooleanExtra("isAdd", false)
        mViewModel = ViewModelProvider(this).get(SchSceneViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityCreateScheduleSceneBinding>(
            this, R.layout.activity_create_schedule_scene
        )
        binding.data = mViewModel
        // The lifecycle owner lets the binding observe LiveData exposed by the view model, tied to
        // this activity's lifecycle.
        binding.lifecycleOwner = this
        initViewModel()
        initView()
        initObserve()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        if (isAdd)
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_create_sch_scene)
        else
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_modify_sch_scene)
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)
    }

    private fun initViewModel() {
    }

    private fun initObserve() {
    }
}
