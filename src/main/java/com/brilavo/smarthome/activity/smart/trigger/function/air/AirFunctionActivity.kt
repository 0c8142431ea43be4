/*
 * Reads the task flag, device id, icon and serialized task from the launching intent, creates an
 * AirFunctionViewModel, binds it to the layout and sets up the toolbar. initData gives the view
 * model its context and task flag, then starts it from the device id extra or, when that is null
 * or empty, from the TaskBean extra; with neither, init is not called.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.air

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityAirFunctionBinding
import com.brilavo.smarthome.entity.TaskBean
import com.brilavo.smarthome.view.singleClick

class AirFunctionActivity : BaseModelActivity(null) {
    private var isTask = false
    private lateinit var mViewModel: AirFunctionViewModel
    private var icon: String? = null
    /**
     * Kept as Any from the intent and cast to TaskBean only when no device id was passed.
     */
    private var mTaskBean: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTask = intent.getBooleanExtra("isTask", false)
        val deviceId = intent.getStringExtra("deviceId")
        icon = intent.getStringExtra("icon")
        mTaskBean = intent.getSerializableExtra("task")
        mViewModel = ViewModelProvider(this).get(AirFunctionViewModel::class.java)
        // Setting this activity as lifecycle owner lets LiveData bound in the layout update the
        // views.
        val rootBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_air_function)
        (rootBinding as ActivityAirFunctionBinding).setData(mViewModel)
        rootBinding.setLifecycleOwner(this)
        initData(deviceId)
        initView()
        initObserve()

        // Runs initData a second time after the views and observers are set up, so the view
        // model's init is called twice on each creation.
        initData(deviceId)
    }

    private fun initObserve() {
    }

    private fun initData(deviceId: String?) {
        mViewModel.context = this
        mViewModel.isTask.value = isTask
        if (!deviceId.isNullOrEmpty()) {
            // toString on a missing icon extra yields the text "null" rather than null.
            mViewModel.icon = icon.toString()
            mViewModel.init(deviceId)
        } else {
            if (mTaskBean != null) {
                val task = mTaskBean!! as TaskBean
                mViewModel.taskBean = task
                mViewModel.icon = task.icon
                mViewModel.init(task.deviceId)
            }
        }
    }

    /**
     * 绑定ToolBar
     */
    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_choose_function)
    }

}
