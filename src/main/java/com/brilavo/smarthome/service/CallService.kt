package com.brilavo.smarthome.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.utils.NotificationUtils
import com.ixvoLio.sdk.ReSipRtcSDK
import com.ixvoLio.service.IncomingCallObserver

/**
 * Starts the intercom SDK (MainActivity logs in once Settings.sdkinit is set) and turns each
 * incoming call into the full-screen notification that opens InCallActivity.
 */
class CallService : Service() {

    override fun onCreate() {
        super.onCreate()
        ReSipRtcSDK.init(applicationContext)
        Settings.sdkinit = true
        ReSipRtcSDK.setIncomingCallObserver(IncomingCallObserver { call ->
            NotificationUtils(this).sendNotificationFullScreen(
                getString(R.string.app_name),
                call.remoteDisplayName,
                call.remoteDeviceType ?: ""
            )
        })
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
