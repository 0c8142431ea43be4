/*
 * Edits a manual scene. The "isAdd" extra picks the create or modify title.
 * ManualSceneViewModel.taskList feeds a swipeable TaskAdapter through a LiveData observer.
 * MessageEvents tagged "message_update_scene_task" arrive through EventBus and are appended to
 * that list, which re-renders the adapter. Tapping a "light" task opens LightFunctionActivity with
 * that task, and the task and icon areas open TriggerActivity and CreateIconActivity. The activity
 * registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.brilavo.smarthome.activity.smart.manual

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.smart.icon.CreateIconActivity
import com.brilavo.smarthome.activity.smart.trigger.TriggerActivity
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionActivity
import com.brilavo.smarthome.adapter.TaskAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityCreateManualSceneBinding
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.TaskBean
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.view.singleClick
import com.brilavo.swipe.Swipe
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManualSceneActivity : BaseModelActivity(null) {
    private lateinit var mViewModel: ManualSceneViewModel
    private lateinit var mAdapter: TaskAdapter
    /**
     * This flag is read once from the launching Intent and defaults to false when the extra is
     * absent, which selects the modify title.
     */
    private var isAdd: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with the unregister in onDestroy, and while registered, Event receives
        // MessageEvent posts on the main thread.
        EventBus.getDefault().register(this)

        isAdd = intent.getBooleanExtra("isAdd", false)
        mViewModel = ViewModelProvider(this).get(ManualSceneViewModel::class.java)
        val binding: ActivityCreateManualSceneBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_create_manual_scene
            )
        binding.setData(mViewModel)
        binding.setLifecycleOwner(this)
        initViewModel()
        // initAdapter must run before initObserve, because the observer writes into mAdapter, and
        // reading that lateinit field before it is assigned throws.
        initAdapter()
        initView()
        initObserve()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {

            finish()
        }
        if (isAdd) {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_create_manual_scene)
        } else {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_modify_manual_scene)
        }
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)
        findViewById<View>(R.id.layout_task).singleClick {
            // Passing true sends "isTask" = true to the trigger screen, the same flag
            // startFunctionActivity sets.
            startTriggerActivity(true)
        }
        findViewById<View>(R.id.layout_icon).singleClick {
            startCreateIconActivity("")
        }
    }

    private fun initViewModel() {
        // context is lateinit in the model, so it has to be set here before any model code reads
        // it.
        mViewModel!!.context = this
    }

    private fun initAdapter() {
        mAdapter = TaskAdapter(this)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int,
                item: Any?,
                isCheck: Boolean
            ) {
                // The adapter reports items as Any?, and this cast assumes every reported item is
                // a TaskBean.
                val value = item as TaskBean
                handleFunction(value)
            }
        })
        findViewById<RecyclerView>(R.id.recycle_scene).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_scene).adapter = mAdapter
        val weSwipe: Swipe =
            Swipe.attach(findViewById<RecyclerView>(R.id.recycle_scene)).setType(2)
        // The Swipe helper attached to the same RecyclerView is handed to the adapter.
        mAdapter.setWeSwipe(weSwipe)
    }

    private fun initObserve() {
        // Because this activity is the owner, updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        mViewModel!!.taskList.observe(this, object : Observer<List<TaskBean?>?> {
            override fun onChanged(listTasks: List<TaskBean?>?) {
                mAdapter!!.setData(listTasks as List<TaskBean>?)
            }
        })
        // initData is called after the observer is attached, so any value it sets reaches the
        // adapter.
        mViewModel!!.initData()
    }

    fun startTriggerActivity(istask: Boolean) {
        val starter = Intent(this, TriggerActivity::class.java)
        starter.putExtra("isTask", istask)
        startActivity(starter)
    }

    fun startCreateIconActivity(iconId: String?) {
        val starter = Intent(this, CreateIconActivity::class.java)
        starter.putExtra("iconId", iconId)
        startActivity(starter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        // Events with any other message string are ignored.
        if ("message_update_scene_task" == messageEvent.message) {
            // With no value yet, a new ArrayList starts the list. Otherwise the current list
            // object is cast to a mutable list and appended to directly.
            val listTask: MutableList<TaskBean?> =
                (mViewModel!!.taskList.value ?: ArrayList<TaskBean?>()) as MutableList<TaskBean?>
            val taskBean: TaskBean = messageEvent.content as TaskBean
            listTask.add(taskBean)
            // Assigning the value, even the same list object, notifies the observer so the adapter
            // gets the grown list. For example, two events on an empty scene leave two tasks
            // shown.
            mViewModel!!.taskList.value = listTask
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun handleFunction(value: TaskBean) {
        // This stays null for any type other than "light", so tapping such a task opens nothing.
        var functionActivity: Class<*>? = null
        val functionName = value.type
        when (functionName) {
            "light" -> functionActivity =
                LightFunctionActivity::class.java

            else -> {}
        }
        if (functionActivity != null) {
            startFunctionActivity(functionActivity, value)
        }
    }

    private fun startFunctionActivity(cls: Class<*>, taskBean: TaskBean) {
        val starter = Intent(this, cls)
        // The task goes into the Intent as an extra, so TaskBean has to fit a Serializable or
        // Parcelable putExtra overload.
        starter.putExtra("task", taskBean)
        starter.putExtra("isTask", true)
        startActivity(starter)
    }
}
