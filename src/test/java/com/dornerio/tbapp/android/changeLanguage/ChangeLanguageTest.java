/*
 * Drives the real launch flow in Robolectric against a BackendStandIn server to check the language
 * switch end to end. setUp points RetrofitProvider at the backend through a system property and
 * resets Branch. The test saves a signed-in student with signIn, seeds two languages and walks the
 * launch screens with startToDashboard. Robolectric only records started activities, so each next
 * screen is built by hand from getNextStartedActivity, and every controller goes into opened for
 * tearDown. idle and waitFor pump the main looper, and waitFor also sleeps so background network
 * calls can finish.
 */
package com.dornerio.tbapp.android.changeLanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.StudentPartialEndpoints;
import io.branch.referral.Branch;

/**
 * Signed in, the student opens the language screen from the dashboard's drawer and picks Hindi: the
 * choice is saved, the app's resources take the Hindi locale, the backend gets the new language,
 * and the screen opens again with Hindi ticked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ChangeLanguageTest {

    /**
     * Its base URL ends in a slash, since signIn appends a path with no leading one.
     */
    private BackendStandIn backend;
    private final Locale deviceLocale = Locale.getDefault();
    /**
     * Every controller the test builds, in opening order, so tearDown can destroy them newest
     * first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // The property gets the base URL with any trailing slashes removed.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        // As in RouterActivityTest: Branch's static queue outlives earlier tests' applications.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // Robolectric then refuses bindService for the advertising ID service's action, so
        // anything binding to it gets a failed bind.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void tearDown() {
        // Walks backwards so later screens go down before the ones that opened them; already
        // destroyed ones are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void picksHindiFromTheDrawersLanguageScreen() throws Exception {
        // Done before startToDashboard so the saved profile and token are present when the launch
        // screens run.
        String token = signIn();
        // Row 0 is expected to be English and row 1 Hindi; languageList checks the Hindi row's
        // name before any tick is read.
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l1", "code", "en", "name", "English", "alt_text", "English", "img", "", "versionCode", 1));
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l2", "code", "hn", "name", "Hindi", "alt_text", "हिन्दी", "img", "", "versionCode", 1));
        DashboardActivity dashboard = startToDashboard();

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Opened without animation, so one looper idle lets the drawer's rows lay out before
        // languageRow looks for them.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        languageRow(dashboard).performClick();
        idle();
        // The drawer's click only records an intent; open builds the language screen from it.
        ChangeLanguageActivity screen = open(shadowOf(dashboard).getNextStartedActivity());
        RecyclerView list = languageList(screen);
        assertEquals(View.VISIBLE, tick(list, 0));
        assertEquals(View.GONE, tick(list, 1));

        // This single tap leads to the save, the locale change, the backend update and the
        // screen's restart checked below.
        list.getChildAt(1).performClick();
        idle();
        assertEquals("Changed Language to Hindi", ShadowToast.getTextOfLatestToast());
        assertEquals("hn", AppPreferences.getLanguage());
        assertEquals("हिन्दी", AppPreferences.getPrefLanguage());
        // The stored code is "hn" while the resource locale's language is expected to read "hi",
        // so the two are checked separately.
        assertEquals("hi", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        StudentPartialEndpoints profile = StudentPartialEndpoints.of(backend);
        // The profile update reaches the backend asynchronously; waitFor allows up to 100 rounds
        // of idling and 100 ms sleeps, about ten seconds.
        waitFor(() -> profile.fieldOf(token, "tblang") != null);
        assertEquals("हिन्दी", profile.fieldOf(token, "tblang"));
        assertEquals("Hindi", profile.fieldOf(token, "language"));

        // The screen closes and opens again, now with Hindi ticked.
        assertTrue(screen.isFinishing());
        list = languageList(open(shadowOf(screen).getNextStartedActivity()));
        assertEquals(View.GONE, tick(list, 0));
        assertEquals(View.VISIBLE, tick(list, 1));
    }

    /** Registers the student on the stand-in and saves the profile and token, as the sign-in does; returns the token. */
    private String signIn() throws Exception {
        // A POST to the register path with the details in the query string; the response JSON
        // carries the token under data.token.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl()
                + "api/v2/signon/register?name=Ravi&mobile=9876543210&email=ravi@example.com&password=secret1").openConnection();
        connection.setRequestMethod("POST");
        String token;
        try (InputStream in = connection.getInputStream()) {
            token = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
        new AppPreferences(RuntimeEnvironment.getApplication());
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"mobile\":\"9876543210\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class));
        AppPreferences.saveServerToken(token, 3600);
        return token;
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached. */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Stops after five screens or once a screen starts nothing; a first screen that forwards
        // to the dashboard uses two of the five.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            if (type == DashboardActivity.class) {
                // Only the dashboard is made visible, so its drawer and rows can be laid out and
                // clicked.
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            // A screen that already finished during create is not started or resumed.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            intent = null;
            // Each screen gets up to 300 polls, 100 ms apart, to start the next one; if none
            // comes, intent stays null and the outer loop ends.
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        throw new AssertionError("the start reached no dashboard");
    }

    /**
     * Matches the English title exactly and only among rows laid out as children, which the tall
     * screen qualifier helps with.
     */
    private static View languageRow(DashboardActivity dashboard) {
        RecyclerView rows = dashboard.findViewById(R.id.rv_menu);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("Language".equals(((TextView) row.findViewById(R.id.tv_Title)).getText().toString())) return row;
        }
        throw new AssertionError("no Language row in the drawer");
    }

    private ChangeLanguageActivity open(Intent intent) {
        assertNotNull("no language screen opened", intent);
        assertEquals(ChangeLanguageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChangeLanguageActivity> controller = Robolectric.buildActivity(ChangeLanguageActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen's list once it shows the two languages. */
    private static RecyclerView languageList(ChangeLanguageActivity screen) throws InterruptedException {
        ChangeLanguageFragment fragment = (ChangeLanguageFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.change_language_activity_container);
        RecyclerView list = fragment.binding.rvQues;
        // The rows appear only after the languages load, so this waits for exactly two children.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Hindi", ((TextView) list.getChildAt(1).findViewById(R.id.change_lang_name_tv)).getText().toString());
        return list;
    }

    private static int tick(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.change_lang_tick_iv).getVisibility();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 tries with an idle and a 100 ms sleep each; the final assert checks once more,
        // so a condition met on the last round still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
