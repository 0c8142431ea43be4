/*
 * A screen for choosing a light's function for a trigger or task. onCreate reads the task flag,
 * device id, icon and an optional serialized task from the intent. It binds the layout to a
 * LightFunctionViewModel, which it also shares with its dialogs. Setup must run in order: the view
 * model's context, flag, task and icon are assigned before init is called, and the rows are wired
 * only after the content view exists. The brightness row opens LightBrightFragment. The other row
 * opens LightKFragment or LightRgbFragment, depending on the subtype.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.light

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityLightFunctionBinding
import com.brilavo.smarthome.entity.TaskBean
import com.brilavo.smarthome.view.singleClick
import java.io.Serializable

class LightFunctionActivity : BaseModelActivity(null) {

    private var icon: String? = null
    private var isTask: Boolean = false
    private var mTaskBean: Serializable? = null
    private lateinit var mViewModel: LightFunctionViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isTask = intent.getBooleanExtra("isTask", false)
        val deviceId = intent.getStringExtra("deviceId")
        icon = intent.getStringExtra("icon")
        // The saved task is only used when no device id is given.
        mTaskBean = intent.getSerializableExtra("task")
        // The view model is scoped to this activity, so dialogs that look it up through the
        // activity get this same instance.
        mViewModel = ViewModelProvider(this)[LightFunctionViewModel::class.java]
        val binding =
            DataBindingUtil.setContentView<ActivityLightFunctionBinding>(this, R.layout.activity_light_function);
        binding.setData(mViewModel)
        binding.setLifecycleOwner(this)

        initData(deviceId)
        initView()
        initObserve()
    }

    /**
     * init data
     */
    private fun initData(deviceId: String?) {

        mViewModel.context = this
        mViewModel.isTask.value = isTask
        // A non-empty device id takes precedence over the task. If both the id and the task are
        // absent, init is never called and the view model keeps its defaults.
        if (deviceId.isNullOrEmpty()) {
            mTaskBean?.let {
                // This throws if the extra is some other Serializable.
                val task = it as TaskBean
                mViewModel.taskBean = task
                mViewModel.icon = task.icon
                mViewModel.init(task.deviceId)
            }
        } else {
            mViewModel.icon = icon.toString()
            mViewModel.init(deviceId)
        }

    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_choose_function)

        findViewById<RelativeLayout>(R.id.layout_bright).singleClick(800) {
            val dialog = LightBrightFragment()
            dialog.show(supportFragmentManager, "light_function_bright")
        }

        findViewById<RelativeLayout>(R.id.layout_other).singleClick(800) {
            // Subtype 2 picks LightKFragment. Any other value, including null before the subtype
            // is set, picks LightRgbFragment.
            if (mViewModel.subtype.value == 2) {
                val dialog = LightKFragment()
                dialog.show(supportFragmentManager, "light_function_k")
            }else {
                val dialog = LightRgbFragment()
                dialog.show(supportFragmentManager, "light_function_rgb")
            }

        }
    }

    private fun initObserve() {

    }
}
