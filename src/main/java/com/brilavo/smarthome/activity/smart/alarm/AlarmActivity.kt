/*
 * Runs the screen for creating or editing an alarm. onCreate reads the "isAdd" extra, gets the
 * activity-scoped AlarmViewModel and binds the layout to it. It then sets up the views. isAdd only
 * picks the title text, and the back control closes the screen.
 */
package com.brilavo.smarthome.activity.smart.alarm

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityCreateAlarmBinding
import com.brilavo.smarthome.view.singleClick

class AlarmActivity : BaseModelActivity() {

    private lateinit var mViewModel: AlarmViewModel
    private var isAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, so the screen shows the modify title unless the
        // caller passes true.
        isAdd = intent.getBooleanExtra("isAdd", false)
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change.
        mViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        val dataBinding: ActivityCreateAlarmBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_alarm)
        dataBinding.data = mViewModel
        // Without a lifecycle owner, the binding would not update views from LiveData in the view
        // model.
        dataBinding.lifecycleOwner = this
        initViewModel()
        // This must run after setContentView, because findViewById needs the inflated layout.
        initView()
        initObserve()

    }

    private fun initObserve() {
    }

    private fun initView() {
        if (isAdd) {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_create_clock)
        } else {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_modify_clock)
        }
        // The back control finishes the activity, returning to whichever screen started it.
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)
    }

    private fun initViewModel() {

    }
}
