/*
 * Checks that UserSession's login id prefers the saved email over the saved mobile, and that
 * clearing the login state resets the relogin flag that AppPreferences holds.
 */
package com.dornerio.tbapp.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionLoginIdTest {

    @Before
    public void bindPrefs() {
        // Built only for its side effect before each test's static AppPreferences and UserSession
        // calls; the instance is dropped.
        new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginIdIsTheEmailElseTheMobile() {
        AppPreferences.saveMobile("9876543210");
        // Only the mobile is saved at this point, so it serves as the login id.
        assertEquals("9876543210", UserSession.getLoginId());

        AppPreferences.saveEmail("asha@example.com");
        // Once both are saved, the email wins.
        assertEquals("asha@example.com", UserSession.getLoginId());
    }

    @Test
    public void clearingTheLoginStateEndsAPendingRelogin() {
        UserSession.setRelogin(true);
        // setRelogin writes through to AppPreferences, and the flag is read back from there.
        assertTrue(AppPreferences.isRelogin());

        UserSession.clearLoginState();
        assertFalse(AppPreferences.isRelogin());
    }
}
