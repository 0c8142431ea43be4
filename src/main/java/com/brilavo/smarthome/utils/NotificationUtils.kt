/*
 * Posts a high-priority incoming-call notification whose full-screen intent opens InCallActivity
 * with the device type. sendNotificationFullScreen creates the channel on Android O and later,
 * builds the notification on that channel and then posts it. The NotificationManager is looked up
 * once and then cached.
 */
package com.brilavo.smarthome.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.inCall.InCallActivity

class NotificationUtils(context: Context) :ContextWrapper(context) {
    private var manager: NotificationManager?=null
    val TAG = NotificationUtils::class.java.simpleName
    /**
     * The channel and the builder must use this same id.
     */
    val id: String = "channel_1"
    val name: String = "notification"

    /**
     * NotificationChannel needs API 26, so this is only called under the SDK check. Creating a
     * channel with an id that already exists keeps the existing channel.
     */
    fun createNotificationChannel() {
        // 通知渠道的id
        // 用户可以看到的通知渠道的名字.
        // 配置通知渠道的属性
        val mChannel = NotificationChannel(
            id,
            name,
            NotificationManager.IMPORTANCE_HIGH
        )
        // 设置通知出现时的闪光灯（如果 android 设备支持的话）
        mChannel.enableLights(true)
        // 显示应用图标角标
        mChannel.setShowBadge(true)
        // Shows the full content on the lock screen.
        mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        //最后在notificationmanager中创建该通知渠道
        getManager()!!.createNotificationChannel(mChannel)

    }
    private fun getManager(): NotificationManager? {
        if (manager == null) {
            manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager
    }

    /**
     * 发送全屏通知
     * @param title
     * @param content
     */
    fun sendNotificationFullScreen(
        title: String?,
        content: String?,
        deviceType: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val notification = getChannelNotificationQ(title, content, deviceType)
        // The fixed id 1 makes each call replace the previous notification.
        getManager()!!.notify(1, notification)


    }

    /**
     * 清空所有通知
     */
    fun clearAllNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * 构建打开来电界面的全屏通知
     */
    private fun getChannelNotificationQ(
        title: String?,
        content: String?,
        deviceType: String
    ): Notification {
        //点击进行的操作intent
        val fullScreenIntent = Intent(this, InCallActivity::class.java)
        // Needed to start an activity outside an existing activity task.
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fullScreenIntent.putExtra("deviceType", deviceType)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and puts in the latest
        // deviceType extra.
        val fullScreenPendingIntent = PendingIntent.getActivity(this, 0, fullScreenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(this, id)
            .setSmallIcon(R.drawable.icon_launcher)
            .setContentTitle(title)
            .setContentText("$content 来电")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .build()
        // Replaces the builder's flags outright. It keeps auto-cancel and adds insistent, so the
        // alert sound repeats until the notification is handled.
        notificationBuilder.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_INSISTENT
        return notificationBuilder
    }
}
