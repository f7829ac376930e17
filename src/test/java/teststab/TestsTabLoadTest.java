/*
 * Checks the Tests tab's load in two ways against a local backend whose address goes to
 * RetrofitProvider as a system property. One test builds the explore view model over the
 * repository directly, calls fetchExploreTestSeries and polls exploreState until Success or Error.
 * The other test opens the dashboard's tests tab with a pass purchase state on the backend and
 * reads that row's Compose semantics texts. Setup seeds three series, enrolls one and saves a
 * signed-in profile; teardown closes the backend and clears the property.
 */
package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData;
import com.dornerio.tbapp.models.livePanel.model.TestSeries;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.TestsEndpoints;
import testseries.explore.TestSeriesExploreViewModel;

/**
 * The Tests tab's load, as its view model runs it for a signed-in student: the explore repository
 * asks the backend for the tab's sections at once, and the list it posts carries the test series the
 * backend serves (the popular ones under "your exams", the enrolled ones as one block).
 */
@RunWith(RobolectricTestRunner.class)
public class TestsTabLoadTest {

    /**
     * A new backend is created for each test and closed after it.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // The last character of baseUrl() is dropped before the value is handed over as the
        // property.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(series("ts-1", "SSC CGL Mock Series", "ssc", "SSC Exams", 20, 2));
        tests.putTestSeries(series("ts-2", "IBPS PO Prelims", "bank", "Banking Exams", 15, 3));
        tests.putTestSeries(series("ts-3", "SSC CHSL Full Tests", "ssc", "SSC Exams", 10, 0));
        // Only ts-2 is enrolled, so the first test expects exactly one enrolled name.
        tests.enroll("ts-2");
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        // Cleared so a later test class does not inherit this backend's address.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theTabsLoadCarriesTheServedTestSeries() throws Exception {
        // Built by hand, without the dashboard, over a repository that reads the app's resources.
        TestSeriesExploreViewModel viewModel = new TestSeriesExploreViewModel(
                new ExploreTestSeriesRepo(RuntimeEnvironment.getApplication().getResources()));

        viewModel.fetchExploreTestSeries();
        // Blocks until the view model posts a Success and fails on an Error; see loaded.
        List<?> items = loaded(viewModel);

        List<String> popular = new ArrayList<>();
        List<String> enrolled = new ArrayList<>();
        // The list holds rows of mixed types: each popular series is its own item, while the
        // enrolled ones sit inside one EnrolledTests item.
        for (Object item : items) {
            if (item instanceof PopularTestSeries) popular.add(((PopularTestSeries) item).getName());
            if (item instanceof EnrolledTests) {
                for (TestSeries series : ((EnrolledTests) item).getTestSeries()) enrolled.add(series.getName());
            }
        }
        // The expected order is the order the series were seeded in setup.
        assertEquals(List.of("SSC CGL Mock Series", "IBPS PO Prelims", "SSC CHSL Full Tests"), popular);
        assertEquals(List.of("IBPS PO Prelims"), enrolled);
        PopularTestSeries first = (PopularTestSeries) items.stream().filter(i -> i instanceof PopularTestSeries).findFirst().get();
        // Only the first PopularTestSeries in the list is checked for the first-item flag.
        assertTrue("the first of the list is marked as its first card", first.isFirstItem());
    }

    /**
     * A pass purchase the student started and left unpaid (the backend's purchase state for the tab
     * asks for its component): the Tests tab's first row is that pass's pending-payment card, with
     * its title, prices and a way to complete the payment; nothing is bought.
     */
    @Test
    public void aPendingPassPurchaseShowsItsCardOnTheTab() throws Exception {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("_id", "pass-6m");
        pass.put("title", "Test Pass 6 Months");
        pass.put("oldCost", 1499);
        pass.put("cost", 899);
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("passProduct", pass);
        // oldCost 1499 and discountedCost 799 are the two prices the card is expected to show;
        // cost 899 is not among the expected texts.
        state.put("discountedCost", 799);
        state.put("showComponent", true);
        // Set before the activity is built so the tab's first load receives it.
        TestsEndpoints.of(backend).setPurchaseState("testSeries", state);
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();

        dashboard.findViewById(R.id.button_tests).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        List<String> texts = new ArrayList<>();
        // Polls until the row yields any text, up to 150 passes of 100 ms.
        for (int i = 0; i < 150 && texts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> rows = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            // Before the load, state(rows) is null, so indexOf gives -1 and no holder is found;
            // the loop then tries again.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(rows.indexOf(state(rows)));
            // The card draws with Compose, so its texts come from the semantics tree, not from
            // TextViews.
            if (row != null) texts = texts(semantics(row.itemView));
            Thread.sleep(100);
        }
        // Prices appear with the rupee sign and a thousands separator, so 1499 is shown as ₹1,499.
        assertTrue("the row shows " + texts, texts.containsAll(List.of("Complete your payment for", "Test Pass 6 Months", "\u20b91,499", "\u20b9799")));
    }

    /**
     * The first pass purchase state row, or null when the list has none.
     */
    private static Object state(List<?> rows) {
        for (Object row : rows) if (row instanceof PassPurchaseStateData) return row;
        return null;
    }

    /** The root semantics node of the Compose content under view, laid out; null when there is none. */
    private static SemanticsNode semantics(View view) {
        // A Compose root needs an explicit measure and layout in a test before its semantics tree
        // reflects the content.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        // Depth-first over child views; the first Compose root found is the one returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = semantics(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Collects every Text semantics value of the node and its children, depth-first, from the
     * unmerged tree so each node reports its own text.
     */
    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node == null) return texts;
        // A node without text adds nothing, but its children are still searched.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts.addAll(texts(child));
        return texts;
    }

    /** The list the view model posts once the load has finished; fails on an error. */
    private static List<?> loaded(TestSeriesExploreViewModel viewModel) throws InterruptedException {
        // Up to 100 polls of 100 ms; the main looper is idled each time so a value posted to it
        // gets delivered.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RequestResult<Object> state = viewModel.getExploreState().getValue();
            if (state instanceof RequestResult.Success) return (List<?>) ((RequestResult.Success<?>) state).getData();
            if (state instanceof RequestResult.Error) {
                // The load's error becomes the cause, so the test failure shows why the load
                // failed.
                throw new AssertionError("the load failed", ((RequestResult.Error<?>) state).getError());
            }
            Thread.sleep(100);
        }
        fail("the load did not finish");
        // fail always throws, so this return is never reached; Java still needs the method to end
        // with a value.
        return null;
    }

    /**
     * Like the builder in TestsTabListTest, but the paid and free counts are parameters and the
     * series lists two languages.
     */
    private static Map<String, Object> series(String id, String name, String categoryId, String categoryName,
                                              int paid, int free) {
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", id);
        series.put("name", name);
        series.put("icon", "//cdn.example/" + id + ".png");
        series.put("paidTestCount", paid);
        series.put("freeTestCount", free);
        series.put("languages", List.of("English", "Hindi"));
        series.put("categoryId", categoryId);
        series.put("categoryName", categoryName);
        return series;
    }
}
