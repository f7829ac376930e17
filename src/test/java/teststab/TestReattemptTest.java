/*
 * Follows a student from the launcher to the analysis of a test that the BackendStandIn server
 * reports as taken twice, then exercises both re-attempt paths. Setup seeds the series, section,
 * test, two attempts and a pass page with one plan, and saves an unpaid profile. Each test adds
 * its own reattemptable entry, Free or talneVik, before openAnalysis runs. The free path walks the
 * dialog, attempt screen, submit and new analysis, then goes back to the dashboard kept in a
 * field; the Pass Pro path reads the sheet's Compose content. revampedTestsTab edits a Remote
 * Config default by reflection, and teardown always removes it.
 */
package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.jallaRix.AttemptedTestActivity;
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

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

/**
 * A student who took a test twice opens its results from the series page; the score card of attempt 2 names
 * it. Where the re-attempt is free, the re-attempt card's dialog "Reattempt" opens the test as attempt 3,
 * whose submit the analysis shows as a third attempt with its score, dated today, and the Tests tab's "All
 * Attempted Tests" files it under this month; where it needs Pass Pro, "Unlock
 * Reattempt Mode" opens the Pass Pro sheet with its plans, and no dialog nor attempt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestReattemptTest {

    private BackendStandIn backend;
    /**
     * Kept so each test can serve its own reattemptable entry before opening the analysis.
     */
    private TestAttemptEndpoints attempts;
    /**
     * Set by openAnalysis and used again once the attempt is submitted, when the free path returns
     * to the Tests tab.
     */
    private DashboardActivity dashboard;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // The server's base URL loses its last character before Retrofit's property is set;
        // stopBackend clears the property.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(new LinkedHashMap<>(Map.of("id", "ts-7", "name", "SSC CGL Mock Series", "freeTestCount", 1,
                "languages", List.of("English"))));
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        tests.putTest("ts-7", TestSeriesStartTest.test("t-cgl", "SSC CGL Mock 3", true));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "Reasoning");
        section.put("questions", List.of(
                TestAttemptTest.question("q-1", "Which number comes next: 2, 4, 8?", List.of("12", "16", "18", "24"), "2"),
                TestAttemptTest.question("q-2", "Odd one out: cat, dog, car, cow?", List.of("cat", "dog", "car", "cow"), "3")));
        attempts = TestAttemptEndpoints.of(backend);
        attempts.putTest("t-cgl", "SSC CGL Mock 3", 600, List.of(section));
        // Two attempts of the test; the second one answers both questions with their keyed
        // options.
        attempts.putAttempt("t-cgl", Map.of("q-1", "1"), 40, "2026-03-05T12:00:00Z");
        attempts.putAttempt("t-cgl", Map.of("q-1", "2", "q-2", "3"), 30, "2026-03-09T12:00:00Z");
        DrawerEndpoints.of(backend).putPassPage("talneVik", Map.of("title", "Unlock every mock with Pass Pro"));
        DrawerEndpoints.of(backend).putPass(Map.of("_id", "pp-12", "title", "Pass Pro 12 Months", "cost", 499, "oldCost", 998));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1e\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        AppPreferences.saveGoalSubs(new ArrayList<>());
    }

    @After
    public void stopBackend() throws Exception {
        // The Remote Config default is removed before the server closes, so a value set by one
        // test does not leak into the next; removing an absent key does nothing.
        revampedTestsTab(false);
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aFreeReattemptIsTakenAsAttempt3AndShownWithItsScore() throws Exception {
        // A Free offer with 3 passed as given; the dialog below then speaks of the last available
        // reattempt.
        attempts.putReattemptable("t-cgl", 3, List.of(Map.of("id", "free", "type", "Free")));
        // The Tests tab as served: the test series, then the "All Attempted Tests" card.
        for (String id : List.of("for_you_test_series", "attempted_tests")) {
            // Each component uses the same string for its id, component type and title, served in
            // list order.
            TestsEndpoints.of(backend).putComponent(Map.of("id", id, "component", id, "title", id));
        }
        // Set before openAnalysis builds the dashboard, whose Tests tab is checked at the end.
        revampedTestsTab(true);
        TestAnalysis2Activity analysis = openAnalysis();
        RecyclerView list = analysis.findViewById(R.id.analysis_rv);

        // Attempt 2's score card tells what its rank means.
        View info = waitFor(() -> shown(list, com.dornerio.tbapp.test.R.id.info_tooltip_iv), "attempt 2's score card");
        info.performClick();
        String tooltip = ((TextView) shown(list, com.dornerio.tbapp.test.R.id.info_tooltip_tv)).getText().toString();
        assertTrue(tooltip, tooltip.startsWith("Rank in Attempt 2 is the rank you"));

        // The re-attempt card, then the dialog's Reattempt: the analysis closes and the attempt screen opens.
        waitFor(() -> rowWith(list, "Reattempt test"), "the re-attempt card").performClick();
        idle();
        // Looked up by tag right after idle, so the dialog must already be added by then.
        Fragment dialog = analysis.getSupportFragmentManager().findFragmentByTag("ReattemptTestDialogFragment");
        assertNotNull(textView(dialog.requireView(), "This will be your last available reattempt for this test"));
        textView(dialog.requireView(), "Reattempt").performClick();
        // Reattempt must both start TestAttemptActivity and finish the analysis.
        Intent started = waitFor(() -> shadowOf(analysis).getNextStartedActivity(), "the attempt screen");
        assertTrue(analysis.isFinishing());
        assertEquals(TestAttemptActivity.class.getName(), started.getComponent().getClassName());
        TestAttemptActivity attempt = Robolectric.buildActivity(TestAttemptActivity.class, started).setup().get();

        // Attempt 3 starts unanswered; the student answers the first question right and submits.
        android.webkit.WebView page = waitFor(() -> TestAttemptTest.pageShowing(attempt.getWindow().getDecorView(), "2, 4, 8"), "the first question");
        TestAttemptSharedViewModel answers = (TestAttemptSharedViewModel) shadowOf(page).getJavascriptInterface("Android");
        // No marked response on q-1 shows that the new attempt does not carry earlier answers.
        assertTrue(answers.getQuestionDetails("q-1").getMarkedResponses().isEmpty());
        answers.onAnsweredForTestOptions(1, "q-1", "2", false);
        idle();
        // submitFromTheDrawer returns the drawer's summary, and entries 1 to 3 are its counts: one
        // attempted, one not, none marked.
        assertEquals(List.of("Attempted 1", "Unattempted 1", "Marked 0"), TestAttemptTest.submitFromTheDrawer(attempt).subList(1, 4));

        // The analysis shows attempt 3's score (one right answer, 2 marks of 4) beside the chips of the three attempts.
        TestAnalysis2Activity after = TestAttemptTest.analysisOpenedBy(attempt);
        // One right answer gives 2 marks out of the test's 4.
        assertEquals("2", TestAttemptTest.text(after, com.dornerio.tbapp.test.R.id.score_secured_tv));
        RecyclerView rows = after.findViewById(R.id.analysis_rv);
        waitFor(() -> rowWith(rows, "Attempt 3"), "the third attempt's chip");
        assertTrue(rowWith(rows, "Attempt 1") != null && rowWith(rows, "Attempt 2") != null);

        // Attempt 3, made now, reads today's date (in the device's zone, as the analysis formats it), and the
        // Tests tab's "All Attempted Tests" files the test under this month.
        Date today = new Date();
        // The shown info text is attempt 3's date line.
        TextView date = (TextView) waitFor(() -> shown(rows, R.id.info_tv), "attempt 3's date");
        // An English-locale MMM dd, yyyy pattern (short month, two-digit day, four-digit year),
        // compared against the current time in the device's zone.
        assertEquals("Attempt 3 was made on " + new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(today), date.getText().toString());
        // The same dashboard that openAnalysis built is used, so its Tests tab now lists the
        // attempted test.
        RecyclerView tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent).requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> rowWith(tab, "All Attempted Tests"), "the attempted tests card").performClick();
        AttemptedTestActivity screen = Robolectric.buildActivity(AttemptedTestActivity.class,
                waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the attempted tests screen")).setup().get();
        waitFor(() -> textView(screen.getWindow().getDecorView(), "SSC CGL Mock 3"), "the test on the attempted tests screen");
        // The month heading is matched with the default locale, unlike the English date above.
        assertNotNull(textView(screen.getWindow().getDecorView(), new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(today)));
    }

    @Test
    public void aReattemptThatNeedsPassProOpensThePassProSheet() throws Exception {
        attempts.putReattemptable("t-cgl", 3, List.of(Map.of("id", "pass-pro", "type", "talneVik")));
        TestAnalysis2Activity analysis = openAnalysis();
        RecyclerView list = analysis.findViewById(R.id.analysis_rv);
        // Each poll looks up the row holding the text and returns the clickable node from its
        // Compose root, or null to keep polling.
        SemanticsNode unlock = waitFor(() -> {
            ViewRootForTest root = rowWith(list, "Unlock Reattempt Mode") == null ? null
                    : SignedInDashboard.INSTANCE.composeRoot(rowWith(list, "Unlock Reattempt Mode"));
            return root == null ? null : TestSeriesStartTest.clickable(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Unlock Reattempt Mode");
        }, "Unlock Reattempt Mode");
        // Fires the OnClick semantics action directly in place of a touch.
        unlock.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        // The Pass Pro sheet shows its plan with its price; no dialog, no attempt, and the analysis stays.
        Fragment sheet = waitFor(() -> analysis.getSupportFragmentManager().findFragmentByTag("TalneVikBottomSheet"), "the Pass Pro sheet");
        waitFor(() -> {
            // A null sheet view means the fragment has not created it yet, so the poll keeps
            // going.
            ViewRootForTest root = sheet.getView() == null ? null : SignedInDashboard.INSTANCE.composeRoot(sheet.requireView());
            if (root == null) return null;
            root.measureAndLayoutForTest();
            SemanticsNode node = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
            // The plan title and its price text must both be in the sheet's semantics tree.
            return SignedInDashboard.INSTANCE.holdsText(node, "Pass Pro 12 Months") && SignedInDashboard.INSTANCE.holdsText(node, "\u20B9499  (\u20B9998)") ? node : null;
        }, "the plan and its price on the Pass Pro sheet");
        // The sheet opens in place of the reattempt dialog, and neither a new screen nor a finish
        // follows.
        assertNull(analysis.getSupportFragmentManager().findFragmentByTag("ReattemptTestDialogFragment"));
        assertNull(shadowOf(analysis).getNextStartedActivity());
        assertFalse(analysis.isFinishing());
    }

    /** The student signs in from the launcher and opens the test's results from its series page. */
    private TestAnalysis2Activity openAnalysis() throws Exception {
        // Branch's private static shutDown is invoked by reflection to drop the earlier singleton,
        // and getAutoInstance then builds a new one on this application.
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Follows each screen's next started intent from the launcher until one names
        // DashboardActivity. A screen that finishes in onCreate is not started, but its intent is
        // still followed.
        while (!DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).create();
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            Activity screen = controller.get();
            next = waitFor(() -> shadowOf(screen).getNextStartedActivity(), "the start to open its next screen");
        }
        // Stored in the field so the free path can return to this dashboard's Tests tab.
        dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        RecyclerView series = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent).requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(series), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup().get();
        // Polls until the test's row button reads View Results, and then clicks it.
        waitFor(() -> {
            View row = testRow(page, "SSC CGL Mock 3");
            TextView button = row == null ? null : row.findViewById(R.id.start_test_btn);
            return button != null && "View Results".contentEquals(button.getText()) ? button : null;
        }, "View Results on the attempted test").performClick();
        idle();
        return Robolectric.buildActivity(TestAnalysis2Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    /** As AttemptedTestsFromTestsTabTest: the Tests tab's served layout, a Remote Config value put on the in-app defaults. */
    private static void revampedTestsTab(boolean on) throws ReflectiveOperationException {
        // A private map named defaults on the config object is fetched by reflection and edited in
        // place, adding the key as the string true or removing it.
        Object config = RemoteConfigManager2.getInstance().remoteConfig;
        Field defaults = config.getClass().getDeclaredField("defaults");
        defaults.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) defaults.get(config);
        if (on) values.put("show_target_based_dashboard_revamp_ui", "true");
        else values.remove("show_target_based_dashboard_revamp_ui");
    }

    /** The row of the list that shows text, in a view or in Compose content; null when none does. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ViewRootForTest root = SignedInDashboard.INSTANCE.composeRoot(row);
            // The Compose content is laid out before its semantics are read, so the tree matches
            // the row's current state.
            if (root != null) root.measureAndLayoutForTest();
            // && binds tighter than ||, so the Compose check runs only when the row has a root.
            if (textView(row, text) != null || root != null && SignedInDashboard.INSTANCE.holdsText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
                return row;
            }
        }
        return null;
    }

    /** The shown text view under view that reads text; null when none does. */
    private static TextView textView(View view, String text) {
        if (!view.isShown()) return null;
        // contentEquals compares the shown CharSequence as is, so styled text matches without
        // converting it first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view of this id in the list's rows; null when none is. */
    private static View shown(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // findViewById matches the row itself or any descendant; the first shown match across
            // rows wins, and hidden matches are skipped.
            View found = list.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }
}
