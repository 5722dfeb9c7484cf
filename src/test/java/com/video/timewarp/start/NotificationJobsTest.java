package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.NotificationHandlerActivity;
import com.video.timewarp.services.TimeFirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import localserver.LocalServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Notifications (J23): a pushed message is posted and its tap routes on; home asks for the permission. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    /** The app reads its base URL once: point it at the local stand-in server before the first screen runs. */
    @BeforeClass
    public static void localServer() {
        LocalServer.start(0);
    }


    @Test
    public void aMessageIsPostedAndItsTapRoutesToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TimeFirebaseMessagingService service = Robolectric.setupService(TimeFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("type", "effect");
        service.onMessageReceived(new RemoteMessage.Builder("test@fcm.googleapis.com").setData(data).build());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        for (int waited = 0; posted.isEmpty() && waited < 10000; waited += 100) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            posted = Shadows.shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, posted.size());
        Intent tap = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationHandlerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("effect", tap.getStringExtra("type"));

        Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> started = new ArrayList<>();
        Intent next;
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue("started: " + started, started.contains(MainActivity.class.getName()));
    }

    @Test
    public void homeAsksForTheNotificationPermissionBehindItsCheck() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(RuntimeException.class, home::create);

        home.get().showNotificationDialog();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(home.get()).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
    }
}
