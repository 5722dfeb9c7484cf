/*
 * Exercises the single Pro flag, SubscriptionManager.subscribed. setSubscribed writes the flag
 * through to the stored boolean "SubscribePro", and ProStatus and AppState report the same value.
 * refreshSubscription compares the stored end time with the clock. Each test starts and ends with
 * the flag cleared, and tearDown also writes 0 as the end time, so a later test sees an expired
 * one.
 */
package com.video.timewarp.pro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import com.video.timewarp.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppDataStore;
import unnamed.AppState;
import unnamed.ProStatus;
import unnamed.SubscriptionManager;

/** The one Pro flag: SubscriptionManager.subscribed, stored with it, read by every other name, cleared once the end time passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProFlagTest {
    /**
     * The tests use this key as the subscription end time in epoch milliseconds, and the raw cast
     * lets AppDataStore.set take a Long.
     */
    private static Preferences.Key endTimeKey() {
        return (Preferences.Key) AppDataStore.Keys.settingKey64.getValue();
    }

    @Before
    public void setUp() {
        MyApp.Companion.setAppContext(RuntimeEnvironment.getApplication());
        AppDataStore.appContext = RuntimeEnvironment.getApplication();
        // setSubscribed is used here rather than a field write, so the stored "SubscribePro" copy
        // is cleared as well.
        SubscriptionManager.setSubscribed(false);
    }

    @After
    public void tearDown() {
        SubscriptionManager.setSubscribed(false);
        AppDataStore.set(endTimeKey(), 0L);
    }

    @Test
    public void aNewUserIsNotPro() {
        assertFalse(SubscriptionManager.subscribed);
        assertFalse(ProStatus.isPro());
        assertFalse(ProStatus.isBuySubsPro());
        assertFalse(AppState.isVip());
    }

    @Test
    public void theFlagIsStoredWithTheFieldAndReadByTheOtherNames() {
        SubscriptionManager.setSubscribed(true);
        assertTrue(AppDataStore.getBooleanByName("SubscribePro", false));
        assertTrue(ProStatus.isPro());
        assertTrue(ProStatus.isBuySubsPro());
        assertTrue(AppState.isVip());

        SubscriptionManager.setSubscribed(false);
        assertFalse(AppDataStore.getBooleanByName("SubscribePro", false));
        assertFalse(AppState.isVip());
    }

    @Test
    public void refreshKeepsTheFlagUntilTheEndTimeHasPassed() {
        SubscriptionManager.setSubscribed(true);
        // With the end time sixty seconds ahead, refresh sees an unexpired subscription and leaves
        // the flag set.
        AppDataStore.set(endTimeKey(), System.currentTimeMillis() + 60_000L);
        SubscriptionManager.refreshSubscription();
        assertTrue(SubscriptionManager.subscribed);

        // One millisecond in the past counts as expired, so refresh clears both the field and the
        // stored boolean.
        AppDataStore.set(endTimeKey(), System.currentTimeMillis() - 1L);
        SubscriptionManager.refreshSubscription();
        assertFalse(SubscriptionManager.subscribed);
        assertFalse(AppDataStore.getBooleanByName("SubscribePro", false));
    }

    @Test
    public void refreshNeverMakesAUserPro() {
        // A future end time alone doesn't grant Pro. With the end time 60000 ms ahead and the flag
        // false, refresh still leaves it false, because refresh only ever clears the flag.
        AppDataStore.set(endTimeKey(), System.currentTimeMillis() + 60_000L);
        SubscriptionManager.refreshSubscription();
        assertFalse(SubscriptionManager.subscribed);
    }
}
