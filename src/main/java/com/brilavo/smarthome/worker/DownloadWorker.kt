/*
 * Downloads a file from a URL into `Constants.NEW_APK_FILE` as WorkManager work and then opens the
 * package installer on it. `startDownload` enqueues the worker with the URL as input, and `doWork`
 * hands it to `download`. `download` sets `Settings.downLoading` for the length of the transfer.
 * It posts EventBus progress, success or failure messages and updates a foreground notification
 * after each chunk. The notification helpers make the low-importance channel once on Android O and
 * later and reuse a fixed notification id, so each update replaces the previous text.
 */
package com.brilavo.smarthome.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.bean.Constants
import com.brilavo.smarthome.entity.MessageEvent

import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

import org.greenrobot.eventbus.EventBus

class DownloadWorker(
    private val context: Context,
    private val parameters: WorkerParameters
) :
    Worker(context, parameters) {

    companion object {
        const val KEY_INPUT_URL = "KEY_INPUT_URL"
        /**
         * The work is unique under the name "download" with REPLACE, so a new call cancels any
         * pending or running download. The returned id lets callers observe or cancel that
         * request.
         */
        fun startDownload(context: Context, downloadUrl: String): UUID {
            val builder = Data.Builder()
            builder.putString(KEY_INPUT_URL, downloadUrl)
            val inputData = builder.build()
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .addTag("download")
                .setInputData(inputData).build()
            WorkManager.getInstance(context)
                .beginUniqueWork("download", ExistingWorkPolicy.REPLACE, request)
                .enqueue()
            return request.id
        }
    }

    /**
     * `download` catches its own exceptions, so any supplied URL yields success whatever the
     * outcome. Only a missing URL yields failure, and in that case `Settings` is left untouched.
     */
    override fun doWork(): Result {
        val inputUrl = inputData.getString(KEY_INPUT_URL)
        if (inputUrl != null) {
            download(inputUrl)
            return Result.success()
        }
        return Result.failure()
    }

    private fun download(downloadUrl: String) {
        Settings.downLoading = true
        try {
            // 创建url对象
            val url = URL(downloadUrl)
            // 将其转换成HttpURLConnection类型的对象，这样才能使用Http协议
            val httpURLConnection = url.openConnection() as HttpURLConnection
            // 连接
            httpURLConnection.connect()
            // 获取文件长度
            val fileLength: Int = httpURLConnection.contentLength
            var total : Long = 0
            // `contentLength` is -1 when the server sends no length. The worker then stops without
            // posting any event, because the percentage below cannot be computed.
            if (fileLength<0){
                Settings.downLoading = false
                return
            }
            // 创建输入流 读取文件流
            val inputStream = httpURLConnection.inputStream
            // 写入到文件中，输出流
            val outputStream=FileOutputStream(Constants.NEW_APK_FILE)
            // 创建一个byte数组
            val data = ByteArray(2048)
            var count = 0
            // `read` returns the number of bytes filled in the 2048-byte buffer, or -1 at end of
            // stream; `also` stores that into `count` before the comparison.
            while (inputStream.read(data).also({ count = it }) != -1) {
                total += count
                // `total` is a `Long`, so `total * 100` cannot overflow for large files. For
                // example, 1024 bytes of 4096 gives 102400 / 4096 = 25 percent.
                EventBus.getDefault()
                    .post(MessageEvent("message_upload_progress", (total * 100 / fileLength).toInt()))
                setForeground(createForegroundInfo((total * 100 / fileLength).toInt().toString() + "%") )
                // 写入到文件中
                outputStream.write(data, 0, count)
            }
            // 关闭流
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            // The flag is cleared and success is posted before the installer is launched.
            Settings.downLoading = false
            EventBus.getDefault().post(MessageEvent("message_upload_success",""))
            installApk()
        } catch (e: Exception) {
            e.printStackTrace()
            Settings.downLoading = false
            EventBus.getDefault().post(MessageEvent("message_upload_failed",""))
        }
    }

    /**
     * Passes the notification to the foreground updater for this worker's id without waiting for
     * the returned future.
     */
    private fun setForeground(createForegroundInfo: ForegroundInfo) {
        parameters.foregroundUpdater.setForegroundAsync(applicationContext, id, createForegroundInfo)
    }

    private fun installApk() {
        // From Android N on, a `FileProvider` content URI with a read grant is used; earlier
        // versions get a plain file URI with the APK MIME type. Both need NEW_TASK because the
        // context is not an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkUri = FileProvider.getUriForFile(
                context,
                "com.brilavo.smarthome.provider",
                Constants.NEW_APK_FILE
            )
            val openFileIntent = Intent(Intent.ACTION_VIEW)
            openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            openFileIntent.setData(apkUri)
            context.startActivity(openFileIntent)
        } else {
            val install = Intent(Intent.ACTION_VIEW)
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.setDataAndType(
                Uri.fromFile(Constants.NEW_APK_FILE),
                "application/vnd.android.package-archive"
            )
            context.startActivity(install)
        }
    }

    /**
     * Create a [ForegroundInfo]
     */
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        // This PendingIntent can be used to cancel the worker
        val intent =
            WorkManager.getInstance(applicationContext).createCancelPendingIntent(getId())

        // Create a Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called on every progress update; `createChannel` returns early once the channel
            // exists.
            createChannel()
        }

        val notification = NotificationCompat.Builder(applicationContext, getChannelID())
            .setContentTitle(getTitle())
            .setTicker(getTitle())
            .setContentText(progress)
            .setSmallIcon(R.mipmap.ic_launcher_notification)
            .setOngoing(true)
            .build()
        // The id is the hash of the app name, so it is the same on every call and each update
        // replaces the same notification.
        return ForegroundInfo(context.getString(R.string.app_name).hashCode(), notification)
    }

    private fun createChannel() {
//        (Android O，API 26)及以上使用，稍低版本不执行
        if (NotificationManagerCompat.from(applicationContext)
                .getNotificationChannel(getChannelID()) != null
        ) {
            return
        }
        // Create a Notification channel
        val name: CharSequence = context.getString(R.string.app_name)
        val description = context.getString(R.string.app_name)
        // Low importance keeps the frequent progress updates silent.
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(getChannelID(), name, importance)
        mChannel.description = description
        mChannel.enableLights(true)
        mChannel.lightColor = context.getColor(R.color.color_accent)
        mChannel.enableVibration(true)
        NotificationManagerCompat.from(applicationContext).createNotificationChannel(mChannel)
    }

    private fun getTitle(): String {
        return context.getString(R.string.app_name)
    }

    /**
     * On O and later the channel id is the app name. Below O no channel is created and
     * NotificationCompat ignores the id.
     */
    private fun getChannelID(): String {
        var channelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = context.getString(R.string.app_name)
        }
        return channelId
    }
}
