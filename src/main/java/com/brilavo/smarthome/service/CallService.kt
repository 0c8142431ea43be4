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
 * Starts the intercom SDK and logs in (MainActivity logs in again on resume once Settings.sdkinit
 * is set) and turns each incoming call into the full-screen notification that opens InCallActivity.
 */
class CallService : Service() {

    override fun onCreate() {
        super.onCreate()
        // The SDK is started before the login and before the observer is set.
        ReSipRtcSDK.init(applicationContext)
        // MainActivity's first onResume comes before this service is created, so the first login
        // after the SDK starts is made here, the way MainActivity makes it.
        val phone = Settings.getDefUserPhone()
        ReSipRtcSDK.login(Settings.sipServer, phone, phone, Settings.getUserInfo()?.name ?: "", true, "fcm", "ttg$phone", null)
        // Set only after this login call, so the later logins from MainActivity follow the first
        // one.
        Settings.sdkinit = true
        // Each incoming call posts a full-screen notification; a null device type is shown as
        // empty text.
        ReSipRtcSDK.setIncomingCallObserver(IncomingCallObserver { call ->
            NotificationUtils(this).sendNotificationFullScreen(
                getString(R.string.app_name),
                call.remoteDisplayName,
                call.remoteDeviceType ?: ""
            )
        })
    }

    /**
     * Not bindable; it runs only as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
