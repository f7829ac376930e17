/*
 * Starts the practice screen the way the app does, through PracticeActivity.Launcher, and builds
 * PracticeActivity from the intent that call records. It then recreates the screen and counts
 * PractiseTabsFragment instances. Before each test, a local server is started and set as the
 * Retrofit base URL, a signed-in student profile is saved to preferences, and one chapter is
 * seeded for the exam so the screen loads real responses.
 */
package com.dornerio.tbapp.android.ui.activities.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.PracticeEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The practice screen, recreated (as on rotation), keeps the one tabs fragment the fragment
 * manager restores.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // The $ anchor strips only a final slash, so the property holds the server URL without a
        // trailing slash while inner slashes stay.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        PracticeEndpoints.of(backend).putChapter("ssc-cgl", "ch-alg", "Algebra", "Maths");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void recreatingTheScreenKeepsOneTabsFragment() {
        Application app = RuntimeEnvironment.getApplication();
        // The bare activity only provides a starting context; the launch is recorded rather than
        // run and is read back from the application's shadow.
        PracticeActivity.Launcher.launchById(Robolectric.buildActivity(Activity.class).setup().get(), "ssc-cgl", "SSC CGL", "");
        Intent start = shadowOf(app).getNextStartedActivity();
        assertNotNull(start);
        ActivityController<PracticeActivity> controller = Robolectric.buildActivity(PracticeActivity.class, start).setup();
        // Idling lets the first load and its fragment transactions settle, so recreation acts on a
        // fully built screen.
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();

        int tabsFragments = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PractiseTabsFragment) tabsFragments++;
        }
        assertEquals(1, tabsFragments);
    }
}
