package teststab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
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

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(series("ts-1", "SSC CGL Mock Series", "ssc", "SSC Exams", 20, 2));
        tests.putTestSeries(series("ts-2", "IBPS PO Prelims", "bank", "Banking Exams", 15, 3));
        tests.putTestSeries(series("ts-3", "SSC CHSL Full Tests", "ssc", "SSC Exams", 10, 0));
        tests.enroll("ts-2");
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theTabsLoadCarriesTheServedTestSeries() throws Exception {
        TestSeriesExploreViewModel viewModel = new TestSeriesExploreViewModel(
                new ExploreTestSeriesRepo(RuntimeEnvironment.getApplication().getResources()));

        viewModel.fetchExploreTestSeries();
        List<?> items = loaded(viewModel);

        List<String> popular = new ArrayList<>();
        List<String> enrolled = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof PopularTestSeries) popular.add(((PopularTestSeries) item).getName());
            if (item instanceof EnrolledTests) {
                for (TestSeries series : ((EnrolledTests) item).getTestSeries()) enrolled.add(series.getName());
            }
        }
        assertEquals(List.of("SSC CGL Mock Series", "IBPS PO Prelims", "SSC CHSL Full Tests"), popular);
        assertEquals(List.of("IBPS PO Prelims"), enrolled);
        PopularTestSeries first = (PopularTestSeries) items.stream().filter(i -> i instanceof PopularTestSeries).findFirst().get();
        assertTrue("the first of the list is marked as its first card", first.isFirstItem());
    }

    /** The list the view model posts once the load has finished; fails on an error. */
    private static List<?> loaded(TestSeriesExploreViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RequestResult<Object> state = viewModel.getExploreState().getValue();
            if (state instanceof RequestResult.Success) return (List<?>) ((RequestResult.Success<?>) state).getData();
            if (state instanceof RequestResult.Error) {
                throw new AssertionError("the load failed", ((RequestResult.Error<?>) state).getError());
            }
            Thread.sleep(100);
        }
        fail("the load did not finish");
        return null;
    }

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
