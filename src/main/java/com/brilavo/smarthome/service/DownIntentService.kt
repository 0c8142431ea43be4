package com.brilavo.smarthome.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.brilavo.smarthome.worker.DownloadWorker

private const val ACTION_FOO = "com.brilavo.smarthome.service.action.FOO"
private const val EXTRA_PARAM1 = "com.brilavo.smarthome.service.extra.PARAM1"
private const val EXTRA_PARAM2 = "com.brilavo.smarthome.service.extra.PARAM2"

/**
 * Starts the update APK download: the work itself is DownloadWorker's, which posts the
 * message_upload_progress / _success / _failed events the update dialog listens for.
 */
class DownIntentService : IntentService("DownIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_FOO -> handleActionFoo(intent.getStringExtra(EXTRA_PARAM1), intent.getStringExtra(EXTRA_PARAM2))
        }
    }

    /**
     * param1 is the APK url; param2 is not used.
     */
    private fun handleActionFoo(param1: String?, param2: String?) {
        if (!param1.isNullOrEmpty()) DownloadWorker.startDownload(this, param1)
    }

    companion object {
        @JvmStatic
        fun startActionFoo(context: Context, param1: String?, param2: String?) {
            val intent = Intent(context, DownIntentService::class.java).apply {
                action = ACTION_FOO
                putExtra(EXTRA_PARAM1, param1)
                putExtra(EXTRA_PARAM2, param2)
            }
            context.startService(intent)
        }
    }
}
