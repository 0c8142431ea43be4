/*
 * Shows a door verification code for one household and counts its validity down from 300 seconds.
 * onCreate reads the household id, binds the layout to IdentifyViewModel and asks it to load the
 * code. When the code LiveData first gets a value, the updateTime runnable starts on TaskUtils'
 * handler, reposts itself every second and writes the remaining time into the view model. A
 * share-success event resets the countdown and reloads the code, and onDestroy unregisters from
 * EventBus and removes the runnable.
 */
package com.brilavo.smarthome.activity.door.identify

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.door.record.RecordActivity
import com.brilavo.smarthome.activity.door.share.ShareActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityIdentifyBinding
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.utils.DateUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.view.singleClick

import kotlinx.android.synthetic.main.activity_identify.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdentifyActivity : BaseModelActivity(null) {

    private var householdId = ""
    /**
     * Remaining validity in seconds; updateTime reads and lowers it.
     */
    private var mCountdown: Long = 300
    private lateinit var mViewModel: IdentifyViewModel
    /**
     * Set once a share succeeds, so later code updates do not restart the countdown.
     */
    private var isRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The !! throws if the starting intent has no householdId extra.
        householdId= intent.getStringExtra("householdId")!!
        mViewModel = ViewModelProvider(this).get(IdentifyViewModel::class.java)
        mViewModel.context = this
        val binding: ActivityIdentifyBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_identify)
        binding.data = mViewModel
        binding.lifecycleOwner = this
        initView()
        mViewModel.initData(householdId)
    }

    private fun initView() {
        tv_common_title.setText(R.string.text_door_verification)
        img_common_back.singleClick(800) { finish() }

        btn_share.singleClick(800) {
            layout_dialog.visibility = View.VISIBLE
        }
        btn_cancel.singleClick(800) { layout_dialog.visibility = View.GONE }
        btn_ok.singleClick(800) {
            layout_dialog.visibility = View.GONE
            val starter = Intent(this@IdentifyActivity, ShareActivity::class.java)
            starter.putExtra("isQrcode", false)
            starter.putExtra("householdId", householdId)
            startActivity(starter)
        }

        tv_share_record.singleClick(800) {
            // The record screen opens only while the countdown has not reached zero.
            if (mCountdown != 0L) {
                val starter = Intent(this@IdentifyActivity, RecordActivity::class.java)
                starter.putExtra("type", 2)
                starter.putExtra("householdId", householdId)
                startActivity(starter)
            }
        }

        mViewModel.code.observe(this, Observer {
            if (it != null && !isRefresh) {
                // Removing first keeps a single chain of the runnable if code emits again.
                TaskUtils.handler().removeCallbacks(updateTime)
                // For example, 300 seconds becomes 300000 ms before formatting.
                mViewModel.time.value = DateUtils.formatFor(mCountdown * 1000, DateUtils.FORM_MMSS)
                TaskUtils.handler().postDelayed(updateTime, 1000)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        if ("message_share_code_success" == messageEvent.message) {
            // The already running runnable simply continues from the restored 300.
            isRefresh = true
            mCountdown = 300
            mViewModel.initData(householdId)
        }
    }

    // Counts the code's validity down once per second and reports expiry
    private val updateTime = object : Runnable {
        override fun run() {
            // At zero it shows the expiry text and posts message_share_failed again on each tick.
            if (mCountdown == 0L) {
                mViewModel.time.value = "已失效"
                EventBus.getDefault().post(MessageEvent("message_share_failed", ""))
            } else {
                mCountdown--
                mViewModel.time.value =
                    DateUtils.formatFor(mCountdown * 1000, DateUtils.FORM_MMSS)
            }
            // Reposts in both branches, so the loop only stops when onDestroy removes it.
            TaskUtils.handler().postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        TaskUtils.handler().removeCallbacks(updateTime)
    }
}
