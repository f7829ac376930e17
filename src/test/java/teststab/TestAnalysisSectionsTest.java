/*
 * Drives a signed-in student through answering and submitting a two-section test, then inspects
 * the analysis screen's list rows. Setup resets Branch, starts the server through
 * SignedInDashboard and seeds one series, one section and a test with one Mathematics and one
 * Reasoning question. Each test may serve more data before calling analysisOfTheAnsweredTest,
 * which walks the dashboard, series page and attempt screen in order. The checks read classic view
 * texts (textsShown, textShown, text), Compose semantics (composeRoot, nodeWithText), the compare
 * graph's adapter list (bars) and drawn pixels (contrast, luminance).
 */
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem;
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.GraphSelectedStats;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.analysis.compare.CompareGraphAdapter;
import app.analysis.compare.CompareGraphViewHolder;
import app.config.AppPreferences;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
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
        // A LinkedHashMap keeps the series fields mutable and in insertion order.
        tests.putTestSeries(series);
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-two", "NTPC Two Section Mock", true));
        Map<String, Object> maths = new LinkedHashMap<>();
        maths.put("title", "Mathematics");
        // q-1 is keyed to option 2, which analysisOfTheAnsweredTest answers, so Mathematics is
        // right.
        maths.put("questions", List.of(TestAttemptTest.question("q-1", "What is 12 plus 30?", List.of("32", "42", "52", "62"), "2")));
        Map<String, Object> reasoning = new LinkedHashMap<>();
        reasoning.put("title", "Reasoning");
        // q-2 is keyed to option 3 but is answered 1, so Reasoning is wrong.
        reasoning.put("questions", List.of(TestAttemptTest.question("q-2", "Which number comes next: 2, 4, 8, ?", List.of("10", "12", "16", "18"), "3")));
        TestAttemptEndpoints.of(backend).putTest("t-two", "NTPC Two Section Mock", 600, List.of(maths, reasoning));
    }

    @After
    public void stopBackend() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void aTwoSectionTestsAnalysisShowsSectionSummariesCompareGraphAndStrengths() throws Exception {
        RecyclerView list = analysisOfTheAnsweredTest();
        // The rows of the section summaries, the compare graph and the strengths and weaknesses,
        // laid out one after another on a tall list: each shows its texts.
        List<String> shown = waitFor(() -> {
            List<String> texts = new ArrayList<>();
            int rows = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // A child is mapped back to its adapter item through its adapter position, so rows
                // are classed by model type rather than by layout.
                Object item = ((TestAnalysis2Adapter) list.getAdapter()).getCurrentList().get(list.getChildAdapterPosition(child));
                if (!(item instanceof SectionalSummaryData || item instanceof CompareGraphItem || item instanceof StrengthsAndWeaknessesItem)) continue;
                List<String> row = new ArrayList<>();
                textsShown(child, row);
                // A row of one of these types that has zero height or no shown text fails at once,
                // and the failure names the model class.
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
        // After the chip tap, the card is found through its title view, matched by both id and
        // text; the title's parent holds the card's figures.
        TextView title = waitFor(() -> textShown(list, "Reasoning", com.dornerio.tbapp.test.R.id.section_title_tv), "the Reasoning section's card");
        View card = (View) title.getParent();
        assertEquals("-1", text(card, com.dornerio.tbapp.test.R.id.score_secured_tv));
        assertEquals("/2", text(card, com.dornerio.tbapp.test.R.id.total_score_tv));
        // The section's only question was answered wrong, so accuracy is 0%.
        assertEquals("0%", text(card, com.dornerio.tbapp.test.R.id.total_accuracy_tv));
        assertEquals("1", text(card, com.dornerio.tbapp.test.R.id.incorrect_question_count_scored_tv));
    }

    @Test
    public void theCompareGraphShowsTheStudentAsYouTheBestOtherAsTopperAndTheMeanAccuracy() throws Exception {
        // Another student answered both questions right: 4 marks, the test's best.
        TestAttemptEndpoints.of(backend).putOtherStudentsAttempt("t-two", Map.of("q-1", "2", "q-2", "3"), 20);
        // The other student's attempt is served before the analysis loads, so the topper and
        // average include it.
        RecyclerView list = analysisOfTheAnsweredTest();
        // Polls the attached rows for the compare graph's view holder.
        CompareGraphViewHolder graph = waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof CompareGraphViewHolder) return (CompareGraphViewHolder) list.getChildViewHolder(list.getChildAt(i));
            }
            return null;
        }, "the compare graph");
        // The marks: the student's 1 (2 right, 1 off), the topper's 4 and the average, the student's own.
        assertEquals(List.of("You 1", "Topper 4", "Average 1"), bars(graph));
        // The accuracy: the student's 1 of 2, the topper's 2 of 2 and the mean of the sections' 100% and 0%.
        graph.getBinding().labelOne.performClick();
        // labelOne switches the bars from marks to accuracy: 1 of 2 right is 50, the topper's 2 of
        // 2 is 100, and the average is (100 + 0) / 2 = 50.
        assertEquals(List.of("You 50", "Topper 100", "Average 50"), bars(graph));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePassProPitchsAlsoIncludesLabelReads() throws Exception {
        // The pass page serves two access items for the pitch, and the pitch heads them with Also
        // includes.
        DrawerEndpoints.of(backend).putPassPage("talneVik", Map.of("getAccessTo", List.of(
                Map.of("title", "Mock tests", "subtitle", "for 600+ exams"), Map.of("title", "Notes", "subtitle", "in PDF"))));
        RecyclerView list = analysisOfTheAnsweredTest();
        // The pitch's "Also includes" label as drawn: its text against its background, the colour most of it shows.
        View[] root = new View[1];
        SemanticsNode label = waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                root[0] = composeRoot(list.getChildAt(i));
                SemanticsNode found = root[0] == null ? null : nodeWithText(((RootForTest) root[0]).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Also includes");
                if (found != null) return found;
            }
            return null;
        }, "the Pass Pro pitch's \"Also includes\"");
        // The whole Compose root is drawn into an ARGB bitmap of its own size. Its pixels share
        // the root's coordinates, which is what getBoundsInRoot gives; NATIVE graphics mode makes
        // the drawing produce real pixels.
        Bitmap drawn = Bitmap.createBitmap(root[0].getWidth(), root[0].getHeight(), Bitmap.Config.ARGB_8888);
        root[0].draw(new Canvas(drawn));
        androidx.compose.ui.geometry.Rect bounds = label.getBoundsInRoot();
        Map<Integer, Integer> counts = new java.util.HashMap<>();
        // Counts how many pixels of each colour fall inside the label's bounds.
        for (int x = (int) bounds.getLeft(); x < (int) bounds.getRight(); x++) {
            for (int y = (int) bounds.getTop(); y < (int) bounds.getBottom(); y++) counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
        }
        // The most frequent colour in the label's box is taken as its background.
        int background = java.util.Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
        // The highest ratio of any counted colour against the background stands for the text
        // colour, and anti-aliased edge pixels are counted with it.
        double contrast = counts.keySet().stream().mapToDouble(color -> contrast(color, background)).max().orElse(1);
        // 4.5:1 is the WCAG minimum for normal-size text.
        assertTrue("\"Also includes\" shows at " + contrast + ":1", contrast >= 4.5);
    }

    /** The contrast ratio of two colours, as WCAG works it out. */
    private static double contrast(int one, int other) {
        // Adding 0.05 to each luminance bounds the ratio between 1, for equal colours, and 21, for
        // white on black: 1.05 / 0.05 = 21.
        double a = luminance(one) + 0.05, b = luminance(other) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    private static double luminance(int color) {
        double[] channels = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        // Linearises each sRGB channel: values at or below 0.03928 are divided by 12.92, and
        // higher ones follow the 2.4 power curve. A channel of 255 gives 1.0 and a channel of 0
        // gives 0.
        for (int i = 0; i < 3; i++) channels[i] = channels[i] <= 0.03928 ? channels[i] / 12.92 : Math.pow((channels[i] + 0.055) / 1.055, 2.4);
        // Weights the linear channels into relative luminance, so white gives 1.0 and black gives
        // 0.
        return 0.2126 * channels[0] + 0.7152 * channels[1] + 0.0722 * channels[2];
    }

    /** The Compose root under view, laid out, or null. */
    private static View composeRoot(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            return view;
        }
        // The ViewGroup test sits in the loop condition, so a plain view ends the search with
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode nodeWithText(SemanticsNode node, String text) {
        // The Text property holds a list of AnnotatedStrings, and any exact match returns this
        // node. A node is checked before its children, so the outermost match in depth-first order
        // wins.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.getText())) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The compare graph's bars as drawn: each one's label and figure. */
    private static List<String> bars(CompareGraphViewHolder graph) {
        List<String> bars = new ArrayList<>();
        // Reads the adapter's current list of GraphSelectedStats, and each stat is rounded to a
        // whole number, so 50.0 becomes 50.
        for (Object bar : ((CompareGraphAdapter) graph.getBinding().itemsRv.getAdapter()).getCurrentList()) {
            bars.add(((GraphSelectedStats) bar).getType() + " " + Math.round(((GraphSelectedStats) bar).getStat()));
        }
        return bars;
    }

    /**
     * From the start, signed in: the two-section test of the series answered (Mathematics right,
     * Reasoning wrong) and submitted; its analysis' list, laid out on a tall screen.
     */
    private RecyclerView analysisOfTheAnsweredTest() throws Exception {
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
        // The answers go through the object the question WebView exposes to JavaScript as Android.
        // q-1 gets option 2 (right) and q-2 gets option 1 (wrong).
        answers.onAnsweredForTestOptions(1, "q-1", "2", false);
        answers.onAnsweredForTestOptions(1, "q-2", "1", false);
        // idle lets the answers be handled before the submit.
        idle();
        TestAttemptTest.submitFromTheDrawer(attempt);
        TestAnalysis2Activity analysis = TestAttemptTest.analysisOpenedBy(attempt);
        RecyclerView list = analysis.findViewById(com.dornerio.tbapp.R.id.analysis_rv);
        // A 40000-pixel list height keeps every row attached at once, so the scans find the
        // summaries, graph and strengths without scrolling; requestLayout applies the new height.
        list.getLayoutParams().height = 40000;
        list.requestLayout();
        return list;
    }

    /** The text view with this id and text shown under root, or null. */
    private static TextView textShown(View root, String text, int id) {
        // Views that are not shown are skipped along with their whole subtree.
        if (!root.isShown()) return null;
        // A view with the id is cast to TextView, so the id must belong to a TextView.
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
        // Hidden views and their subtrees add nothing, and only TextViews with at least one
        // character are collected.
        if (!root.isShown()) return;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) textsShown(((ViewGroup) root).getChildAt(i), texts);
        }
    }
}
