/*
 * Drives a Robolectric DashboardActivity against a local backend: each test seeds test series,
 * enrollments and components, builds the activity, taps the tests button and checks what the
 * explore list under R.id.flContent shows. Seeding comes before the activity is built so the first
 * load sees it, and a remote flag on the in-app defaults switches which rows the list carries.
 * Helpers find a row by the class of its item in the ListAdapter's current list, scroll to it,
 * idle the main looper and read the texts it drew. Teardown destroys the activity, clears the flag
 * and stops the backend.
 */
package teststab;

import static org.junit.Assert.assertEquals;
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
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests;
import com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures;
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard;
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, the dashboard's tests tab (tab 1) opens the test series explore screen, whose list
 * shows the test series the backend serves.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the list lays out the rows down to the suggested test series.
@Config(qualifiers = "h1600dp")
public class TestsTabListTest {

    /**
     * Started fresh before each test and stopped after it; tests add their own series, enrollments
     * and components to it through TestsEndpoints before building the activity.
     */
    private BackendStandIn backend;
    /**
     * Null until a test builds the dashboard, so teardown only finishes an activity that was
     * actually created.
     */
    private ActivityController<DashboardActivity> controller;

    @Before
    public void startBackend() throws Exception {
        // Every test here shares the series ts-7 seeded below; tests that need more add it on top.
        backend = SignedInDashboard.INSTANCE.startBackend();
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(series("ts-7", "RRB NTPC Mock Series", "railways", "Railway Exams"));
        // Saved so the dashboard starts signed in; the JSON is parsed with the app's own Gson, so
        // it maps fields the same way the app does.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() throws Exception {
        // Pause, stop and destroy run in lifecycle order, and before the backend stops, so the
        // activity ends while its backend is still up.
        if (controller != null) controller.pause().stop().destroy();
        // The flag lives in a shared defaults map, so removing it keeps a value set by one test
        // from reaching the next.
        remoteFlag("show_target_based_dashboard_revamp_ui", false);
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void theTestsTabListsTheServedTestSeries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // tests button can be clicked at once.
        controller = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        DashboardActivity dashboard = controller.get();

        dashboard.findViewById(R.id.button_tests).performClick();
        // Runs the posted fragment transaction so the tab's fragment exists before the lookup that
        // follows.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue("tab 1 shows " + tab, tab instanceof TestSeriesExploreFragment);

        // The list arrives from the backend on a background thread.
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);
        List<String> texts = new ArrayList<>();
        // At most 150 passes with 100 ms sleeps, about 15 seconds; the loop stops as soon as the
        // series name is among the drawn texts.
        for (int i = 0; i < 150 && !texts.contains("RRB NTPC Mock Series"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            assertNotNull(adapter);
            // Popular rows may sit below the screen; scrolling to the first one makes the
            // RecyclerView bind it. A result of -1 means the list has not loaded yet, so nothing
            // is scrolled.
            int served = firstPopular(list);
            if (served >= 0) {
                list.scrollToPosition(served);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Texts are gathered afresh each pass, so the check reflects only what is drawn now.
            texts.clear();
            collectTexts(list, texts);
            // Sleeping on the test thread gives the background request time to finish; idling the
            // looper alone does not wait for it.
            Thread.sleep(100);
        }
        assertTrue("the list shows " + texts, texts.contains("RRB NTPC Mock Series"));
    }

    @Test
    public void theTestsTabShowsTheEnrolledSeriesTheAttemptedCardTheBannersAndTheUniqueFeatures() throws Exception {
        // Enrolls ts-7 and adds one component per row type; each map uses the same string for id,
        // component and title.
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.enroll("ts-7");
        for (String id : List.of("banner", "enrolled_test_series", "attempted_tests", "unique_features")) {
            tests.putComponent(Map.of("id", id, "component", id, "title", id));
        }
        // Two banners under the same student id as the profile saved in setup.
        backend.putBanner("5f1d", "testtab", "bn-1", "Railway mock week", "");
        backend.putBanner("5f1d", "testtab", "bn-2", "New SSC series", "");
        // Set before the activity is built so the tab's first load reads it.
        remoteFlag("show_target_based_dashboard_revamp_ui", true);
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        DashboardActivity dashboard = controller.get();
        dashboard.findViewById(R.id.button_tests).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent)
                .requireView().findViewById(R.id.test_series_explore_rv);

        // Each row, scrolled to, draws what the app built: the enrolled series' card, the
        // attempted tests card, the banner pager and each unique feature's heading.
        assertTrue(rowTexts(list, EnrolledTests.class, 0).contains("RRB NTPC Mock Series"));
        // This text is not seeded anywhere here, so it comes from the app itself.
        assertTrue(rowTexts(list, ViewAttemptedTestCard.class, 0).contains("All Attempted Tests"));
        assertTrue(rowTexts(list, TestSeriesUniqueFeatures.class, 0).contains("Latest Exam Patterns"));
        // n counts only rows of that class: 2 picks the third TestSeriesUniqueFeatures row, not
        // position 2 of the whole list.
        assertTrue(rowTexts(list, TestSeriesUniqueFeatures.class, 2).contains("In-depth Performance Analysis"));
        // The banner row draws through Compose, so it is ready only once a compose root exists
        // under it, it has children and it has a laid-out height; until then the supplier returns
        // null.
        View banner = SignedInDashboard.INSTANCE.waitFor("the banner row draws no pager", list, () -> {
            View row = row(list, AppBannerData.class, 0);
            return row != null && SignedInDashboard.INSTANCE.composeRoot(row) != null
                    && ((ViewGroup) row).getChildCount() > 0 && row.getHeight() > 0 ? row : null;
        });
        // A height over 100 shows that the pager was measured with content, not merely attached.
        assertTrue("banner row " + banner.getHeight(), banner.getHeight() > 100);
    }

