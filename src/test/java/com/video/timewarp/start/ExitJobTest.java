package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.OnBackPressedCallback;
import com.video.timewarp.activity.DummyActivity;
import com.video.timewarp.activity.MainActivity;
import java.lang.reflect.Constructor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** J27: on home, the first back press shows exit_tip; a second one within 3 s leaves (here: restart, a language is stored). */
@RunWith(RobolectricTestRunner.class)
public class ExitJobTest {
    @Test
    public void doubleBackWithinThreeSecondsExits() throws Exception {
        var home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);   // the signature check stops onCreate
        MainActivity main = home.get();
        // Behind the check: the back callback onCreate registers (javac's MainActivity$2), on the screen's dispatcher.
        Constructor<?> make = Class.forName(MainActivity.class.getName() + "$2").getDeclaredConstructors()[0];
        make.setAccessible(true);
        main.getOnBackPressedDispatcher().addCallback((OnBackPressedCallback) make.newInstance(main, true));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();   // the restart is posted 300 ms later
        assertEquals(DummyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
