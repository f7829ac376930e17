/*
 * Drives the app under Robolectric from its launcher to the analysis of a test that a
 * BackendStandIn server reports as taken twice. It then checks that picking the second of two
 * served plans opens the payment screen for that plan. Setup points Retrofit at the server through
 * a system property and seeds it with a series, section, test, two attempts, a reattemptable entry
 * of type talneVik and two passes; teardown closes the server and clears the property.
 * openAnalysis walks the real screens in order, clickableIn and click find and fire Compose click
 * actions inside list rows, and assertPaymentOf reads the intent that was started.
 */
package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static teststab.TestSeriesStartTest.clickable;
import static teststab.TestSeriesStartTest.idle;
import static teststab.TestSeriesStartTest.seriesRow;
import static teststab.TestSeriesStartTest.testRow;
import static teststab.TestSeriesStartTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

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
import backend.TestAttemptEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

/**
 * An unpaid student opens the analysis of a test taken twice, with two Pass Pro plans on sale: the second plan
 * picked on the analysis's Pass Pro card and "Buy Now", or picked on the Pass Pro sheet that "Unlock Reattempt
 * Mode" opens and "Proceed", open the payment screen for that plan; the analysis stays, nothing else opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestAnalysisPaymentTest {

    /**
     * Created fresh for each test in startBackend and closed in stopBackend, so no served data
     * carries over between tests.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // The server's base URL loses its last character before it goes into the property. The
        // property is set before openAnalysis builds any activity and is cleared in stopBackend.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        // Map.of is immutable, so the series is wrapped in a LinkedHashMap to get a mutable copy.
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
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(backend);
        attempts.putTest("t-cgl", "SSC CGL Mock 3", 600, List.of(section));
        // Two attempts of the test; the second one answers both questions with their keyed
        // options.
        attempts.putAttempt("t-cgl", Map.of("q-1", "1"), 40, "2026-03-05T12:00:00Z");
        attempts.putAttempt("t-cgl", Map.of("q-1", "2", "q-2", "3"), 30, "2026-03-09T12:00:00Z");
        // Makes the test reattemptable with an offer of type talneVik, the same key the pass page
        // below is stored under.
        attempts.putReattemptable("t-cgl", 3, List.of(Map.of("id", "pass-pro", "type", "talneVik")));
        DrawerEndpoints drawer = DrawerEndpoints.of(backend);
        drawer.putPassPage("talneVik", Map.of("title", "Unlock every mock with Pass Pro"));
        // Two plans are served, and both tests pick the second one (pp-6 at 299). A pass shows the
        // picked plan reaches payment, rather than whichever plan comes first.
        drawer.putPass(Map.of("_id", "pp-12", "title", "Pass Pro 12 Months", "cost", 499, "oldCost", 998));
        drawer.putPass(Map.of("_id", "pp-6", "title", "Pass Pro 6 Months", "cost", 299, "oldCost", 598));
        // The profile is parsed with the app's own Gson and marks the student as not paid before
        // any screen is built.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1e\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        AppPreferences.saveGoalSubs(new ArrayList<>());
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void thePassProCardsBuyNowOpensThePaymentOfThePickedPlan() throws Exception {
        TestAnalysis2Activity analysis = openAnalysis();
        RecyclerView list = analysis.findViewById(R.id.analysis_rv);
        // The plan is picked first and then Buy Now is pressed; each waitFor polls until the
        // Compose node shows up in a laid-out row.
        click(waitFor(() -> clickableIn(list, "Pass Pro 6 Months"), "the second plan on the Pass Pro card"));
        click(waitFor(() -> clickableIn(list, "Buy Now"), "Buy Now on the Pass Pro card"));
        assertPaymentOf(analysis, "pp-6", 299);
    }

    @Test
    public void theSheetOfAReattemptNeedingPassProProceedsToThePaymentOfThePickedPlan() throws Exception {
        TestAnalysis2Activity analysis = openAnalysis();
        RecyclerView list = analysis.findViewById(R.id.analysis_rv);
        // The Unlock Reattempt Mode row must already be laid out, so it is polled for like the
        // card's plans.
        click(waitFor(() -> clickableIn(list, "Unlock Reattempt Mode"), "Unlock Reattempt Mode"));
        Fragment sheet = waitFor(() -> analysis.getSupportFragmentManager().findFragmentByTag("TalneVikBottomSheet"), "the Pass Pro sheet");
        // The sheet's view is null until the fragment creates it. The lambda returns null in that
        // case so waitFor keeps polling instead of requireView throwing.
        click(waitFor(() -> sheet.getView() == null ? null : clickableIn(sheet.requireView(), "Pass Pro 6 Months"), "the second plan on the sheet"));
        click(waitFor(() -> clickableIn(sheet.requireView(), "Proceed"), "Proceed on the sheet"));
        assertPaymentOf(analysis, "pp-6", 299);
    }

    /** The payment screen opened over the analysis for the plan; nothing else opens and the analysis stays. */
    private static void assertPaymentOf(TestAnalysis2Activity analysis, String planId, int cost) throws Exception {
        // getNextStartedActivity pops the oldest recorded intent, so this is the first screen the
        // click started.
        Intent payment = waitFor(() -> shadowOf(analysis).getNextStartedActivity(), "the payment screen to open");
        // The payment screen is identified by its fully qualified class name in the intent's
        // component.
        assertEquals("com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity", payment.getComponent().getClassName());
        // The chosen plan travels as a Parcelable ToPurchaseModel under to_purchase; its product
        // id and cost must match the picked plan.
        ToPurchaseModel plan = payment.getParcelableExtra("to_purchase");
        assertEquals(planId, plan.getProductId());
        assertEquals(cost, plan.getCost());
        // A second pop returning null shows the click started only one screen.
        assertNull(shadowOf(analysis).getNextStartedActivity());
        // The analysis must not finish, unlike the free reattempt path, which closes it.
        assertFalse(analysis.isFinishing());
    }

    /** The innermost clickable Compose node under view (the list's rows, each) that holds text; null when none does. */
    private static SemanticsNode clickableIn(View view, String text) {
        // Each RecyclerView row can host its own Compose root, so a list is searched row by row;
        // any other view is searched as one root.
        List<View> roots = new ArrayList<>();
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) roots.add(((RecyclerView) view).getChildAt(i));
        } else {
            roots.add(view);
        }
        for (View row : roots) {
            ViewRootForTest root = SignedInDashboard.INSTANCE.composeRoot(row);
            // Rows without Compose content give no root and are skipped.
            if (root == null) continue;
            // Measure and layout run first so the semantics tree reflects the row's current
            // content before it is searched.
            root.measureAndLayoutForTest();
            // The unmerged tree keeps child text nodes separate instead of folding them into their
            // clickable parents, so clickable can single out the innermost match.
            SemanticsNode found = clickable(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(SemanticsNode node) {
        // The node's OnClick semantics action is invoked directly in place of a touch. idle then
        // runs the posted work so the next lookup sees its result.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    /** The student signs in from the launcher and opens the test's results from its series page, as TestReattemptTest does. */
    private static TestAnalysis2Activity openAnalysis() throws Exception {
        // Branch's private static shutDown is called by reflection to drop the singleton left by
        // an earlier test. getAutoInstance then builds a fresh one on this test's application.
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Starts from the launcher intent and follows each screen's next started intent until one
        // names DashboardActivity.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (!DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).create();
            // A screen that finishes during onCreate is not started or resumed, but the intent it
            // started is still followed.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            Activity screen = controller.get();
            next = waitFor(() -> shadowOf(screen).getNextStartedActivity(), "the start to open its next screen");
        }
        // The dashboard is built from the intent its predecessor started, so it keeps that
        // intent's extras.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.button_tests).performClick();
        idle();
        // The Tests tab's fragment replaces flContent after the click and idle; its series list is
        // read from that fragment's view.
        RecyclerView series = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent).requireView().findViewById(R.id.test_series_explore_rv);
        waitFor(() -> seriesRow(series), "the served test series in the tests tab").performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity(), "the test series page to open");
        TestSeriesSectionsActivity page = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup().get();
        // Polls until the test's row carries a start button reading View Results, and then clicks
        // that button.
        waitFor(() -> {
            View row = testRow(page, "SSC CGL Mock 3");
            TextView button = row == null ? null : row.findViewById(R.id.start_test_btn);
            return button != null && "View Results".contentEquals(button.getText()) ? button : null;
        }, "View Results on the attempted test").performClick();
        idle();
        // The analysis is built from the intent the series page started, so it receives the test's
        // ids as extras.
        return Robolectric.buildActivity(TestAnalysis2Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }
}
