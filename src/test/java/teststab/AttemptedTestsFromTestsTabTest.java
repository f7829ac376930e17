/*
 * Robolectric tests on a 1600dp-tall screen of the attempted tests screen, reached from the
 * signed-in dashboard. Each test starts a backend through SignedInDashboard and stores one series,
 * ts-7, with three free tests. It then stores submissions, opens the dashboard and taps through to
 * AttemptedTestActivity. The next activity is built from the Intent each tap started, and every
 * wait goes through SignedInDashboard.waitFor. Static helpers walk the view tree to find rows and
 * visible texts by their exact strings.
 */
package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.jallaRix.AttemptedTestActivity;
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity;
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import backend.QuizzesEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, the Tests tab's "All Attempted Tests" card opens the attempted tests screen, which lists
 * the tests the student attempted with their scores, and a row's View Results opens that test's
 * analysis; the quizzes screen's card lists the attempted quizzes; a student with no attempt sees the
 * screen's empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AttemptedTestsFromTestsTabTest {

    /**
     * Student profile JSON that every test passes to SignedInDashboard.open.
     */
    private static final String STUDENT = "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}";
    /**
     * Truncated to whole seconds so the ISO strings built from it carry no fraction. The test
     * windows and the attempt times all come from this one instant, so they stay consistent with
     * each other.
     */
    private final Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    private BackendStandIn backend;

    /**
     * Runs before each test, so every test starts with the same three unattempted tests in ts-7.
     */
    @Before
    public void startBackend() throws Exception {
        backend = SignedInDashboard.INSTANCE.startBackend();
        SignedInDashboard.INSTANCE.startBranchAfresh();
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(Map.of("id", "ts-7", "name", "RRB NTPC Mock Series", "languages", List.of("English")));
        tests.putTest("ts-7", test("t-1", "NTPC Free Mock 1"));
        tests.putTest("ts-7", test("t-2", "NTPC Free Mock 2"));
        // t-3 never gets a submission, so it checks that unattempted tests are left off the list.
        tests.putTest("ts-7", test("t-3", "NTPC Free Mock 3"));
    }

    @After
    public void stopBackend() throws Exception {
        // openFromTestsTab puts this flag on RemoteConfigManager2's defaults; removing it here
        // keeps it from reaching a later test.
        remoteFlag("show_target_based_dashboard_revamp_ui", false);
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void allAttemptedTestsListsTheTwoAttemptedWithTheirScoresAndOpensAnAnalysis() throws Exception {
        // Two attempts on different days; only these two should be listed.
        TestsEndpoints.of(backend).putSubmission(submission("t-1", 7, 3, now.minus(2, ChronoUnit.DAYS)));
        TestsEndpoints.of(backend).putSubmission(submission("t-2", 15, 1, now.minus(1, ChronoUnit.DAYS)));
        AttemptedTestActivity screen = openFromTestsTab();

        View first = row(screen, "NTPC Free Mock 1");
        View second = row(screen, "NTPC Free Mock 2");
        // Built from the submission and the test map. markScored 7 over totalMark 20 shows as
        // "7/20.0 Marks", and rank 3 over totalStudents 40 shows as "3/40 Rank".
        assertEquals("7/20.0 Marks . 3/40 Rank", text(first, R.id.test_series_test_info_tv));
        assertEquals("15/20.0 Marks . 1/40 Rank", text(second, R.id.test_series_test_info_tv));
        // texts only collects views that are shown, so this checks that t-3 is not on screen.
        assertFalse(texts(screen.getWindow().getDecorView()).contains("NTPC Free Mock 3"));

        TextView results = first.findViewById(R.id.start_test_btn);
        assertEquals("View Results", results.getText().toString());
        // The click starts an activity, and waitFor polls the shadow activity until an Intent
        // appears.
        results.performClick();
        Intent analysis = SignedInDashboard.INSTANCE.waitFor("View Results opened no screen", null, () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(TestAnalysis2Activity.class.getName(), analysis.getComponent().getClassName());
        // The first row belongs to t-1, so its id must be passed on as TEST_ID.
        assertEquals("t-1", analysis.getStringExtra(TestAnalysis2Activity.TEST_ID));
    }

    @Test
    public void theQuizzesCardListsTheAttemptedQuizzes() {
        Map<String, Object> quiz = test("qz-1", "Polity Daily Quiz");
        // test returns a LinkedHashMap, which is mutable, so the quiz flag can be added here.
        quiz.put("isQuiz", true);
        QuizzesEndpoints.of(backend).putQuiz(quiz);
        TestsEndpoints.of(backend).putSubmission(submission("qz-1", 4, 2, now.minus(1, ChronoUnit.DAYS)));
        TestsEndpoints.of(backend).putSubmission(submission("t-1", 7, 3, now.minus(1, ChronoUnit.DAYS)));
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(STUDENT);
        // The tab label is matched as written, including its line break.
        Intent opened = SignedInDashboard.INSTANCE.tapOnHomeTab(dashboard, "Quiz \nSection");
        QuizzesActivity quizzes = Robolectric.buildActivity(QuizzesActivity.class, opened).setup().get();
        TextView card = SignedInDashboard.INSTANCE.waitFor("the quizzes screen shows no attempted card", null,
                () -> find(quizzes.getWindow().getDecorView(), "All attempted quizzes"));
        View row = card;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AttemptedTestActivity screen = opened(quizzes, row);

        assertEquals("Attempted Quizzes", text(screen.getWindow().getDecorView(), R.id.toolbar_title_tv));
        // Only the wait inside row serves as the check; the returned view is not used.
        row(screen, "Polity Daily Quiz");
        assertFalse(texts(screen.getWindow().getDecorView()).contains("NTPC Free Mock 1"));
    }

    @Test
    public void aStudentWithNoAttemptSeesTheEmptyState() throws Exception {
        // No submissions are stored in this test, so the screen has nothing to list.
        AttemptedTestActivity screen = openFromTestsTab();
        // Returns null until the empty state exists and is shown, so waitFor keeps polling until
        // then.
        View empty = SignedInDashboard.INSTANCE.waitFor("the screen shows no empty state", null, () -> {
            View state = screen.findViewById(R.id.empty_state);
            return state != null && state.isShown() ? state : null;
        });
        // The list must hold exactly these two visible texts, in view-tree order.
        assertEquals(List.of("You have not attempted any yet", "Show all Tests"), texts(empty));
    }

    /** From the launcher, signed in: the Tests tab's "All Attempted Tests" card, tapped, and the screen it opens. */
    private AttemptedTestActivity openFromTestsTab() throws ReflectiveOperationException {
        // As TestsTabListTest: the tab's served layout with the attempted tests card.
        TestsEndpoints.of(backend).putComponent(Map.of("id", "attempted_tests", "component", "attempted_tests", "title", "attempted_tests"));
        // Set before the dashboard opens, so the value is already in the defaults when the Tests
        // tab loads.
        remoteFlag("show_target_based_dashboard_revamp_ui", true);
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(STUDENT);
        dashboard.findViewById(R.id.button_tests).performClick();
        // Runs the tab's fragment transaction so the fragment in flContent has a view to search.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent)
                .requireView().findViewById(R.id.test_series_explore_rv);
        // Returns null while the card is not yet in the adapter's current list or not yet bound to
        // a holder.
        View card = SignedInDashboard.INSTANCE.waitFor("the Tests tab shows no attempted tests card", list, () -> {
            List<?> items = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            for (int i = 0; i < items.size(); i++) {
                if (!(items.get(i) instanceof ViewAttemptedTestCard)) continue;
                // Scrolling then idling makes the list lay out and bind position i; before that,
                // findViewHolderForAdapterPosition can return null.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
            return null;
        });
        assertTrue(texts(card).contains("All Attempted Tests"));
        return opened(dashboard, card);
    }

    /**
     * Taps the view, waits for the started Intent and checks that it targets
     * AttemptedTestActivity. Then it runs that activity through setup and returns it.
     */
    private static AttemptedTestActivity opened(android.app.Activity from, View tapped) {
        tapped.performClick();
        Intent next = SignedInDashboard.INSTANCE.waitFor("the card opened no screen", null, () -> shadowOf(from).getNextStartedActivity());
        assertEquals(AttemptedTestActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AttemptedTestActivity.class, next).setup().get();
    }

    /** The list row of the test with this title, once the screen shows it. */
    private static View row(AttemptedTestActivity screen, String title) {
        View root = screen.getWindow().getDecorView();
        // find only matches shown views with exactly this text; the loop then climbs to the row
        // that directly holds it in the list.
        View shown = SignedInDashboard.INSTANCE.waitFor("the screen lists no \"" + title + "\"", null, () -> find(root, title));
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        return shown;
    }

    /**
     * Depth-first search in child order that returns the first TextView that is shown and whose
     * whole text equals the given text. It returns null when nothing matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View in, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Collects the non-empty texts of the shown TextViews, parents before children and children in
     * order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * A free test in section sec-1, open from 30 days before now to 30 days after. Its totalMark
     * of 20 is the total shown as "20.0" in the score lines.
     */
    private Map<String, Object> test(String id, String title) {
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("id", id);
        test.put("title", title);
        test.put("isFree", true);
        test.put("sectionId", "sec-1");
        test.put("availFrom", now.minus(30, ChronoUnit.DAYS).toString());
        test.put("availTill", now.plus(30, ChronoUnit.DAYS).toString());
        test.put("duration", 600);
        test.put("questionCount", 10);
        test.put("totalMark", 20);
        return test;
    }

    /** The student's submission of a test: marks scored, rank of 40 students, when attempted. */
    private static Map<String, Object> submission(String testId, int marks, int rank, Instant attemptedOn) {
        // The id is the test's own id, which links the attempt to the test or quiz.
        Map<String, Object> submission = new LinkedHashMap<>();
        submission.put("id", testId);
        submission.put("markScored", marks);
        submission.put("rank", rank);
        submission.put("totalStudents", 40);
        submission.put("isAttempted", true);
        submission.put("attemptedOn", attemptedOn.toString());
        return submission;
    }

    /** As TestsTabListTest: a Remote Config value the server would send, put on the in-app defaults. */
    private static void remoteFlag(String key, boolean on) throws ReflectiveOperationException {
        // Reaches the defaults map by reflection on the remote config object's private defaults
        // field.
        Object config = RemoteConfigManager2.getInstance().remoteConfig;
        Field defaults = config.getClass().getDeclaredField("defaults");
        defaults.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) defaults.get(config);
        // Turning a flag off removes the key instead of storing "false", so the code falls back to
        // whatever it does when the key is absent.
        if (on) values.put(key, "true");
        else values.remove(key);
    }
}
