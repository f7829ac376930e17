/*
 * Checks one signed-in attempt of a free test, from the app's launch to its analysis, including
 * the answers the backend recorded and the figures shown. Setup serves one series with one free
 * test of two questions and saves an unpaid student profile. The test walks the launcher's chain
 * of screens by hand until one starts the dashboard, then builds each later screen from the intent
 * the one before it fired. It answers the first question wrong through the page's JavaScript
 * interface and moves on with Save & Next. It then submits with the second question empty and
 * compares the backend's stored responses and the analysis figures. Waiting and row lookups come
 * from TestSeriesStartTest; question building and drawer submission come from TestAttemptTest.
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
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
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
 * Signed in, from the dashboard's tests tab: the series page's Start on the free test opens the
 * attempt, whose first question shows with its options; the student picks one, Save & Next shows
 * the second question, which the student leaves empty and submits from the drawer; the analysis
 * shows the result the backend worked out from the answers sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestSeriesAttemptTest {

    /**
     * Fresh for each test and closed in teardown.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // Drops the last character whatever it is, so baseUrl is expected to end in a slash.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "RRB NTPC Mock Series");
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        tests.putTestSeries(series);
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-free", "NTPC Free Mock 1", true));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Mathematics");
        section.put("questions", List.of(
                TestAttemptTest.question("q-1", "What is 12 plus 30?", List.of("32", "42", "52", "62"), "2"),
                TestAttemptTest.question("q-2", "What is 7 times 8?", List.of("54", "56", "58", "64"), "2")));
        // Served under the same id as the series listing, so Start on that row reaches these two
        // questions.
        TestAttemptEndpoints.of(backend).putTest("t-free", "NTPC Free Mock 1", 600, List.of(section));
        // An unpaid student profile, parsed with the app's own Gson so the JSON keys are read the
        // way the app maps them, then saved where the app looks for the signed-in student.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theFreeTestIsAnsweredSubmittedAndItsResultShown() throws Exception {
        // From the launcher, signed in: each screen the start opens, until the dashboard.
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The launcher intent starts the chain. Each pass builds the screen the current intent
        // names and takes the intent that screen starts, until one names the dashboard.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Every intent in the chain needs an explicit component, and a screen that starts nothing
        // makes waitFor fail after its timeout.
        while (!DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(type, next).create();
            // As the start does: a screen that finishes in onCreate is not started.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            android.app.Activity screen = controller.get();
            // getNextStartedActivity stays null until the screen starts something, which is what
            // waitFor polls for.
            next = waitFor(() -> shadowOf(screen).getNextStartedActivity(), "the start to open its next screen");
        }
        // setup() runs the whole create-to-resume sequence on the intent the chain ended with.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(list), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup().get();
        waitFor(() -> testRow(page, "NTPC Free Mock 1"), "the free test on the series page")
                .findViewById(R.id.start_test_btn).performClick();
        idle();
        // Read once after idle, without polling: the start is expected to have been fired by then.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(TestAttemptActivity.class.getName(), started.getComponent().getClassName());
        TestAttemptActivity attempt = Robolectric.buildActivity(TestAttemptActivity.class, started).setup().get();

        // The first question's page shows its text and its options.
        WebView first = waitFor(() -> TestAttemptTest.pageShowing(attempt.getWindow().getDecorView(), "12 plus 30"), "the first question");
        // Robolectric renders no HTML, so the options are looked for in the markup last loaded
        // into the WebView.
        String html = shadowOf(first).getLastLoadDataWithBaseURL().data;
        for (String option : List.of("32", "42", "52", "62")) {
            assertTrue("the page shows option " + option, html.contains(option));
        }

        // Tapping the first option (a wrong answer) runs the page's script, which calls the screen's interface.
        TestAttemptSharedViewModel answers = (TestAttemptSharedViewModel) shadowOf(first).getJavascriptInterface("Android");
        // Before any answer, the interface allows marking an option of q-1.
        assertTrue(answers.shouldMarkOptionForTestOptions(1, "q-1"));
        // Option "1" is a wrong answer to q-1; the right one is "2".
        answers.onAnsweredForTestOptions(1, "q-1", "1", false);
        idle();

        // Save & Next moves on to the second question.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView saveNext = attempt.findViewById(com.dornerio.tbapp.test.R.id.save_next_mb);
        assertEquals("Save & Next", saveNext.getText().toString());
        saveNext.performClick();
        ViewPager2 pager = attempt.findViewById(com.dornerio.tbapp.test.R.id.test_vp);
        // Returns Boolean.TRUE or null, because waitFor treats null as not yet.
        waitFor(() -> pager.getCurrentItem() == 1 ? Boolean.TRUE : null, "the pager to move on");
        waitFor(() -> TestAttemptTest.pageShowing(attempt.getWindow().getDecorView(), "7 times 8"), "the second question");
        // After moving on, the first answer stays stored under its question id.
        assertEquals(List.of("1"), answers.getQuestionDetails("q-1").getMarkedResponses());

        // The second question stays empty; the student submits from the drawer, whose confirmation
        // counts the answered and the empty question.
        List<String> counts = TestAttemptTest.submitFromTheDrawer(attempt);
        // Entries 1 to 3 of what the drawer's confirmation lists; entry 0 is not checked.
        assertEquals(List.of("Attempted 1", "Unattempted 1", "Marked 0"), counts.subList(1, 4));
        TestAnalysis2Activity analysis = TestAttemptTest.analysisOpenedBy(attempt);
        TestAttemptEndpoints endpoints = TestAttemptEndpoints.of(backend);
        // The backend received the submission and stored "1" as q-1's marked option.
        assertTrue(endpoints.isSubmitted("t-free"));
        assertEquals("1", endpoints.response("t-free", "q-1").get("markedOption"));
        Map<String, Object> second = endpoints.response("t-free", "q-2");
        // An unanswered question may be missing or stored with an empty markedOption;
        // String.valueOf accepts any stored type.
        assertTrue("no answer to the second question", second == null || "".equals(String.valueOf(second.getOrDefault("markedOption", ""))));
        // One wrong answer (less 1 mark) of two questions of 2 marks each; the empty one counts nothing.
        assertEquals("-1", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.score_secured_tv));
        assertEquals("/4", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.total_score_tv));
        // Attempted counts only q-1, while the denominator counts both questions.
        assertEquals("1", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.attempted_secured_tv));
        assertEquals("/2", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.total_ques_tv));
        assertEquals("0", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.correct_question_count_scored_tv));
        assertEquals("1", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.incorrect_question_count_scored_tv));
        assertEquals("1", TestAttemptTest.text(analysis, com.dornerio.tbapp.test.R.id.unattempted_question_count_secured_tv));
    }
}
