/*
 * Covers the test series page reached from the dashboard's tests tab: which of its tests start an
 * attempt, how its subsections filter the list, and the Pass Pro sheet a locked test opens. Setup
 * serves one series with two subsections and two tests, one free and one paid, and saves an unpaid
 * student. Each test builds the dashboard and the page with Robolectric, reads started intents
 * from the shadows instead of running them, and records each controller so teardown can stop it.
 * The static helpers at the end are also imported by the attempt and results tests, so all three
 * classes share their contract of returning null until the thing sought is shown.
 */
package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, the dashboard's tests tab lists the served test series; tapping it opens the series'
 * page, which lists its tests; the free test's start button starts the attempt of that test, and
 * the paid one, locked for an unpaid student, starts nothing: its "Unlock test" opens the Pass Pro
 * sheet with the offer's plans, whose buy leads on to the payment. A section's subsections show as a
 * row and a tap on one lists its tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestSeriesStartTest {

    /**
     * Fresh for each test and closed in teardown.
     */
    private BackendStandIn backend;
    /**
     * Every screen a test builds goes in here, so teardown can pause, stop and destroy it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // Drops the last character, so baseUrl is expected to end in a slash.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "RRB NTPC Mock Series");
        series.put("icon", "//cdn.example/ts-7.png");
        // One paid test and one free test, matching the two tests put below.
        series.put("paidTestCount", 1);
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        series.put("categoryId", "railways");
        series.put("categoryName", "Railway Exams");
        tests.putTestSeries(series);
        // Two subsections. test() places every test in sub-1 unless the caller changes that, so
        // sub-2 starts empty.
        tests.putSection("ts-7", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"), Map.of("id", "sub-2", "name", "Sectional Tests"))));
        tests.putTest("ts-7", test("t-free", "NTPC Free Mock 1", true));
        // Not free, so it is locked for the unpaid student saved next.
        tests.putTest("ts-7", test("t-paid", "NTPC Mock 2", false));
        // isPaidUser false is what the locked-test assertions rely on.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        // Stops the screens in the order they were built: the dashboard first, then the series
        // page.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theServedSeriesOpensOnItsTestsAndOnlyTheFreeTestStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the dashboard through create, start and resume and makes it visible, so
        // its tab button can be clicked.
        ActivityController<DashboardActivity> dashboardController =
                Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        controllers.add(dashboardController);
        DashboardActivity dashboard = dashboardController.get();

        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        // Once the click has been idled in, the tests tab's fragment is the one in flContent.
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        View row = waitFor(() -> seriesRow(list), "the served test series in the tests tab");
        row.performClick();

        // The row's click starts the series page. The intent is caught here rather than run, and
        // the page is built from it below.
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        assertEquals(TestSeriesSectionsActivity.class.getName(), opened.getComponent().getClassName());
        // The series id travels to the page as an extra.
        assertEquals("ts-7", opened.getStringExtra(TestSeriesSectionsActivity.TEST_SERIES_ID));

        ActivityController<TestSeriesSectionsActivity> pageController =
                Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup();
        controllers.add(pageController);
        TestSeriesSectionsActivity page = pageController.get();
        View freeRow = waitFor(() -> testRow(page, "NTPC Free Mock 1"), "the free test on the series page");
        View paidRow = waitFor(() -> testRow(page, "NTPC Mock 2"), "the paid test on the series page");

        // The paid test is tried first, so a start from it cannot be mistaken for the free test's.
        paidRow.findViewById(R.id.start_test_btn).performClick();
        idle();
        // getNextStartedActivity also removes the intent it returns, so the next read sees only
        // what later clicks start.
        assertNull("a locked test starts nothing", shadowOf(page).getNextStartedActivity());

        freeRow.findViewById(R.id.start_test_btn).performClick();
        idle();
        Intent attempt = shadowOf(page).getNextStartedActivity();
        assertNotNull("the free test starts", attempt);
        assertEquals(TestAttemptActivity.class.getName(), attempt.getComponent().getClassName());
        // The attempt screen receives the test's id under the "test_id" extra.
        assertEquals("t-free", attempt.getStringExtra("test_id"));
    }

    @Test
    public void aSeriesListsItsSubsectionsAndATapOpensOne() throws Exception {
        // A paid test moved to sub-2 by overwriting the key test() set. It is added before the
        // page is built, so it is among the served tests when the page loads.
        Map<String, Object> sectional = test("t-sec", "NTPC Sectional Maths", false);
        sectional.put("subSectionId", "sub-2");
        TestsEndpoints.of(backend).putTest("ts-7", sectional);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> dashboardController =
                Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        controllers.add(dashboardController);
        DashboardActivity dashboard = dashboardController.get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent).requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(list), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        ActivityController<TestSeriesSectionsActivity> pageController =
                Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup();
        controllers.add(pageController);
        TestSeriesSectionsActivity page = pageController.get();

        // The section's subsections show as a row, each with its test count; the first one's tests are listed.
        waitFor(() -> subsection(page.getWindow().getDecorView(), "Mock Tests"), "the first subsection on the series page");
        TextView second = waitFor(() -> subsection(page.getWindow().getDecorView(), "Sectional Tests"), "the second subsection on the series page");
        // The count sits in the same item as the name, so it is found under the name's parent.
        assertEquals("1 Tests", ((TextView) ((View) second.getParent()).findViewById(R.id.test_info_tv)).getText().toString());
        assertNotNull(waitFor(() -> testRow(page, "NTPC Mock 2"), "the first subsection's tests"));
        // Not listed while the first subsection is selected, even though the test belongs to the
        // series.
        assertNull(testRow(page, "NTPC Sectional Maths"));

        ((View) second.getParent()).performClick();
        // After the tap on the second subsection's item, its test lists and the first subsection's
        // test goes away.
        waitFor(() -> testRow(page, "NTPC Sectional Maths"), "the tapped subsection's tests");
        assertNull(testRow(page, "NTPC Mock 2"));
    }

    @Test
    public void aLockedTestsUnlockOpensThePassProSheetWithItsPlansAndStartsNothing() throws Exception {
        DrawerEndpoints drawer = DrawerEndpoints.of(backend);
        // The sheet's title is served here, and the checks below expect to find it on the sheet.
        drawer.putPassPage("talneVik", Map.of("title", "Unlock every mock with Pass Pro"));
        // Two plans. The sheet shows each price as cost followed by old cost in brackets: 499 and
        // 998 give the text checked below.
        drawer.putPass(Map.of("_id", "pp-12", "title", "Pass Pro 12 Months", "cost", 499, "oldCost", 998));
        drawer.putPass(Map.of("_id", "pp-6", "title", "Pass Pro 6 Months", "cost", 299, "oldCost", 598));
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> dashboardController =
                Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        controllers.add(dashboardController);
        DashboardActivity dashboard = dashboardController.get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent).requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(list), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        ActivityController<TestSeriesSectionsActivity> pageController =
                Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup();
        controllers.add(pageController);
        TestSeriesSectionsActivity page = pageController.get();

        TextView unlock = waitFor(() -> testRow(page, "NTPC Mock 2"), "the locked test on the series page").findViewById(R.id.start_test_btn);
        // A locked test's button reads Unlock test instead of starting the test.
        assertEquals("Unlock test", unlock.getText().toString());
        unlock.performClick();
        // The Pass Pro sheet reads the offer's page and its plans with their prices; the test starts not.
        Fragment sheet = waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("TalneVikBottomSheet"), "the Pass Pro sheet");
        SemanticsNode shown = waitFor(() -> {
            // The sheet's view is null until the fragment is created; composeRoot then gives the
            // Compose root inside it.
            ViewRootForTest root = sheet.getView() == null ? null : SignedInDashboard.INSTANCE.composeRoot(sheet.requireView());
            if (root == null) return null;
            // Lays the Compose tree out first, so the semantics read below are current.
            root.measureAndLayoutForTest();
            SemanticsNode node = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
            // Polls until the 6-month plan's price shows; only then is the node handed to the text
            // checks below.
            return SignedInDashboard.INSTANCE.holdsText(node, "\u20B9299  (\u20B9598)") ? node : null;
        }, "the plans on the Pass Pro sheet");
        for (String text : List.of("Unlock every mock with Pass Pro", "Pass Pro 12 Months", "\u20B9499  (\u20B9998)", "Pass Pro 6 Months")) {
            assertTrue("the Pass Pro sheet reads no " + text, SignedInDashboard.INSTANCE.holdsText(shown, text));
        }
        // The sheet opened without starting any activity.
        assertNull("a locked test starts nothing", shadowOf(page).getNextStartedActivity());

        // Its buy button leads on to the payment of the plan, as on the pass page.
        clickable(shown, "Grab Offer Now").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The buy button's action was run through its OnClick semantics. The payment it starts is
        // for pp-12, the first plan served.
        Intent payment = waitFor(() -> shadowOf(page).getNextStartedActivity(), "the payment to open");
        assertEquals("com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity", payment.getComponent().getClassName());
        // The purchase travels as a parcelable extra under "to_purchase".
        assertEquals("pp-12", ((ToPurchaseModel) payment.getParcelableExtra("to_purchase")).getProductId());
    }

    /** The innermost clickable Compose node that holds the text; null when none does. */
    static SemanticsNode clickable(SemanticsNode node, String text) {
        // Children are searched first, so a clickable descendant that holds the text wins over a
        // clickable ancestor that holdsText also matches.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) return found;
        }
        // A node matches only if it has an OnClick action and holds the text.
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && SignedInDashboard.INSTANCE.holdsText(node, text) ? node : null;
    }

    /** The name of a subsection shown on the series page; null before it shows. */
    static TextView subsection(View view, String name) {
        // Id, text and isShown all have to match, so a hidden view showing the same name is passed
        // over.
        if (view instanceof TextView && view.getId() == R.id.subsection_name_tv && name.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Searches depth-first and returns the first match in child order.
                TextView found = subsection(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds a served test record. It uses LinkedHashMap rather than Map.of so callers can put or
     * overwrite keys, as the subsection test does with subSectionId.
     */
    static Map<String, Object> test(String id, String title, boolean free) {
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("id", id);
        test.put("title", title);
        test.put("isFree", free);
        // sec-1 and sub-1 are the ids each setup's section uses, so every test built here lists
        // under them by default.
        test.put("sectionId", "sec-1");
        test.put("subSectionId", "sub-1");
        test.put("availFrom", "2020-01-01T00:00:00Z");
        test.put("availTill", "2099-01-01T00:00:00Z");
        test.put("duration", 90);
        test.put("questionCount", 100);
        test.put("totalMark", 100);
        test.put("languages", List.of("English"));
        return test;
    }

    /** The row of the served test series in the tests tab, once laid out; null before. */
    static View seriesRow(RecyclerView list) {
        // Expects a ListAdapter; the null check covers the tab before its adapter is set.
        androidx.recyclerview.widget.ListAdapter<?, ?> adapter = (androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter();
        if (adapter == null) return null;
        // getCurrentList holds every submitted item, laid out or not, so the row is found by its
        // data first and scrolled to afterwards.
        List<?> items = adapter.getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            // ts-7 is the series id every setup serves.
            if (items.get(i) instanceof PopularTestSeries && "ts-7".equals(((PopularTestSeries) items.get(i)).getId())) {
                // Scrolling then idling binds a holder at that position. If none is bound yet, the
                // null result makes waitFor retry.
                list.scrollToPosition(i);
                idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** The row of the series page's list whose title is the given one; null before it shows. */
    static View testRow(Activity page, String title) {
        // Null before the page's layout holds this list.
        RecyclerView list = page.findViewById(R.id.test_series_section_rv);
        if (list == null) return null;
        // Only the laid-out children are searched, so a row off screen reads as not shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView titleView = child.findViewById(R.id.test_series_section_test_title_tv);
            // contentEquals compares the String with whatever CharSequence the TextView holds.
            if (titleView != null && title.contentEquals(titleView.getText())) return child;
        }
        return null;
    }

    /** What the app loads on background threads arrives within a few seconds. */
    static <T> T waitFor(Supplier<T> probe, String what) throws InterruptedException {
        // Makes up to 150 tries 100 ms apart, about 15 seconds of sleep plus the idling, then
        // throws an AssertionError naming what was awaited.
        for (int i = 0; i < 150; i++) {
            // Idles before each probe, so results that background work posted to the main thread
            // are applied first.
            idle();
            T found = probe.get();
            // Any non-null value ends the wait, so probes return null to mean not yet.
            if (found != null) return found;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static void idle() {
        // Runs the main looper's tasks that are due now. Delayed tasks need the clock advanced, as
        // the attempt test does with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
