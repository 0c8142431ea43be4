/*
 * Runs the intercom call screen for the SDK's current call, and closes at once when there is none.
 * InCallViewModel holds the call state, the caller's name, the orientation and the sound and video
 * switches, so a recreated screen keeps them. Button taps answer, hang up, open the door, mute or
 * rotate. SDK callbacks for this call's id either move the state to connected, which starts a
 * once-a-second timer, or close the screen. The elapsed seconds survive recreation through the
 * saved-state bundle.
 */
package com.brilavo.smarthome.activity.inCall

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityIncallBinding
import com.brilavo.smarthome.databinding.LayoutCallConnectBinding
import com.brilavo.smarthome.databinding.LayoutIncomingBinding
import com.brilavo.smarthome.utils.NotificationUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.view.singleClick
import com.ixvoLio.sdk.ReSipRtcSDK
import com.ixvoLio.service.Call
import com.ixvoLio.service.CallStateEventListener

/**
 * Intercom call screen for the SDK's current call, opened from the incoming-call notification with
 * the caller's "deviceType". The view model's call state picks the layout: 5 ringing and 2
 * answering show layout_incoming, 1 connected shows layout_call_connect.
 */
class InCallActivity : BaseModelActivity(null) {

    /**
     * These are values of the view model's callState, not SDK Call states; onCallState maps the
     * SDK states onto them.
     */
    companion object {
        const val STATE_CONNECTED = 1
        const val STATE_ANSWERING = 2
        const val STATE_INCOMING = 5
    }

    private lateinit var mViewModel: InCallViewModel
    private lateinit var mConnectBinding: LayoutCallConnectBinding
    private lateinit var mCall: Call
    /**
     * Holds the elapsed connected time shown by mTimer; after recreation it is restored from
     * "seconds" in the saved state.
     */
    private var mSeconds = 0

    /**
     * Shows mSeconds, then counts up and reposts itself every second; for example, 75 shows 01:15
     * and becomes 76. It runs until onDestroy removes it, and each extra post would add another
     * counter.
     */
    private val mTimer = object : Runnable {
        override fun run() {
            mConnectBinding.tvTime.text = String.format("%02d:%02d", mSeconds / 60, mSeconds % 60)
            mSeconds++
            TaskUtils.handler().postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an SDK call there is nothing to show or control, so the screen closes before any
        // layout is set.
        val call = ReSipRtcSDK.getCurrentCall()
        if (call == null) {
            finish()
            return
        }
        mCall = call
        // The notification may open this screen over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        mViewModel = ViewModelProvider(this).get(InCallViewModel::class.java)
        // A recreated screen keeps the state it had.
        if (mViewModel.callState.value == null) {
            // A fresh screen starts ringing, with the intent's device type, or an empty string
            // when the extra is absent.
            mViewModel.initData(STATE_INCOMING, intent.getStringExtra("deviceType") ?: "")
            mViewModel.displayName.value = call.remoteDisplayName
            mViewModel.portrait.value = true
        }
        val binding: ActivityIncallBinding = DataBindingUtil.setContentView(this, R.layout.activity_incall)
        binding.data = mViewModel
        binding.lifecycleOwner = this
        // The two included layouts are the root's children that carry a binding.
        val included = (binding.root as ViewGroup).children
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.toList()
        // first() throws if the layout lacks either included binding.
        mConnectBinding = included.filterIsInstance<LayoutCallConnectBinding>().first()
        initView(included.filterIsInstance<LayoutIncomingBinding>().first())
        initObserve()
        // Being connected here means the screen was recreated mid-call, so the timer resumes from
        // the saved count rather than from zero.
        if (mViewModel.callState.value == STATE_CONNECTED) {
            mSeconds = savedInstanceState?.getInt("seconds") ?: 0
            TaskUtils.handler().post(mTimer)
        }
        // Events for other call ids are ignored; matching ones run on the main thread, where
        // LiveData values may be set.
        ReSipRtcSDK.setCallStateEventListener(object : CallStateEventListener {
            override fun onCallStateChange(type: Int, callId: Int) {
                if (callId == mCall.callId) runOnUiThread { onCallState(type) }
            }

            override fun onLocalVideoReady(callId: Int) {}

            override fun onRemoteVideoReady(callId: Int) {}

            override fun onUpdatedByRemote(callId: Int, audioMuted: Boolean) {}

            override fun onUpdatedByLocal(callId: Int, audioMuted: Boolean) {}
        })
    }

    private fun initView(incoming: LayoutIncomingBinding) {
        incoming.imgAnswer.singleClick(800) {
            NotificationUtils(this).clearAllNotification()
            // The state moves to connected only when the SDK's callback reports it.
            mViewModel.callState.value = STATE_ANSWERING
            mCall.answer()
        }
        incoming.imgHangup.singleClick(800) { hangup() }
        mConnectBinding.imgHangup1.singleClick(800) { hangup() }
        mConnectBinding.imgLock.singleClick(800) { mCall.openDoor() }
        mConnectBinding.imgSound.singleClick(800) {
            // Flips the switch; a null value counts as off, so the first tap turns sound on.
            mViewModel.isEnableSound.value = mViewModel.isEnableSound.value != true
        }
        mConnectBinding.imgPortrait.singleClick(800) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mViewModel.portrait.value = false
        }
        mConnectBinding.imgLand.singleClick(800) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mViewModel.portrait.value = true
        }
    }

    /**
     * Microphone and camera follow their switches once the call is connected; the camera switch
     * itself is bound in layout_call_connect.
     */
    private fun initObserve() {
        mViewModel.isEnableSound.observe(this) {
            // Before the call connects, the switches only change the view model; onCallState
            // applies them on connect.
            if (mViewModel.callState.value == STATE_CONNECTED) mCall.setMute(!it)
        }
        mViewModel.isEnableVideo.observe(this) {
            if (mViewModel.callState.value == STATE_CONNECTED) mCall.enableVideo(it)
        }
    }

    private fun onCallState(state: Int) {
        when (state) {
            // The guard starts the timer only once, even if both connected and streams-running
            // arrive. On connect the stored switches are applied, so sound off means muted.
            Call.STATE_CONNECTED, Call.STATE_STREAMS_RUNNING -> if (mViewModel.callState.value != STATE_CONNECTED) {
                mViewModel.callState.value = STATE_CONNECTED
                mCall.setMute(mViewModel.isEnableSound.value != true)
                mCall.enableVideo(mViewModel.isEnableVideo.value == true)
                TaskUtils.handler().post(mTimer)
            }
            // An ended call closes the screen, and onDestroy then stops the timer.
            Call.STATE_END -> finish()
        }
    }

    private fun hangup() {
        mCall.hangup()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("seconds", mSeconds)
    }

    override fun onDestroy() {
        // Removes the pending tick so the timer stops updating this screen's views.
        TaskUtils.handler().removeCallbacks(mTimer)
        NotificationUtils(this).clearAllNotification()
        super.onDestroy()
    }
}