    @Test
    public void aTapOnAnEnrolledOrALatestSeriesCardOpensThatSeriesPage() throws Exception {
        TestsEndpoints tests = TestsEndpoints.of(backend);
        // A second series, so the enrolled and latest rows each hold two cards and the click has
        // to pick one by name.
        tests.putTestSeries(series("ts-9", "SSC CGL Mock Series", "ssc", "SSC Exams"));
        tests.enroll("ts-7");
        tests.enroll("ts-9");
        for (String id : List.of("enrolled_test_series", "new_test_series")) {
            tests.putComponent(Map.of("id", id, "component", id, "title", id));
        }
        remoteFlag("show_target_based_dashboard_revamp_ui", true);
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup();
        DashboardActivity dashboard = controller.get();
        dashboard.findViewById(R.id.button_tests).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent)
                .requireView().findViewById(R.id.test_series_explore_rv);

        // The click goes to the card inside the row's inner list, not to the row, so the card's
        // own listener runs.
        card(list, EnrolledTests.class, "RRB NTPC Mock Series").performClick();
        // getNextStartedActivity returns null until the click has started an activity, and each
        // call takes the intent it returns off the queue.
        Intent opened = SignedInDashboard.INSTANCE.waitFor("the enrolled card opens nothing", null,
                () -> shadowOf(dashboard).getNextStartedActivity());
        assertEquals(TestSeriesSectionsActivity.class.getName(), opened.getComponent().getClassName());
        // The page must receive the clicked series' id as an extra, not merely open.
        assertEquals("ts-7", opened.getStringExtra(TestSeriesSectionsActivity.TEST_SERIES_ID));

