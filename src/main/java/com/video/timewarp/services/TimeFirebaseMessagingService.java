/*
 * Turns each received FCM message into a notification. onMessageReceived takes the title, text and
 * image from the message's notification part when there is one, and otherwise from its data map.
 * It then makes sure the channel exists, builds a tap intent carrying all data entries, and builds
 * and posts the notification on an IO coroutine. Channels are created once per process and tracked
 * in createdChannelIds.
 */
package com.video.timewarp.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.video.timewarp.activity.NotificationHandlerActivity;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.Logger4;
import unnamed.NotificationBuilderCoroutineKt;
import unnamed.Strings;

/**
 * Posts each push message as a notification (NotificationBuilderCoroutine: picture by Glide, small icon
 * ic_notification); its tap opens NotificationHandlerActivity with the message's data as extras.
 */
public final class TimeFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = "TimeFirebaseMessagingService";
    /** Channels created in this process. */
    public static final LinkedHashSet<String> createdChannelIds = new LinkedHashSet<>();
    /**
     * With SupervisorJob, one failed notification build does not cancel the scope, so later
     * messages still get posted; being static, the scope is shared by all service instances.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(new CoroutineName("FirebaseMessage")));

    @Override
    public void onNewToken(String token) {
        Logger4.log(3, TAG, "onNewToken: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Logger4.log(3, TAG, "onMessageReceived: " + data);
        RemoteMessage.Notification notification = message.getNotification();
        // Title and text fall back to the data map only when the whole notification part is null;
        // a notification with a null title keeps the null.
        String title = notification != null ? notification.getTitle() : data.get(Strings.resolve("", ""));
        String text = notification != null ? notification.getBody() : data.get(Strings.resolve("", ""));
        String imageUrl = notification != null && notification.getImageUrl() != null
                ? notification.getImageUrl().toString() : data.get(Strings.resolve("", ""));
        // When no channel id is given, the app name string is used as the channel id.
        String channelId = notification != null && notification.getChannelId() != null
                ? notification.getChannelId() : getString(R.string.app_name);
        // On Android 8 and later a notification can only be posted to an existing channel, so the
        // channel is created before the build starts.
        createChannel(channelId);

        Intent intent = new Intent(this, NotificationHandlerActivity.class);
        intent.setAction(Strings.resolve("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The request code comes from the clock, so each message gets its own PendingIntent; with
        // a shared code, FLAG_UPDATE_CURRENT would replace the extras of an earlier notification's
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() % Integer.MAX_VALUE), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            NotificationBuilderCoroutineKt.NotificationBuilderCoroutine(imageUrl, this, channelId, title, text, contentIntent);
            return Unit.INSTANCE;
        });
    }

    public final void createChannel(String channelId) {
        // Repeated messages on the same channel skip the system call.
        if (createdChannelIds.contains(channelId)) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
        createdChannelIds.add(channelId);
    }
}
