package teststab;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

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

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.TestsEndpoints;

/**
 * Signed in, the dashboard's tests tab (tab 1) opens the test series explore screen, whose list
 * shows the test series the backend serves.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the list lays out the rows down to the suggested test series.
@Config(qualifiers = "h1600dp")
public class TestsTabListTest {

    private BackendStandIn backend;
    private ActivityController<DashboardActivity> controller;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(series("ts-7", "RRB NTPC Mock Series", "railways", "Railway Exams"));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        if (controller != null) controller.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theTestsTabListsTheServedTestSeries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        DashboardActivity dashboard = controller.get();

        dashboard.findViewById(R.id.button_tests).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue("tab 1 shows " + tab, tab instanceof TestSeriesExploreFragment);

        // The list arrives from the backend on a background thread.
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 150 && !texts.contains("RRB NTPC Mock Series"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            assertNotNull(adapter);
            int served = firstPopular(list);
            if (served >= 0) {
                list.scrollToPosition(served);
                shadowOf(Looper.getMainLooper()).idle();
            }
            texts.clear();
            collectTexts(list, texts);
            Thread.sleep(100);
        }
        assertTrue("the list shows " + texts, texts.contains("RRB NTPC Mock Series"));
    }

    /** The adapter position of the first served test series in the list, or -1 before it loads. */
    private static int firstPopular(RecyclerView list) {
        androidx.recyclerview.widget.ListAdapter<?, ?> adapter = (androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter();
        List<?> items = adapter.getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PopularTestSeries) return i;
        }
        return -1;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static Map<String, Object> series(String id, String name, String categoryId, String categoryName) {
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", id);
        series.put("name", name);
        series.put("icon", "//cdn.example/" + id + ".png");
        series.put("paidTestCount", 12);
        series.put("freeTestCount", 2);
        series.put("languages", List.of("English"));
        series.put("categoryId", categoryId);
        series.put("categoryName", categoryName);
        return series;
    }
}
