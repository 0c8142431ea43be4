package com.brilavo.smarthome

import android.app.Application
import android.os.Environment
import com.videogo.openapi.EZOpenSDK

/**
 * Application class; keeps the instance that code without a Context of its own (network layer,
 * Settings, toasts) reaches through getInstance().
 */
class SmartApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must come first: Settings, read below, reaches the preferences through getInstance().
        instance = this
        // Photos taken or saved by the app (face capture, repair pictures, camera snapshots).
        Config.imagePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The camera SDK, with the camera token of the last family load until the next one.
        EZOpenSDK.initLib(this, Settings.ysAppKey)
        EZOpenSDK.getInstance().setAccessToken(Settings.ysToken)
    }

    companion object {
        // A field, not a property, so it does not clash with getInstance() on the JVM.
        @JvmField
        var instance: SmartApplication? = null

        @JvmStatic
        fun getInstance(): SmartApplication {
            // Throws if called before onCreate has run.
            return instance!!
        }
    }
}
