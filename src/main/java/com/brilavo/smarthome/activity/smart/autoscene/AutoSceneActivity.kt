/*
 * Runs the screen for creating or editing an automatic scene. It binds the layout to an
 * activity-scoped AutoSceneViewModel and sets the title from the "isAdd" extra. It then wires
 * click handlers that open other screens. The task and trigger rows both open TriggerActivity and
 * differ only in the boolean "isTask" extra. The time row opens ChooseTimeActivity. No result is
 * read back from any launched screen.
 */
package com.brilavo.smarthome.activity.smart.autoscene

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.smart.ChooseTimeActivity
import com.brilavo.smarthome.activity.smart.trigger.TriggerActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityCreateAutoSceneBinding
import com.brilavo.smarthome.view.singleClick

class AutoSceneActivity : BaseModelActivity() {

    private lateinit var mViewModel: AutoSceneViewModel
    private var isAdd: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, which selects the modify title below.
        isAdd = intent.getBooleanExtra("isAdd", false)
        mViewModel = ViewModelProvider(this).get(AutoSceneViewModel::class.java)

        val dataBinding: ActivityCreateAutoSceneBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_auto_scene)

        dataBinding.data = mViewModel
        // The lifecycle owner lets the layout observe the view model's LiveData name.
        dataBinding.lifecycleOwner = this
        initViewModel()
        // This runs after setContentView, since every findViewById here needs the inflated layout.
        initView()
        initObserve()

    }

    private fun initObserve() {
    }

    private fun initView() {

        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }

        if (isAdd) {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_create_auto_scene)
        } else {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_modify_auto_scene)
        }
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)

        // The task row sends isTask true.
        findViewById<View>(R.id.layout_task).singleClick {
            startTriggerActivity(true)
        }
        // The trigger row sends isTask false, so it opens the same activity in its other mode.
        findViewById<View>(R.id.layout_trigger).singleClick {
            startTriggerActivity(false)
        }

        findViewById<View>(R.id.view_choose_time).singleClick {
            // Opened with no extras, so ChooseTimeActivity gets no context about this scene.
            startActivity(Intent(this,ChooseTimeActivity::class.java))
        }
    }

    private fun initViewModel() {


    }

    /**
     * istask is passed under the key "isTask". The task and trigger rows are its only callers.
     */
    private fun startTriggerActivity(istask: Boolean) {
        startActivity(Intent(this, TriggerActivity::class.java).apply {
            putExtra("isTask", istask)

        })
    }
}
