package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static onboarding.OtpSignUpTest.tap;
import static org.robolectric.Shadows.shadowOf;
import static teststab.TestSeriesStartTest.idle;
import static teststab.TestSeriesStartTest.seriesRow;
import static teststab.TestSeriesStartTest.testRow;
import static teststab.TestSeriesStartTest.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem;
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;
import tbapp.analysis2.feed.TestAnalysis2Adapter;

/**
 * Signed in, a two-section test of a series answered (Mathematics right, Reasoning wrong) and
 * submitted: its analysis shows each section's summary, the compare graph of you, the topper and the
 * average, and the chapters filed under strengths and weaknesses, none of them an empty row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestAnalysisSectionsTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        SignedInDashboard.INSTANCE.startBranchAfresh();
        backend = SignedInDashboard.INSTANCE.startBackend();
        TestsEndpoints tests = TestsEndpoints.of(backend);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "RRB NTPC Mock Series");
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        tests.putTestSeries(series);
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-two", "NTPC Two Section Mock", true));
        Map<String, Object> maths = new LinkedHashMap<>();
        maths.put("title", "Mathematics");
        maths.put("questions", List.of(TestAttemptTest.question("q-1", "What is 12 plus 30?", List.of("32", "42", "52", "62"), "2")));
        Map<String, Object> reasoning = new LinkedHashMap<>();
        reasoning.put("title", "Reasoning");
        reasoning.put("questions", List.of(TestAttemptTest.question("q-2", "Which number comes next: 2, 4, 8, ?", List.of("10", "12", "16", "18"), "3")));
        TestAttemptEndpoints.of(backend).putTest("t-two", "NTPC Two Section Mock", 600, List.of(maths, reasoning));
    }

    @After
    public void stopBackend() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void aTwoSectionTestsAnalysisShowsSectionSummariesCompareGraphAndStrengths() throws Exception {
        // A signed-in student's goal subscriptions (none), as the sign-in saves them.
        AppPreferences.saveGoalSubs(new ArrayList<>());
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open("{\"_id\":\"5f1e\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}");
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView seriesList = tab.requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(seriesList), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup().get();
        waitFor(() -> testRow(page, "NTPC Two Section Mock"), "the test on the series page")
                .findViewById(R.id.start_test_btn).performClick();
        idle();
        TestAttemptActivity attempt = Robolectric.buildActivity(TestAttemptActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        WebView first = waitFor(() -> TestAttemptTest.pageShowing(attempt.getWindow().getDecorView(), "12 plus 30"), "the first question");
        TestAttemptSharedViewModel answers = (TestAttemptSharedViewModel) shadowOf(first).getJavascriptInterface("Android");
        answers.onAnsweredForTestOptions(1, "q-1", "2", false);
        answers.onAnsweredForTestOptions(1, "q-2", "1", false);
        idle();
        TestAttemptTest.submitFromTheDrawer(attempt);
        TestAnalysis2Activity analysis = TestAttemptTest.analysisOpenedBy(attempt);

        // The rows of the section summaries, the compare graph and the strengths and weaknesses,
        // laid out one after another on a tall list: each shows its texts.
        RecyclerView list = analysis.findViewById(com.dornerio.tbapp.R.id.analysis_rv);
        list.getLayoutParams().height = 40000;
        list.requestLayout();
        List<String> shown = waitFor(() -> {
            List<String> texts = new ArrayList<>();
            int rows = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                Object item = ((TestAnalysis2Adapter) list.getAdapter()).getCurrentList().get(list.getChildAdapterPosition(child));
                if (!(item instanceof SectionalSummaryData || item instanceof CompareGraphItem || item instanceof StrengthsAndWeaknessesItem)) continue;
                List<String> row = new ArrayList<>();
                textsShown(child, row);
                assertTrue(item.getClass().getSimpleName() + " draws an empty row", child.getHeight() > 0 && !row.isEmpty());
                texts.addAll(row);
                rows++;
            }
            return rows == 3 ? texts : null;
        }, "the section summaries, the compare graph and the strengths and weaknesses");
        // Each section's summary: its title and its marks (2 right of 2; 1 off for the wrong answer).
        assertTrue(shown.toString(), shown.containsAll(List.of("Mathematics", "Reasoning", "2", "/2", "-1")));
        // The compare graph's bars, and the chapters filed under strengths and weaknesses.
        assertTrue(shown.toString(), shown.containsAll(List.of("You", "Topper", "Average", "Strong", "Weak")));

        // The Reasoning chip of the summary shows that section's own card: its marks, accuracy and answers.
        tap(textShown(list, "Reasoning", com.dornerio.tbapp.test.R.id.sectional_summary_chip));
        TextView title = waitFor(() -> textShown(list, "Reasoning", com.dornerio.tbapp.test.R.id.section_title_tv), "the Reasoning section's card");
        View card = (View) title.getParent();
        assertEquals("-1", text(card, com.dornerio.tbapp.test.R.id.score_secured_tv));
        assertEquals("/2", text(card, com.dornerio.tbapp.test.R.id.total_score_tv));
        assertEquals("0%", text(card, com.dornerio.tbapp.test.R.id.total_accuracy_tv));
        assertEquals("1", text(card, com.dornerio.tbapp.test.R.id.incorrect_question_count_scored_tv));
    }

    /** The text view with this id and text shown under root, or null. */
    private static TextView textShown(View root, String text, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textShown(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The non-empty texts shown under root. */
    private static void textsShown(View root, List<String> texts) {
        if (!root.isShown()) return;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) textsShown(((ViewGroup) root).getChildAt(i), texts);
        }
    }
}
