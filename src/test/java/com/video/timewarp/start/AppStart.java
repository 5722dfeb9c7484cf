/*
 * Starts a local server, makes Robolectric report no network, then resolves the app's launcher
 * activity and walks the chain of activities it starts. Each pass builds the current activity
 * through its whole setup, runs the main looper in 500 ms steps until that activity starts
 * another, then prints the texts of its laid-out view and saves a PNG of it. The intent that
 * screen started becomes the next pass's input. The walk ends after MAX_SCREENS screens, when
 * building throws, or when no started intent names a component.
 */
package com.video.timewarp.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import localserver.LocalServer;

/**
 * The README start: runs the app under Robolectric as Android does (the manifest's Application, then its
 * LAUNCHER activity with the launcher intent), then follows the activities the app itself starts. Each
 * screen's visible texts are printed and a picture is saved to target/start/. Not named *Test: run it with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Caps the walk so a chain of activities that keep starting one another still ends; with 6,
     * screens 1 through 6 are the most shown.
     */
    private static final int MAX_SCREENS = 6;

    @Test
    public void start() throws Exception {
        // Port 0 is passed before any activity is built, and whatever start returns is printed as
        // the port.
        System.out.println("local server on port " + LocalServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // No network here: the splash takes its offline way (no splash ad to wait for).
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // Both the NetworkInfo query and isDefaultNetworkActive are cleared, so a check made
        // through either one sees no network.
        Shadows.shadowOf(cm).setDefaultNetworkActive(false);

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setPackage limits the query to this app; get(0) throws if the manifest has no LAUNCHER
        // activity, and takes the first one if several match.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        new File("target/start").mkdirs();
        for (int screen = 1; screen <= MAX_SCREENS && intent != null; screen++) {
            String name = intent.getComponent().getClassName();
            System.out.println("\n== screen " + screen + ": " + name);
            // Marks where this screen's log lines begin, so printErrors shows only what was logged
            // after this point.
            int logStart = ShadowLog.getLogs().size();
            Activity activity;
            try {
                // setup() drives create through resume and visible; any Throwable ends the whole
                // walk, including a ClassCastException from asSubclass.
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            } catch (Throwable t) {
                System.out.println("   stopped: " + t);
                printErrors(logStart);
                break;
            }
            Intent next = null;
            // At most 10 rounds of 500 ms gives 5 s of looper time; getNextStartedActivity
            // consumes each intent it returns, so a start seen once is not seen again.
            for (int waited = 0; waited < 10 && next == null; waited++) {
                try {
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                } catch (Throwable t) {
                    System.out.println("   stopped: " + t);
                    break;
                }
                next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            }
            View root = com.video.timewarp.Screen.layOut(activity);
            printTexts(root, "   ");
            save(root, new File("target/start", screen + "_" + name.substring(name.lastIndexOf('.') + 1) + ".png"));
            // An implicit intent without a component cannot be built by class name, so it ends the
            // walk just as no start does.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    /** The error lines the screen logged (e.g. a failed signature check) since it was started. */
    private static void printErrors(int from) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = from; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            // Log.ERROR is 6 and ASSERT is 7, so both levels print.
            if (item.type >= android.util.Log.ERROR) {
                System.out.println("   log " + item.tag + ": " + item.msg);
            }
        }
    }

    private static void printTexts(View view, String indent) {
        // A hidden view hides its whole subtree, so recursion stops here; the indent is passed
        // down unchanged.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out root is skipped
        // rather than thrown on.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            System.out.println("   (no picture: the screen has no size)");
            return;
        }
        // On the 360x640 dp screen at xxhdpi's 3x density, a full-screen root is 1080 by 1920
        // pixels, at 4 bytes each.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }
}
