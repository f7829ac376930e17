/*
 * Drives the app under Robolectric from a first launch through sign-up by mobile number, with the
 * OTP read back from the SMS the backend recorded, then goal choice and one free test attempt. It
 * then checks that test's analysis twice: once on the screen that submitting opens, and once from
 * the series page's View Results. Setup serves the records this flow reads: an exam category, a
 * language, one series with one section and subsection, its free test and two questions. The
 * backend's URL reaches the app through a system property set before any screen starts. openSeries
 * handles both visits to the series page, and assertStats runs the same checks on both analysis
 * screens; the tall screen qualifier leaves room for the analysis rows that the overlap check
 * walks.
 */
package teststab;

import static onboarding.OnboardingFlow.awaitText;
import static onboarding.OnboardingFlow.open;
import static onboarding.OnboardingFlow.settle;
import static onboarding.OnboardingFlow.type;
import static onboarding.OtpSignUpTest.awaitView;
import static onboarding.OtpSignUpTest.cardOf;
import static onboarding.OtpSignUpTest.otpIn;
import static onboarding.OtpSignUpTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teststab.TestSeriesStartTest.idle;
import static teststab.TestSeriesStartTest.seriesRow;
import static teststab.TestSeriesStartTest.testRow;
import static teststab.TestSeriesStartTest.waitFor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;
import com.dornerio.tbapp.ui.activities.register.SignUpActivity2;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity;
import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.OnboardingEndpoints;
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;
import onboarding.OnboardingFlow;
import start.TestInterceptors;

