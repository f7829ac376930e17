/*
 * Starts the practice screen through its Launcher, waits until the subject Maths is shown,
 * recreates the activity, and waits for Maths to appear again. setUp seeds the local server with
 * one Algebra chapter under Maths plus five questions and saves a signed-in student. tearDown
 * closes the server and clears the base URL property. Data arrives over HTTP on other threads, so
 * the test polls the view tree rather than idling once.
 */
package com.dornerio.tbapp.android.ui.activities.practice;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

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
 * The practice tabs, rebuilt with their pages restored by the fragment manager (as on rotation),
 * still list the exam's subjects.
 */
@RunWith(RobolectricTestRunner.class)
public class PractiseTabsFragmentTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        PracticeEndpoints practice = PracticeEndpoints.of(backend);
        practice.putChapter("ssc-cgl", "ch-alg", "Algebra", "Maths");
        // A chapter is listed only with at least five questions.
        for (int i = 1; i <= 5; i++) {
            // For i = 3 the question reads "What is 3 + 3?" and has the options "5" and "6".
            practice.putQuestion("ch-alg", "alg-" + i, "What is " + i + " + " + i + "?", List.of(String.valueOf(2 * i - 1), String.valueOf(2 * i)), 2, "Add " + i + " to itself.");
        }
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void restoredPagesListTheSubjectsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PracticeActivity.Launcher.launchById(Robolectric.buildActivity(Activity.class).setup().get(), "ssc-cgl", "SSC CGL", "");
        Intent start = shadowOf(app).getNextStartedActivity();
        assertNotNull(start);
        ActivityController<PracticeActivity> controller = Robolectric.buildActivity(PracticeActivity.class, start).setup();
        // Waiting before recreate proves the first load worked, so a missing subject afterwards
        // points at restoration rather than at loading.
        waitFor(() -> withText(controller.get().getWindow().getDecorView(), "Maths"));

        controller.recreate();

        assertNotNull(waitFor(() -> withText(controller.get().getWindow().getDecorView(), "Maths")));
    }

    /**
     * Depth-first search that returns the first shown TextView, in child order, whose text equals
     * the string, or null if there is none. contentEquals accepts any CharSequence, such as
     * spanned text. isShown rejects views that are hidden themselves or sit under a hidden
     * ancestor.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Tries up to 250 rounds. Each round runs the main-looper tasks due in the next 20 ms and then
     * sleeps 20 ms so network threads can post, giving about five seconds before failing with "not
     * seen in time". A non-null first read returns at once.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 250 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