        // The latest row lists the newest series first.
        card(list, LatestTestSeriesResponse.class, "SSC CGL Mock Series").performClick();
        // The first intent was already taken, so this wait sees only the one the second click
        // starts.
        opened = SignedInDashboard.INSTANCE.waitFor("the latest card opens nothing", null,
                () -> shadowOf(dashboard).getNextStartedActivity());
        assertEquals("ts-9", opened.getStringExtra(TestSeriesSectionsActivity.TEST_SERIES_ID));
    }

    /** The card of the row of that item type that shows the series' name. */
    private static View card(RecyclerView list, Class<?> type, String name) {
        // The supplier returns null until the first row of that type is bound and one of its cards
        // shows the name.
        return SignedInDashboard.INSTANCE.waitFor("no " + type.getSimpleName() + " card of " + name, list, () -> {
            View row = row(list, type, 0);
            return row == null ? null : cardShowing((ViewGroup) row, name);
        });
    }

    /** The card, in a list under group, that shows that text. */
    private static View cardShowing(ViewGroup group, String name) {
        // The first child whose texts include the name decides: under a RecyclerView that child is
        // the card; otherwise a ViewGroup child is searched and its result returned, even when
        // null. A matching TextView under a non-list group is skipped.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            List<String> texts = new ArrayList<>();
            collectTexts(child, texts);
            if (!texts.contains(name)) continue;
            if (group instanceof RecyclerView) return child;
            if (child instanceof ViewGroup) return cardShowing((ViewGroup) child, name);
        }
        return null;
    }

    /** The texts the n-th row of that item type shows once the list has loaded it and scrolled to it. */
    private static List<String> rowTexts(RecyclerView list, Class<?> type, int n) {
        // The supplier returns null while the row is unbound or shows no text yet.
        return SignedInDashboard.INSTANCE.waitFor("no " + type.getSimpleName() + " row with texts", list, () -> {
            View row = row(list, type, n);
            List<String> texts = new ArrayList<>();
            if (row != null) collectTexts(row, texts);
            // Empty TextViews are dropped, so a row that is bound but not yet filled counts as not
            // ready.
            texts.removeIf(String::isEmpty);
            return texts.isEmpty() ? null : texts;
        });
    }

    /**
     * Counts only items of that type: with n = 1 and items [A, T, B, T], the T at index 1 is
     * skipped (seen goes from 0 to 1), and index 3 is scrolled to and returned.
     */
    private static View row(RecyclerView list, Class<?> type, int n) {
        // The cast needs the list's adapter to be a ListAdapter; any other adapter fails here.
        List<?> items = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        for (int i = 0, seen = 0; i < items.size(); i++) {
            if (!type.isInstance(items.get(i)) || seen++ < n) continue;
            list.scrollToPosition(i);
            // Idling lets the scroll lay out and bind the holder; without it the lookup below
            // finds no holder for that position.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Null while the row is not bound, so callers try again.
            return holder == null ? null : holder.itemView;
        }
        // Null when the list holds fewer than n + 1 items of that type, as it does before the
        // load.
        return null;
    }

    /** As ScholarshipOpenTest: a Remote Config value the server would send, put on the in-app defaults. */
    private static void remoteFlag(String key, boolean on) throws ReflectiveOperationException {
        // Reaches the config object's private field named defaults through reflection and edits
        // that map in place.
        Object config = RemoteConfigManager2.getInstance().remoteConfig;
        Field defaults = config.getClass().getDeclaredField("defaults");
        defaults.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) defaults.get(config);
        // On sets the string "true"; off removes the key rather than writing "false", so the key
        // is left unset.
        if (on) values.put(key, "true");
        else values.remove(key);
    }

    /** The adapter position of the first served test series in the list, or -1 before it loads. */
    private static int firstPopular(RecyclerView list) {
        // The adapter must be a ListAdapter, because the lookup reads its current list.
        androidx.recyclerview.widget.ListAdapter<?, ?> adapter = (androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter();
        List<?> items = adapter.getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PopularTestSeries) return i;
        }
        return -1;
    }

    /**
     * Depth-first in child order; a TextView's text is added even when empty, so callers filter
     * empties themselves.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /**
     * One test series as the map the backend serves; LinkedHashMap keeps the keys in insertion
     * order. The counts of 12 paid and 2 free tests are fixed and never checked.
     */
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
