/*
 * Launches the app from its launcher intent, follows each screen to the dashboard, opens a served
 * series from the tests tab, and starts its live test. It then answers and submits the test and
 * checks that the result goes to TestPromotionActivity for that test. startBackend runs before
 * each test: it starts BackendStandIn, points RetrofitProvider at it, seeds the series, section,
 * test and live attempt content, and saves the student profile. stopBackend closes the backend and
 * clears the property. Waiting and row lookup come from TestSeriesStartTest, and the question page
 * and drawer steps come from TestAttemptTest.
 */
package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teststab.TestSeriesStartTest.idle;
import static teststab.TestSeriesStartTest.seriesRow;
import static teststab.TestSeriesStartTest.testRow;
import static teststab.TestSeriesStartTest.waitFor;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;

/**
 * Signed in, from the dashboard's tests tab: a live test of a series is started, answered and
 * submitted; its result goes to the test promotion screen (through the test channel), not to the
 * analysis, opened for that test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LiveTestPromotionTest {

    /**
     * Created fresh for each test in startBackend and closed in stopBackend.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // Drops the last character of baseUrl, so a base URL that ends in a slash is set without
        // it.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "SSC CGL Live Series");
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        tests.putTestSeries(series);
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Live Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "All India Live"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-live", "CGL All India Live Test", true));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Reasoning");
        section.put("questions", List.of(
                TestAttemptTest.question("q-1", "What comes next: 2, 4, 8, ?", List.of("10", "12", "16", "18"), "3")));
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(backend);
        attempts.putTest("t-live", "CGL All India Live Test", 600, List.of(section));
        // Marks the test as live, which is what sends its result to the promotion screen rather
        // than the analysis.
        attempts.markLive("t-live");
        // The profile is saved before any activity starts, so the launch flow below finds a
        // signed-in student.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1e\",\"name\":\"Meena\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEENA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        // Closes the server first, then clears the property, so no later test picks up this test's
        // base URL.
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theSubmittedLiveTestOpensItsPromotionScreen() throws Exception {
        // Branch's shutDown is private and static, so it is called by reflection with a null
        // receiver. getAutoInstance then builds a new instance bound to this test's application.
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The launcher intent starts the loop. Each pass builds the activity named in the current
        // intent and takes the next one it starts, until the dashboard's intent comes up.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (!DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(type, next).create();
            // An activity that finishes during create skips the rest of its lifecycle, but the
            // intent it started is still read below.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            android.app.Activity screen = controller.get();
            // A screen that starts nothing makes waitFor fail with this message rather than loop
            // forever.
            next = waitFor(() -> shadowOf(screen).getNextStartedActivity(), "the start to open its next screen");
        }
        // setup runs the whole lifecycle, so the dashboard is resumed before its tests button is
        // clicked.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(list), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup().get();
        waitFor(() -> testRow(page, "CGL All India Live Test"), "the live test on the series page")
                .findViewById(R.id.start_test_btn).performClick();
        idle();
        // Read without waiting because idle has already run the click's posted work.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(TestAttemptActivity.class.getName(), started.getComponent().getClassName());
        TestAttemptActivity attempt = Robolectric.buildActivity(TestAttemptActivity.class, started).setup().get();

        // The student answers the question (the right option) and submits from the drawer.
        WebView page1 = waitFor(() -> TestAttemptTest.pageShowing(attempt.getWindow().getDecorView(), "2, 4, 8"), "the question");
        // The question page exposes TestAttemptSharedViewModel under the name "Android". Calling
        // it directly does what the page's script would do when an option is tapped.
        TestAttemptSharedViewModel answers = (TestAttemptSharedViewModel) shadowOf(page1).getJavascriptInterface("Android");
        // Answers q-1 with option "3", the key set in startBackend.
        answers.onAnsweredForTestOptions(3, "q-1", "3", false);
        idle();
        TestAttemptTest.submitFromTheDrawer(attempt);

        // A live test's result opens the promotion screen for that test.
        Intent promotion = waitFor(() -> {
            Intent started2 = shadowOf(attempt).getNextStartedActivity();
            return started2 != null && TestPromotionActivity.class.getName().equals(started2.getComponent().getClassName()) ? started2 : null;
        }, "the promotion screen");
        // Confirms the submission reached the backend, not only that the promotion screen opened.
        assertTrue(TestAttemptEndpoints.of(backend).isSubmitted("t-live"));
        TestPromoStartParams params = promotion.getParcelableExtra(TestPromotionActivity.START_PARAMS);
        assertEquals("t-live", params.getTestId());
        assertEquals("CGL All India Live Test", params.getTestName());
        // The parcelled start params must name this test and mark it as a live module.
        assertTrue(params.isLiveModule());
    }
}
