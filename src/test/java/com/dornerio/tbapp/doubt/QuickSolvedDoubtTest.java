/*
 * Gives each test a fresh BackendStandIn, points the app's Retrofit base URL at it through a
 * system property and saves the signed-in student's profile. It then seeds one posted doubt by
 * another student and one draft by the signed-in student under the same goal. The test opens the
 * goal's doubts, switches to My Doubts and its Similar Doubts filter, taps the draft and checks
 * the texts the quick-solved screen shows. tearDown closes the backend and clears the property so
 * no later test reaches a closed server.
 */
package com.dornerio.tbapp.doubt;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.open;
import static doubts.DoubtsTest.openGoalDoubts;
import static doubts.DoubtsTest.waitFor;
import static doubts.DoubtsTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.dornerio.tbapp.doubt.doubt.QuickSolvedDoubtActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.time.Duration;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DoubtsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A draft the similar doubts solved shows under My Doubts' "Similar Doubts" filter; tapping it opens the
 * quick-solved screen with the draft on top and the similar doubt under it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSolvedDoubtTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Set before any screen opens, so the app's network client is built against this backend's
        // URL.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
        DoubtsEndpoints doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putDoubt("goal-ssc", "How to find 20 percent of 350 quickly?", "7c2b", "Ravi");
        // The draft's owner id equals the saved profile's _id, making it the signed-in student's
        // own, while the posted doubt belongs to a different id.
        doubts.putDraft("goal-ssc", "What is 20 percent of 500?", "5f1a", "Asha");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSolvedDraftOpensWithItsSimilarDoubts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = openGoalDoubts(app);
        click(clickable(waitFor(() -> withText(list.getWindow().getDecorView(), "My Doubts"))));
        click(waitFor(() -> withText(list.getWindow().getDecorView(), "Similar Doubts")));
        View draft = waitFor(() -> withText(list.getWindow().getDecorView(), "What is 20 percent of 500?"));

        // The row's click is debounced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The draft's text view itself does not take the tap, so the click goes to its nearest
        // clickable ancestor.
        click(clickable(draft));
        Activity solved = open(app, QuickSolvedDoubtActivity.class);

        View screen = solved.getWindow().getDecorView();
        waitFor(() -> withText(screen, "What is 20 percent of 500?"));
        waitFor(() -> withText(screen, "Top similar doubts"));
        waitFor(() -> withText(screen, "How to find 20 percent of 350 quickly?"));
    }

    /** The nearest view that takes the tap, as a finger on the row reaches it. */
    private static View clickable(View view) {
        // Starts at the view itself, so an already clickable view is returned unchanged; otherwise
        // it climbs one parent at a time until isClickable is true.
        View at = view;
        while (at != null && !at.isClickable()) at = (View) at.getParent();
        return at;
    }
}