/**
 * A new student signed up by mobile number and OTP, with no goal subscription: the free test of a
 * series, answered and submitted, shows its analysis, whose quick stats are labelled and laid out
 * apart; back on the series page, the test's "View Results" opens its analysis again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2600dp")
public class TestResultsAfterSignUpTest {

    /**
     * Created afresh in each setup and closed in teardown; every endpoints object below serves
     * from it.
     */
    private BackendStandIn backend;
    /**
     * Kept past setup because the test reads the SMS it recorded to get the OTP.
     */
    private OnboardingEndpoints server;

    @Before
    public void startBackend() throws Exception {
        // Runs first in setup, ahead of the backend and of any screen the test launches.
        SignedInDashboard.INSTANCE.startBranchAfresh();
        backend = new BackendStandIn();
        // Strips one trailing slash: a base URL ending in "/" is set without it, and one without
        // is left unchanged. The property has to be set before the launch reads it.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        server = OnboardingEndpoints.of(backend);
        OnboardingFlow.sendTokenToTheStandIn();
        // Serves the exam whose "SSC CGL" chip the onboarding screen selects later.
        server.putExamCategory("ssc", "SSC Exams", "ssc-cgl", "SSC CGL");
        // The language whose "English" card the language screen shows.
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l1", "code", "en", "name", "English", "alt_text", "English", "img", "", "versionCode", 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        // LinkedHashMap keeps the keys in the order they were put and stays mutable, unlike
        // Map.of.
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "RRB NTPC Mock Series");
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        tests.putTestSeries(series);
        // The section and subsection ids match the sec-1 and sub-1 that TestSeriesStartTest.test
        // gives every test, so the free test lists under them.
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-free", "NTPC Free Mock 1", true));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Mathematics");
        // The answer "2" counts as right for these questions, as the expected stats show. The test
        // answers "2" to q-1 and leaves q-2 empty, which gives one right answer of two.
        section.put("questions", List.of(
                TestAttemptTest.question("q-1", "What is 12 plus 30?", List.of("32", "42", "52", "62"), "2"),
                TestAttemptTest.question("q-2", "What is 7 times 8?", List.of("54", "56", "58", "64"), "2")));
        // Served under the same id as the series listing, so both Start and View Results reach
        // this section.
        TestAttemptEndpoints.of(backend).putTest("t-free", "NTPC Free Mock 1", 600, List.of(section));
    }

    @After
    public void stopBackend() throws Exception {
        // Teardown mirrors setup: interceptors are removed, the backend is closed, then the URL
        // property is cleared.
        TestInterceptors.removeAll();
        backend.close();
        // Cleared so a later test that sets no URL does not inherit this backend's.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSubmittedTestShowsItsLabelledStatsAndViewResultsOpensThem() throws Exception {
        // Launches the app from its start; each open() below hands back the screen of the given
        // class once the flow has reached it.
        OnboardingFlow.launch();
        SelectLangActivity language = open(SelectLangActivity.class);
        // Taps the card that holds the English label, not the label itself.
        tap(cardOf(awaitText(language, TextView.class, "English")));
        tap(language.findViewById(R.id.select_lang_continue_bt));
        SignUpActivity2 signUp = open(SignUpActivity2.class);
        awaitView(signUp, R.id.mobile_number_et);
        type(signUp, R.id.mobile_number_et, "9876543210");
        // Submitting the number makes the backend record an SMS; the OTP field is awaited only
        // after this.
        tap(signUp.findViewById(R.id.signup_button_BTN));
        EditText code = awaitView(signUp, R.id.otp_et);
        // The code comes from the first SMS recorded, so get(0) needs at least one to have been
        // sent.
        code.setText(otpIn(server.sentSms().get(0)));
        // The name field appearing is what shows the OTP was accepted.
        awaitView(signUp, R.id.name_et);
        type(signUp, R.id.name_et, "Asha Verma");
        type(signUp, R.id.email_it, "asha@example.com");
        tap(signUp.findViewById(R.id.let_started));
        OnboardingActivity onboarding = open(OnboardingActivity.class);
        // The chip for the exam category served in setup.
        awaitText(onboarding, Chip.class, "SSC CGL").performClick();
        // Lets the chip's selection take effect before Continue is pressed.
        settle(300);
        onboarding.findViewById(R.id.continue_cl).performClick();
        DashboardActivity dashboard = open(DashboardActivity.class);
        // The sign-in saved the student's goal subscriptions (none) where the analysis looks them up.
        assertEquals(List.of(), AppPreferences.getGoalSubs());

        // The tests tab, the series, its free test: the first answer right, the second left empty.
        TestSeriesSectionsActivity page = openSeries(dashboard);
        // Presses Start on the free test's row once that row has loaded.
        waitFor(() -> testRow(page, "NTPC Free Mock 1"), "the free test on the series page")
                .findViewById(R.id.start_test_btn).performClick();
        TestAttemptActivity attempt = open(TestAttemptActivity.class);
        WebView first = waitFor(() -> TestAttemptTest.pageShowing(attempt.getWindow().getDecorView(), "12 plus 30"), "the first question");
        ((TestAttemptSharedViewModel) shadowOf(first).getJavascriptInterface("Android")).onAnsweredForTestOptions(1, "q-1", "2", false);
        // The call above records "2" for q-1 through the same JavaScript interface the page's
        // script uses. idle then runs what that call posted to the main thread.
        idle();
        TestAttemptTest.submitFromTheDrawer(attempt);
        // The first stats check, on the analysis that submitting opened; the same checks run again
        // after View Results.
        assertStats(TestAttemptTest.analysisOpenedBy(attempt));

        // Reopened from the tests tab, the series page offers the submitted test's results.
        TestSeriesSectionsActivity again = openSeries(dashboard);
        // The probe returns null until the row exists and its button reads View Results, so
        // waitFor keeps polling while the page reloads.
        TextView results = waitFor(() -> {
            View row = testRow(again, "NTPC Free Mock 1");
            TextView button = row == null ? null : row.findViewById(R.id.start_test_btn);
            return button != null && "View Results".contentEquals(button.getText()) ? button : null;
        }, "View Results on the attempted test");
        tap(results);
        TestAnalysis2Activity analysis = open(TestAnalysis2Activity.class);
        // View Results opens the analysis for the same test id the attempt used.
        assertEquals("t-free", analysis.getIntent().getStringExtra(TestAnalysis2Activity.TEST_ID));
        // Waits for the score view, which marks the analysis as loaded, before any text is read.
        waitFor(() -> analysis.findViewById(com.dornerio.tbapp.test.R.id.score_secured_tv), "the analysis of the test");
        assertStats(analysis);
    }

    /**
     * Goes from the tests tab to the served series row and then to the series page. Each call
     * opens a fresh series page.
     */
    private static TestSeriesSectionsActivity openSeries(DashboardActivity dashboard) throws InterruptedException {
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(list), "the served test series in the tests tab").performClick();
        return open(TestSeriesSectionsActivity.class);
    }

    /** The quick stats of one right answer of two (2 marks each): each figure under its label, none over another. */
    private static void assertStats(TestAnalysis2Activity analysis) {
        // Pairs of view id name and expected text. One right answer of two questions at 2 marks
        // each gives score 2 of /4, attempted 1 of /2, correct 1, incorrect 0 and unattempted 1.
        String[][] shown = {
                {"score_heading_tv", "Score"}, {"score_secured_tv", "2"}, {"total_score_tv", "/4"},
                {"rank_heading_tv", "Rank"}, {"rank_secured_tv", "1"},
                {"accuracy_heading_tv", "Accuracy"},
                {"attempted_heading_tv", "Attempted"}, {"attempted_secured_tv", "1"}, {"total_ques_tv", "/2"},
                {"secured_avg_score_tv", "2"}, {"best_score_tv", "Best"}, {"secured_best_score_tv", "2"},
                {"percentile_heading_tv", "Percentile"},
                {"correct_question_count_tv", "Correct"}, {"correct_question_count_scored_tv", "1"},
                {"incorrect_question_count_tv", "Incorrect"}, {"incorrect_question_count_scored_tv", "0"},
                {"unattempted_question_count_tv", "Unattempted"}, {"unattempted_question_count_secured_tv", "1"}};
        // Climbs from the score view to the analysis row that holds it, the child of the
        // RecyclerView, so the ids below resolve inside that row only.
        View row = (View) analysis.findViewById(com.dornerio.tbapp.test.R.id.score_secured_tv).getParent();
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        for (String[] view : shown) {
            // Resolves each id by name in the app's package at run time, so the table can hold
            // plain strings.
            int id = analysis.getResources().getIdentifier(view[0], "id", analysis.getPackageName());
            // The id name is the assert message, so a failure names the view.
            assertEquals(view[0], view[1], ((TextView) row.findViewById(id)).getText().toString());
        }
        // Every row of the analysis: no text drawn over another; the rank predictor and the rating row labelled.
        RecyclerView list = analysis.findViewById(com.dornerio.tbapp.R.id.analysis_rv);
        List<String> all = new ArrayList<>();
        // getChildCount counts only the rows laid out, so rows off screen go unchecked. Overlap is
        // tested within each row, not between rows.
        for (int k = 0; k < list.getChildCount(); k++) {
            List<Rect> boxes = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            textsShown(list.getChildAt(k), boxes, texts);
            all.addAll(texts);
            for (int i = 0; i < boxes.size(); i++) {
                for (int j = i + 1; j < boxes.size(); j++) {
                    // Rect.intersects needs a real overlap: a box from 0 to 20 high and one from
                    // 20 to 40 only share an edge, and they pass.
                    assertFalse("\"" + texts.get(i) + "\" is drawn over \"" + texts.get(j) + "\"", Rect.intersects(boxes.get(i), boxes.get(j)));
                }
            }
        }
        // The message lists every text from all laid-out rows, so a missing label can be compared
        // with what was shown.
        assertTrue(all.toString(), all.containsAll(List.of("Rank Predictor", "Marks", "2.00", "/4.00", "Rate this test", "Very bad", "Very good")));
    }

    /** The window boxes and texts of the non-empty texts shown under root. */
    private static void textsShown(View root, List<Rect> boxes, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!root.isShown()) return;
        // Empty texts are left out; they draw nothing that could overlap.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            int[] at = new int[2];
            root.getLocationInWindow(at);
            // Window coordinates put boxes from different parents on one plane, so they can be
            // compared.
            boxes.add(new Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight()));
            // Added right after its box, so the two lists stay parallel: index i in both is the
            // same view.
            texts.add(((TextView) root).getText().toString());
        }
        // TextView is not a ViewGroup, so the recursion only walks layouts.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) textsShown(((ViewGroup) root).getChildAt(i), boxes, texts);
        }
    }
}
