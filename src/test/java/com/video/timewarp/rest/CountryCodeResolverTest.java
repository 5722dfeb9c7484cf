/*
 * Checks how the resolver picks the country code: a code stored under "ad_country_code" in the
 * app's preferences wins over the SIM country, and either one comes back upper-cased. setUp gives
 * every test the SIM country "fr", so a test that stores nothing expects "FR".
 */
package com.video.timewarp.rest;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ApplicationHolder;
import unnamed.CountryCodeResolver;
import unnamed.PrefsProvider;

/** The country code the ad and integrity requests carry: stored setting first, then the SIM. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryCodeResolverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set before any test calls the resolver, so the static holder names this test's
        // application.
        ApplicationHolder.application = app;
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        Shadows.shadowOf(telephony).setSimCountryIso("fr");
    }

    @Test
    public void storedCodeWinsOverSimAndIsUpperCased() {
        PrefsProvider.get(app).edit().putString("ad_country_code", "de").apply();
        assertEquals("DE", CountryCodeResolver.resolveCountryCode(app));
    }

    @Test
    public void withoutStoredCodeTheSimCountryIsUsed() {
        assertEquals("FR", CountryCodeResolver.resolveCountryCode(app));
    }

    @Test
    public void aSimCodeWithAnIStaysLatinOnATurkishPhone() {
        Locale before = Locale.getDefault();
        // Under Turkish rules "it" upper-cases to a dotted capital I, so "IT" is expected only if
        // the upper-casing ignores the default locale.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            Shadows.shadowOf(telephony).setSimCountryIso("it");
            assertEquals("IT", CountryCodeResolver.resolveCountryCode(app));
        } finally {
            // Restored in finally, so later tests in the same JVM do not run under Turkish rules.
            Locale.setDefault(before);
        }
    }
}
