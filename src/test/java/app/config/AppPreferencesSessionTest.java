/*
 * Saves students parsed from JSON through AppPreferences and reads session state back through
 * UserSession. It also checks that the API base URL follows a system property. The AppPreferences
 * constructor runs before each test so the static accessors have the Robolectric application's
 * preferences behind them. Pass state comes from the stored globalPassExpiry: a future expiry
 * counts as active, a past one as expired, and none as neither.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.models.misc.Student;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesSessionTest {

    /**
     * Milliseconds in one day, used to place pass expiries a few days from now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void bindPrefs() {
        new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signedInStudentIsStoredAndItsGlobalPassStateReadBack() {
        assertFalse(AppPreferences.isLoggedIn());

        // saveStudentProfile returns true on success; the name is stored in lower case and read
        // back title-cased, and a set mobileVerified timestamp reads as verified.
        assertTrue(AppPreferences.saveStudentProfile(student("s1", "asha rao", iso(new Date(System.currentTimeMillis() + 3 * DAY)))));
        assertTrue(AppPreferences.isLoggedIn());
        assertEquals("s1", UserSession.getUserId());
        assertEquals("Asha Rao", UserSession.getUserName());
        assertTrue(UserSession.isMobileVerified());
        assertTrue(UserSession.hasActivePass());
        assertFalse(UserSession.hasExpiredPass());
        // 3 days left is within the default 7-day warning window.
        assertTrue(AppPreferences.isGlobalPassExpiringSoon());

        // Saving again with the same id replaces the profile; an expiry 2 days in the past turns
        // the pass from active to expired.
        AppPreferences.saveStudentProfile(student("s1", "asha rao", iso(new Date(System.currentTimeMillis() - 2 * DAY))));
        assertFalse(UserSession.hasActivePass());
        assertTrue(UserSession.hasExpiredPass());

        // A student who never had a pass has neither an active nor an expired one.
        AppPreferences.saveStudentProfile(student("s2", "ravi", null));
        assertEquals("s2", UserSession.getUserId());
        assertFalse(UserSession.hasActivePass());
        assertFalse(UserSession.hasExpiredPass());

        // A student asked to sign in again no longer counts as logged in, though the id stays.
        UserSession.setRelogin(true);
        assertFalse(AppPreferences.isLoggedIn());
        assertEquals("s2", UserSession.getUserId());
    }

    @Test
    public void apiBaseUrlFollowsTheBackendSetting() {
        // The property is cleared in finally so a failed assertion cannot leak it into other tests
        // in the same JVM.
        System.setProperty("tbapp.api.baseUrl", "http://127.0.0.1:8123/");
        try {
            // Without its closing slash: the Volley clients append "/api/..." to it.
            assertEquals("http://127.0.0.1:8123", AppPreferences.getApiBaseUrl());
        } finally {
            System.clearProperty("tbapp.api.baseUrl");
        }
    }

    private static Student student(String id, String name, String passExpiry) {
        // With no expiry the globalPassExpiry object is left out of the JSON entirely, not written
        // as null.
        String pass = passExpiry == null ? "" : ",\"globalPassExpiry\":{\"_id\":\"gp\",\"expiry\":\"" + passExpiry + "\",\"validity\":30}";
        return new Gson().fromJson("{\"_id\":\"" + id + "\",\"name\":\"" + name + "\",\"mobile\":\"9000000000\","
                + "\"mobileVerified\":\"2024-01-01T00:00:00Z\",\"isPaidUser\":false,\"referral\":{\"id\":\"REF" + id + "\"}"
                + pass + "}", Student.class);
    }

    private static String iso(Date date) {
        // Formats in UTC with a literal Z so the expiry has the same ISO shape as the JSON's other
        // dates.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
