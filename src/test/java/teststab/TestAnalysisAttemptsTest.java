/*
 * Checks the analysis screen of a test taken twice, whose results are opened from its series page.
 * startBackend runs before each test: it seeds a series with one test, two attempts, a re-attempt
 * limit and allowed pass, goal pitch pointers, a pass page and a pass, then saves a student with
 * no goal subscriptions. openAnalysis follows the launch flow to the dashboard, opens the series,
 * waits for View Results on the test and builds the activity it starts. Rows mix classic views and
 * Compose content: textsOfRows, textsShown and composeTexts read text from both. tap and
 * clickableOver find and press a clickable Compose node. Both tests poll the row texts through
 * waitFor, because the rows load in the background.
 */
package teststab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teststab.TestSeriesStartTest.idle;
import static teststab.TestSeriesStartTest.seriesRow;
import static teststab.TestSeriesStartTest.testRow;
import static teststab.TestSeriesStartTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;
import com.dornerio.tbapp.ui.EmptyItemViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.GoalEndpoints;
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;

/**
 * A student who took a re-attemptable test twice, without the pass that grants re-attempts, opens its
 * results from the series page: the analysis shows the re-attempt card, the attempt chips, the second
 * attempt's date, the points of the Pass Elite pitch and what the Pass Pro pitch gives and costs, as put
 * on the stand-in, and no item of it is drawn as the empty row or blank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestAnalysisAttemptsTest {

    /**
     * Created fresh for each test and closed in stopBackend.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // Drops baseUrl's last character, as in LiveTestPromotionTest.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "SSC CGL Mock Series");
        series.put("icon", "//cdn.example/ts-7.png");
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        tests.putTestSeries(series);
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        // The test in the series that both attempts below are made on.
        tests.putTest("ts-7", TestSeriesStartTest.test("t-cgl", "SSC CGL Mock 3", true));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Reasoning");
        section.put("questions", List.of(
                TestAttemptTest.question("q-1", "Which number comes next: 2, 4, 8?", List.of("12", "16", "18", "24"), "2"),
                TestAttemptTest.question("q-2", "Odd one out: cat, dog, car, cow?", List.of("cat", "dog", "car", "cow"), "3")));
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(backend);
        attempts.putTest("t-cgl", "SSC CGL Mock 3", 600, List.of(section));
        // The first attempt marks only q-1, and with "1" against the key "2"; the second marks
        // both questions right. These give the -1/4 and 4/4 scores the chip test checks.
        attempts.putAttempt("t-cgl", Map.of("q-1", "1"), 40, "2026-03-05T12:00:00Z");
        attempts.putAttempt("t-cgl", Map.of("q-1", "2", "q-2", "3"), 30, "2026-03-09T12:00:00Z");
        // Allows 3 attempts, so the two made read "2/3" beside the name. The allowed pass has type
        // "talneVik", the same key the pass page below is put under.
        attempts.putReattemptable("t-cgl", 3, List.of(Map.of("id", "pass-pro", "type", "talneVik")));
        // These pointers are the points the Pass Elite row lists, in this order.
        GoalEndpoints.of(backend).putPitchPointers(List.of("Live classes by top teachers", "Previous year papers"));
        // Five access items. The first shows its title and subtitle as separate texts. The other
        // four appear under "Also includes" as one text each, title then subtitle, such as "Notes
        // in PDF".
        DrawerEndpoints.of(backend).putPassPage("talneVik", Map.of("getAccessTo", List.of(
                Map.of("title", "Mock tests", "subtitle", "for 600+ exams"), Map.of("title", "Practice", "subtitle", "by topic"),
                Map.of("title", "Notes", "subtitle", "in PDF"), Map.of("title", "Quizzes", "subtitle", "daily"),
                Map.of("title", "Doubts", "subtitle", "answered"))));
        // cost 499 and oldCost 998 show as "₹499" and "₹998", and priceDrop as "Price drop ₹499".
        DrawerEndpoints.of(backend).putPass(Map.of("_id", "pp-12", "title", "Pass Pro", "cost", 499, "oldCost", 998, "priceDrop", 499,
                "durationDesc", "12 months"));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1e\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        // As the sign-in saves them: the student's goal subscriptions, none.
        AppPreferences.saveGoalSubs(new ArrayList<>());
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aTestTakenTwiceShowsItsAttemptsDateAndReattemptCard() throws Exception {
        // Each test signs in and opens the analysis anew through openAnalysis.
        TestAnalysis2Activity analysis = openAnalysis();
        RecyclerView list = analysis.findViewById(R.id.analysis_rv);

        // The chips of both attempts, the second attempt's date and the re-attempt card (2 of 3 attempts made).
        waitFor(() -> textsOfRows(list).toString().contains("Attempt 2 was made on Mar 09, 2026") ? Boolean.TRUE : null,
                "the second attempt's date");
        // A snapshot of what each attached row shows, taken after the date appears.
        List<List<String>> rows = textsOfRows(list);
        String all = rows.toString();
        // Row texts are joined with ", " by toString, so this checks the chips in newest-first
        // order within one row.
        assertTrue(all, all.contains("Attempt 2, Attempt 1"));
        // The test's name followed by attempts made out of attempts allowed: 2 of 3.
        assertTrue(all, all.contains("SSC CGL Mock 3, 2/3"));
        // The Pass Elite and Pass Pro pitches the student hasn't bought list their points.
        list.getLayoutParams().height = 40000;
        // After the list's height is raised to 40000 pixels, the relayout binds every row at once.
        // The pitch rows, lower down, then become attached children that textsOfRows can read.
        list.requestLayout();
        waitFor(() -> textsOfRows(list).toString().contains("Previous year papers") && textsOfRows(list).toString().contains("Buy Now")
                ? Boolean.TRUE : null, "the Pass Elite and Pass Pro pitches");
        rows = textsOfRows(list);
        // contains on the row lists needs one row's texts to equal this list exactly, in order.
        assertTrue(rows.toString(), rows.contains(List.of("Clear hard to crack Exams", "with", "Live classes by top teachers", "Previous year papers", "Included", "Get Pass Elite")));
        assertTrue(rows.toString(), rows.contains(List.of("PRO", "Subscription gives you access to", "Mock tests", "for 600+ exams", "Also includes",
                "Practice by topic", "Notes in PDF", "Quizzes daily", "Doubts answered", "Pass Pro", "Price drop ₹499", "₹998", "₹499", "Buy Now")));
        // No item of the analysis is drawn as the empty row, nor as a blank one.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row bound to EmptyItemViewHolder means an analysis item had no view of its own.
            assertFalse("row " + i + " of " + rows + " is the empty row", list.getChildViewHolder(list.getChildAt(i)) instanceof EmptyItemViewHolder);
            // rows.get(i) lines up with child i because textsOfRows walks the same children in the
            // same order; an empty list or zero height means a blank row.
            assertTrue("row " + i + " of " + rows + " is blank", list.getChildAt(i).getHeight() > 0 && !rows.get(i).isEmpty());
        }
    }

    /** The student signs in from the launcher and opens the test's results from its series page. */
    private static TestAnalysis2Activity openAnalysis() throws Exception {
        // Same launch walk as in LiveTestPromotionTest: Branch is reset, and each screen is
        // followed from the launcher intent until the dashboard's intent is reached.
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (!DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).create();
            // An activity that finishes in create skips start and resume, but what it started is
            // still read.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            Activity screen = controller.get();
            next = waitFor(() -> shadowOf(screen).getNextStartedActivity(), "the start to open its next screen");
        }
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView series = tab.requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(series), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup().get();
        // The row can bind before its attempt status loads. Waiting for the button to read "View
        // Results" makes sure the click opens the results, not a new attempt.
        waitFor(() -> {
            View row = testRow(page, "SSC CGL Mock 3");
            TextView button = row == null ? null : row.findViewById(R.id.start_test_btn);
            return button != null && "View Results".contentEquals(button.getText()) ? button : null;
        }, "View Results on the attempted test").performClick();
        idle();
        // Read without waiting because idle has already run the click's posted work.
        Intent results = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(TestAnalysis2Activity.class, results).setup().get();
    }

    @Test
    public void anAttemptsChipShowsThatAttemptsScoreAndDate() throws Exception {
        // Shares the same launch flow as the first test through openAnalysis.
        RecyclerView list = openAnalysis().findViewById(R.id.analysis_rv);
        waitFor(() -> textsOfRows(list).toString().contains("Attempt 2 was made on Mar 09, 2026") ? Boolean.TRUE : null,
                "the second attempt's date");
        // The first attempt marked one answer, wrong (-1 of 4); the second both, right (4 of 4).
        assertTrue(tap(list, "Attempt 1"));
        // Tapping the first chip must swap the date line to that attempt before its score is read.
        waitFor(() -> textsOfRows(list).toString().contains("Attempt 1 was made on Mar 05, 2026") ? Boolean.TRUE : null,
                "the first attempt's date");
        // "Score", "-1" and "/4" are separate texts in one row, so they appear joined by ", ".
        assertTrue(textsOfRows(list).toString(), textsOfRows(list).toString().contains("Score, -1, /4"));
        // Tapping back to the second chip must restore that attempt's date and a 4 of 4 score.
        assertTrue(tap(list, "Attempt 2"));
        waitFor(() -> textsOfRows(list).toString().contains("Attempt 2 was made on Mar 09, 2026") ? Boolean.TRUE : null,
                "the second attempt's date again");
        assertTrue(textsOfRows(list).toString(), textsOfRows(list).toString().contains("Score, 4, /4"));
    }

    /** Taps what reads text under view: a TextView, or the clickable Compose node over that text. */
    private static boolean tap(View view, String text) {
        // performClick returns whether a click listener handled the tap.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        // Laying out first makes the semantics tree match what is drawn before it is searched.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            SemanticsNode node = clickableOver(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            // Runs the node's OnClick semantics action and returns the boolean that action gives
            // back.
            return node != null && node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        }
        if (view instanceof ViewGroup) {
            // Depth-first, stopping at the first child that handles the tap.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Post-order: children are tried first, so the deepest clickable node whose subtree holds the
     * text wins over its ancestors.
     */
    private static SemanticsNode clickableOver(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableOver(child, text);
            if (found != null) return found;
        }
        List<String> texts = new ArrayList<>();
        composeTexts(node, texts);
        // A node matches when the text is among the texts of its subtree and it carries an OnClick
        // action.
        return texts.contains(text) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? node : null;
    }

    /** The texts each row of the list shows, in views and in Compose content. */
    private static List<List<String>> textsOfRows(RecyclerView list) {
        // Only children attached now are read, so rows scrolled out of view are absent.
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            textsShown(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void textsShown(View view, List<String> texts) {
        // A hidden view and everything below it are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A Compose host is read through its semantics tree. The else-if keeps the walk out of
        // that host's own Android children, so no text is counted twice.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            composeTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textsShown(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void composeTexts(SemanticsNode node, List<String> texts) {
        // The Text property holds a list of AnnotatedString, and each one adds its plain text.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        // Unmerged children are walked too, so texts nested under a merged node are still listed
        // one by one.
        for (SemanticsNode child : node.getChildren()) composeTexts(child, texts);
    }
}
