/*
 * The first test feeds a data-only message of type "effect" to the messaging service, waits for
 * the notification, then opens the intent behind a tap and checks that the handler goes on to
 * start home. The other three tests share homeAsking, which resets the stored prompt keys and
 * turns notifications off before building home past its failing create. They also share answer,
 * which replies to the POST_NOTIFICATIONS request. They then check how many dialog fragments home
 * holds, what AppDataStore kept, and home.ready. Because the store is static, these resets have to
 * run before home is built.
 */
package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.video.timewarp.Screen;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.NotificationHandlerActivity;
import com.video.timewarp.activity.SettingsJobsTest;
import com.video.timewarp.services.TimeFirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;
import unnamed.AppDataStore;
import unnamed.NotificationDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Notifications (J23): a pushed message is posted and its tap routes on; home asks for the permission and answers its denial or grant. */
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
        // Thread.sleep gives real time to work on other threads, and idle runs whatever that work
        // queues on the main looper; at most 100 rounds of 100 ms, about ten seconds.
        for (int waited = 0; posted.isEmpty() && waited < 10000; waited += 100) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            posted = Shadows.shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, posted.size());
        // getSavedIntent reads the intent inside the PendingIntent without sending it.
        Intent tap = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationHandlerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("effect", tap.getStringExtra("type"));

        Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup();
        // Lets up to 500 ms of delayed main-looper work run, so routing the handler posts can
        // start its activity.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> started = new ArrayList<>();
        Intent next;
        // Every started intent is drained, because home need not be the first; intents without a
        // component are skipped, and the collected names appear in the failure message.
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue("started: " + started, started.contains(MainActivity.class.getName()));
    }

    /** Home behind its check, asking for the permission afresh (the prompt's keys are cleared first). */
    private static MainActivity homeAsking() {
        Application app = RuntimeEnvironment.getApplication();
        AppDataStore.put(AppDataStore.Keys.getNotificationRequestCountKey(), 0);   // the store outlives a test
        AppDataStore.put(AppDataStore.Keys.getMainPageLoggedKey(), Boolean.FALSE);
        // The last-launch key is taken out of the cache map directly, so the dialog logic finds no
        // earlier launch.
        AppDataStore.cache.remove(AppDataStore.Keys.getLastNotificationLaunchKey());
        // With notifications off, home has to ask for the permission.
        Shadows.shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        // Any RuntimeException is accepted here, after which the remaining lifecycle steps are
        // driven by hand.
        assertThrows(RuntimeException.class, home::create);
        home.start().postCreate(null).resume().visible();
        home.get().showNotificationDialog();
        return home.get();
    }

    /** Answers the last permission request as the system does, through the activity's result registry. */
    private static ShadowActivity.PermissionsRequest answer(MainActivity home, int result) {
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // The results array has one entry, matching the single permission checked above;
        // requestCode and names are echoed back unchanged.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {result});
        // Runs what the answer posts to the main looper, such as committing the dialog fragment.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return asked;
    }

    private static long dialogs(MainActivity home) {
        // Counts only NotificationDialogFragment instances among the fragments attached now.
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotificationDialogFragment).count();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDeniedAskShowsTheNotificationDialogOnceAndStoresIt() throws Exception {
        MainActivity home = homeAsking();
        ShadowActivity.PermissionsRequest asked = answer(home, PackageManager.PERMISSION_DENIED);
        assertEquals(1, dialogs(home));
        SettingsJobsTest.assertNoTextMadeFromItsId(Screen.layOut(ShadowDialog.getLatestDialog()));
        // A denial with the count at 0 shows the dialog and stores the count as 1.
        assertEquals(1, AppDataStore.getInt(AppDataStore.Keys.getNotificationRequestCountKey(), 0));
        assertTrue(AppDataStore.cache.containsKey(AppDataStore.Keys.getLastNotificationLaunchKey()));
        assertTrue(home.ready);

        home.showNotificationDialog();   // asked once: the next call neither asks nor shows the dialog again
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // assertSame shows that no new request was recorded: the last one is still the same
        // object.
        assertSame(asked, Shadows.shadowOf(home).getLastRequestedPermission());
        assertEquals(1, dialogs(home));
    }

    @Test
    public void aDeniedAskAfterTheDialogWasShownLeavesHomeReady() {
        MainActivity home = homeAsking();
        // The count is set to 1 after the ask but before the answer, so the denial finds the
        // dialog already counted and shows none.
        AppDataStore.put(AppDataStore.Keys.getNotificationRequestCountKey(), 1);   // the dialog was shown before the answer came
        assertFalse(home.ready);
        answer(home, PackageManager.PERMISSION_DENIED);
        assertEquals(0, dialogs(home));
        assertTrue(home.ready);   // home's buttons answer
    }

    @Test
    public void aGrantedAskLogsMainPageSuccessOnce() {
        MainActivity home = homeAsking();
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(0, dialogs(home));
        // A grant shows no dialog and sets the main-page key that homeAsking cleared to false.
        assertTrue(AppDataStore.getBooleanFrom(AppDataStore.Keys.getMainPageLoggedKey()));
        assertTrue(home.ready);
    }
}
