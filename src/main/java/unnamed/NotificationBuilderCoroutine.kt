/*
 * Loads an optional image through Glide, then builds an auto-cancelling notification on channelId
 * and posts it with a time-based ID. With a bitmap the expanded view is a big picture; otherwise
 * it is the full contentText. Image and posting failures are only logged, so the caller never sees
 * an exception.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.video.timewarp.services.TimeFirebaseMessagingService
import timewarpscanner.facescan.timewarp.timewarpscan.R

fun NotificationBuilderCoroutine(
    imageUrl: String?,
    service: TimeFirebaseMessagingService,
    channelId: String,
    contentTitle: String?,
    contentText: String?,
    contentIntent: PendingIntent?
) {
    // --- 图片加载逻辑 ---
    val bitmap: Bitmap? = if (!imageUrl.isNullOrEmpty()) {
        try {
            // submit().get() blocks until the image arrives, so this must run off the main thread.
            Glide.with(service)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            Logger4.error("TimeFirebaseMessagingService", "图片加载失败: $imageUrl", e)
            null
        }
    } else {
        null
    }

    // --- 构造通知 ---
    val notificationBuilder = NotificationCompat.Builder(service, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(service.getColor(R.color.colo_07E0FF))
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setContentIntent(contentIntent)
        .setAutoCancel(true)

    if (bitmap != null) {
        // Clearing the large icon keeps the picture from appearing again as a thumbnail when
        // expanded.
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap)
            .bigLargeIcon(null as Bitmap?)

        notificationBuilder.setStyle(bigPictureStyle)
    } else {
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(contentText)

        notificationBuilder.setStyle(bigTextStyle)
    }

    try {
        val manager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A varying ID keeps each notification from replacing the last; a remainder of
        // 1,340,435,223 plus a random 500 gives ID 1,340,435,723.
        val int = (System.currentTimeMillis() % Int.MAX_VALUE + (1..999).random()).toInt()

        manager.notify(int, notificationBuilder.build())
        Logger4.log(
            Log.DEBUG,
            "TimeFirebaseMessagingService",
            "通知发送成功，ID: $int"
        )
    } catch (e: Exception) {
        Logger4.error("TimeFirebaseMessagingService", "通知发送失败", e)
    }
}
