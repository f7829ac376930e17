/*
 * Drives the app under Robolectric from a signed-in dashboard's tests tab to two screens, then
 * checks what each lists. Each test starts the backend through SignedInDashboard before it runs,
 * and teardown removes the layout flag before stopping that backend. The test seeds a series, its
 * section, two tests, one submission, an enrollment, a live test and its attempt, and two
 * dashboard components, then turns the flag on and opens the dashboard. It finds each card with
 * find, and opened taps that card and returns the intent it started, which is then built into the
 * activity under test. texts gathers visible text in tree order, so a retainAll filter leaves an
 * ordered list that the assertions compare whole.
 */
package teststab;

import static org.junit.Assert.assertEquals;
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
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, a student with a submitted test of an enrolled series and a live test attempted a month later:
 * the series page lists its tests, the submitted one with View Results opening its analysis; the Tests tab's
 * "All Attempted Tests" reads its title alone and files both attempts, the live one too, under their months.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AttemptedTestsScreenTest {

    /**
     * Set by startBackend and handed back to SignedInDashboard in stopBackend, so both ends of a
     * test use the same server.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = SignedInDashboard.INSTANCE.startBackend();
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @After
    public void stopBackend() throws Exception {
        // Runs before the backend stops. The defaults map is reached through
        // RemoteConfigManager2.getInstance(), so without this removal a later test in the same
        // process would still see the flag on.
        remoteFlag(false);
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void theSeriesPageAndTheAttemptedTestsScreenShowTheAttempts() throws Exception {
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(Map.of("id", "ts-7", "name", "RRB NTPC Mock Series", "languages", List.of("English")));
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-1", "NTPC Free Mock 1", true));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-2", "NTPC Free Mock 2", true));
        // Only t-1 gets a submission. That makes t-1 the attempted test with View Results, and
        // leaves t-2 as the suggested next test, as the series-page assertion expects.
        tests.putSubmission(Map.of("id", "t-1", "markScored", 7, "rank", 3, "totalStudents", 40, "isAttempted", true,
                "attemptedOn", "2026-02-10T10:00:00Z"));
        tests.enroll("ts-7");
        // The mutable copy lets the next line move the value under "id" to "_id". remove returns
        // the old value, which put stores under the new key, and this renamed map is what
        // putLiveTest receives.
        Map<String, Object> live = new LinkedHashMap<>(TestSeriesStartTest.test("lt-1", "NTPC Live Mock", true));
        live.put("_id", live.remove("id"));
        tests.putLiveTest(live, false);
        TestAttemptEndpoints.of(backend).putTest("lt-1", "NTPC Live Mock", 600, List.of(Map.of("title", "Maths",
                "questions", List.of(TestAttemptTest.question("q-1", "What is 12 plus 30?", List.of("32", "42"), "2")))));
        // The live attempt's timestamp falls in the month after the submission's. That is why the
        // attempted tests screen must show two month headings, each with one test.
        TestAttemptEndpoints.of(backend).putAttempt("lt-1", Map.of("q-1", "2"), 40, "2026-03-12T10:00:00Z");
        // Each component uses the same key as its id, component type and title. The enrolled
        // series card and the All Attempted Tests card are looked up later in the tab these
        // components fill.
        for (String id : List.of("enrolled_test_series", "attempted_tests")) {
            tests.putComponent(Map.of("id", id, "component", id, "title", id));
        }
        // Set before the dashboard opens, so the tests tab already sees the value when it builds
        // its layout.
        remoteFlag(true);
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open("{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}");
        dashboard.findViewById(R.id.button_tests).performClick();
        // Runs the main looper's posted work, so the tab's fragment is in flContent before
        // findFragmentById reads it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent)
                .requireView().findViewById(R.id.test_series_explore_rv);

        // The enrolled series' page: the next test, the one attempted before, then the subsection's tests.
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class,
                opened(dashboard, SignedInDashboard.INSTANCE.waitFor("no enrolled series card", list, () -> find(list, "RRB NTPC Mock Series")))).setup().get();
        // The filter keeps the three headings and both test names. retainAll keeps duplicates and
        // order, so each test counts once under its heading and again under the subsection, giving
        // the seven entries expected.
        List<String> headings = List.of("Suggested Next Test", "Previously Attempted", "Mock Tests", "NTPC Free Mock 1", "NTPC Free Mock 2");
        assertEquals(List.of("Suggested Next Test", "NTPC Free Mock 2", "Previously Attempted", "NTPC Free Mock 1", "Mock Tests", "NTPC Free Mock 1", "NTPC Free Mock 2"),
                SignedInDashboard.INSTANCE.waitFor("the series page lists no tests", null, () -> {
                    List<String> shown = texts(page.findViewById(R.id.test_series_section_rv));
                    shown.retainAll(headings);
                    // Fewer than seven entries means rows are still binding, so null makes waitFor
                    // poll again.
                    return shown.size() < 7 ? null : shown;
                }));
        // The attempted test's row is looked up by name, and its start button is the one read and
        // clicked.
        TextView results = SignedInDashboard.INSTANCE.waitFor("the series page lists no NTPC Free Mock 1", null,
                () -> TestSeriesStartTest.testRow(page, "NTPC Free Mock 1")).findViewById(R.id.start_test_btn);
        assertEquals("View Results", results.getText().toString());
        results.performClick();
        // A null view means nothing is tapped here; it only waits for the intent the click above
        // started.
        Intent analysis = opened(page, null);
        assertEquals(TestAnalysis2Activity.class.getName(), analysis.getComponent().getClassName());
        // The analysis must be opened for t-1, the submitted test, and not for the series or the
        // next test.
        assertEquals("t-1", analysis.getStringExtra(TestAnalysis2Activity.TEST_ID));

        // The attempted tests screen: its title alone, each attempt under the month it was made.
        AttemptedTestActivity screen = Robolectric.buildActivity(AttemptedTestActivity.class,
                opened(dashboard, SignedInDashboard.INSTANCE.waitFor("no attempted tests card", list, () -> find(list, "All Attempted Tests")))).setup().get();
        // The decor view covers the whole window, so the search below sees the toolbar and the
        // fragment content together.
        View root = screen.getWindow().getDecorView();
        // Waits until the list has loaded before either text snapshot is taken.
        SignedInDashboard.INSTANCE.waitFor("the screen lists no NTPC Free Mock 1", null, () -> find(root, "NTPC Free Mock 1"));
        // texts skips hidden and empty TextViews, so this checks that the toolbar shows nothing
        // but its title.
        assertEquals(List.of("Attempted Tests"), texts(screen.findViewById(R.id.toolbar_actionbar)));
        List<String> shown = texts(screen.findViewById(R.id.fragment_container_fl));
        // "Jan 1970" stays in the filter so that a heading for a zero timestamp, which formats to
        // the epoch's month, would remain in shown and fail the equality below.
        shown.retainAll(List.of("Mar 2026", "NTPC Live Mock", "Feb 2026", "NTPC Free Mock 1", "Jan 1970"));
        // Expected order is newest month first, each heading followed by the test attempted in it;
        // the live attempt comes first.
        assertEquals(List.of("Mar 2026", "NTPC Live Mock", "Feb 2026", "NTPC Free Mock 1"), shown);
    }

    /** Taps the view (its card: the nearest clickable one, when one is given) and answers the screen it opened. */
    private static Intent opened(android.app.Activity from, View tapped) {
        while (tapped != null && !tapped.isClickable()) tapped = (View) tapped.getParent();
        // The loop above climbs from the matched text to its nearest clickable ancestor, because
        // the text views inside a card usually take no clicks themselves.
        if (tapped != null) tapped.performClick();
        // getNextStartedActivity removes and returns the next recorded intent, or null, so waitFor
        // keeps asking until the tap has started something.
        return SignedInDashboard.INSTANCE.waitFor("nothing opened", null, () -> shadowOf(from).getNextStartedActivity());
    }

    /** The shown view with that text, scrolling a list's rows into view; null before one shows. */
    private static View find(View view, String text) {
        // A RecyclerView only binds rows near its viewport. Each position is scrolled to and the
        // looper idled so its holder exists; a position that still has no holder is skipped.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                View found = holder == null ? null : find(holder.itemView, text);
                if (found != null) return found;
            }
            // Only bound holders are searched, never the list's raw children. No match returns
            // null, and callers that use waitFor then retry.
            return null;
        }
        // Needs an exact text match on a view that is shown, so hidden copies of the same text are
        // passed over.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A depth-first, pre-order walk. Unlike find, it reads a RecyclerView only through the
     * children attached now and does not scroll, so rows out of view are missing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** As TestsTabListTest: the tab's served layout, a Remote Config value put on the in-app defaults. */
    private static void remoteFlag(boolean on) throws ReflectiveOperationException {
        // The defaults map inside the config object is reached by reflection on its declared field
        // and changed in place.
        Object config = RemoteConfigManager2.getInstance().remoteConfig;
        Field defaults = config.getClass().getDeclaredField("defaults");
        defaults.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) defaults.get(config);
        // Putting the string "true" among the in-app defaults turns the flag on without any fetch;
        // off removes the key again.
        if (on) values.put("show_target_based_dashboard_revamp_ui", "true");
        else values.remove("show_target_based_dashboard_revamp_ui");
    }
}
