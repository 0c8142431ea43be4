package com.brilavo.smarthome.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.brilavo.smarthome.worker.DownloadWorker

/**
 * These strings only have to match between startDownload and onHandleIntent; their values carry no
 * other meaning.
 */
private const val ACTION_DOWNLOAD = "com.brilavo.smarthome.service.action.FOO"
private const val EXTRA_URL = "com.brilavo.smarthome.service.extra.PARAM1"
private const val EXTRA_PARAM2 = "com.brilavo.smarthome.service.extra.PARAM2"

/**
 * Starts the update APK download: the work itself is DownloadWorker's, which posts the
 * message_upload_progress / _success / _failed events the update dialog listens for.
 */
class DownIntentService : IntentService("DownIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        // Intents with another action or none are ignored.
        when (intent?.action) {
            ACTION_DOWNLOAD -> handleDownload(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_PARAM2))
        }
    }

    /**
     * url is the APK url; param2 is not used.
     */
    private fun handleDownload(url: String?, param2: String?) {
        // A null or empty url starts nothing, so no download events are posted.
        if (!url.isNullOrEmpty()) DownloadWorker.startDownload(this, url)
    }

    companion object {
        @JvmStatic
        fun startDownload(context: Context, url: String?, param2: String?) {
            val intent = Intent(context, DownIntentService::class.java).apply {
                action = ACTION_DOWNLOAD
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_PARAM2, param2)
            }
            // IntentService handles the intents on its own worker thread, one at a time.
            context.startService(intent)
        }
    }
}
