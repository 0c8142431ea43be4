/*
 * Hosts the door sharing form. It reads the household id and a QR-code flag from the launching
 * intent, hands them and itself to a ShareViewModel, and binds that view model to the layout.
 * Tapping the date field hides the soft keyboard and opens the view model's date picker. While the
 * activity lives, it is registered on the default EventBus. A share-failure message marks the code
 * as invalid, so the view model's submit refuses to send.
 */
package com.brilavo.smarthome.activity.door.share

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDoorShareBinding
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.view.singleClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareActivity : BaseModelActivity(null) {

    private var householdId = ""
    private lateinit var mViewModel: ShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the view model exists, so an event delivered this early would reach
        // mViewModel while it is still uninitialised.
        EventBus.getDefault().register(this)
        householdId = intent.getStringExtra("householdId")

        // ViewModelProvider returns the same ShareViewModel across configuration changes. These
        // fields are assigned again on every onCreate, so context always points at the current
        // activity.
        mViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        mViewModel.householdId = householdId
        mViewModel.isQrCode = intent.getBooleanExtra("isQrcode", false)
        mViewModel.context = this

        val dataBinding: ActivityDoorShareBinding = DataBindingUtil.setContentView(this, R.layout.activity_door_share)
        dataBinding.data = mViewModel
        // Setting the lifecycle owner lets the layout follow LiveData changes such as time and
        // repeated.
        dataBinding.lifecycleOwner = this

        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_smart_door)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }

        findViewById<EditText>(R.id.edit_date).singleClick(800) {
            // The keyboard is hidden first because the date picker replaces typing in this field.
            hideKeyBoard()
            mViewModel.showChooseDate()
        }
    }

    /**
     * Uses the date field's window token, so it only works while that field is attached to this
     * window.
     */
    fun hideKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.edit_date).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Delivered on the main thread, which makes the direct assignment to isInvalid.value allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        if ("message_share_failed" == messageEvent.message) {
            //分享二维码或验证码失败
            mViewModel.isInvalid.value = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check keeps unregister from running for an instance that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
