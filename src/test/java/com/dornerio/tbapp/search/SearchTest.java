/*
 * Drives the search flow through activities that Robolectric builds by hand. openSearch opens the
 * signed-in dashboard, taps the home tab's quiz section, fires the quizzes toolbar search and
 * builds SearchActivity from the intent it starts. Each test seeds BackendStandIn through
 * SearchEndpoints and TestsEndpoints, then submits or types a term. waitFor, rowShowing and shows
 * then poll the view tree until the expected tabs or rows appear. The three controller fields hold
 * the built screens so tearDown can take them down.
 */
package com.dornerio.tbapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import backend.BackendStandIn;
import backend.SearchEndpoints;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signed in, the start opens the dashboard; the home tab's quiz section opens the quizzes, whose
 * toolbar search (the "quizzes_page" search its screen sends on the legacy module's channel) opens
 * the search: a submitted term is searched on the backend and the kinds of results
 * found come back as the screen's tabs, "All Results" first, over the rows of what was found; a
 * found test series opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * The profile JSON that SignedInDashboard.open signs in with, used only the first time
     * openSearch needs the dashboard.
     */
    private static final String STUDENT = "{\"_id\":\"5f1e\",\"name\":\"Meena\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEENA10\"}}";

    private BackendStandIn backend;
    /**
     * These stay null until openSearch or the series test builds them; tearDown destroys only the
     * ones that exist.
     */
    private ActivityController<SearchActivity> controller;
    private ActivityController<QuizzesActivity> quizzesController;
    private ActivityController<TestSeriesSectionsActivity> seriesController;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String url = backend.baseUrl();
        // Drops the last character, the trailing slash of baseUrl(), so paths appended to the
        // address don't double it.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, url.substring(0, url.length() - 1));
        SignedInDashboard.INSTANCE.startBranchAfresh();
        SearchEndpoints search = SearchEndpoints.of(backend);
        // With "ssc" the first test expects tabs for tests and courses but none for test series,
        // whose only result, "Railway Series", doesn't contain the term.
        search.putResult("tests", Map.of("id", "t1", "title", "SSC CGL Mock 1"));
        search.putResult("tests", Map.of("id", "t2", "title", "Bank PO Mock"));
        // Course results are keyed "_id" and "titles", and test series use "name", unlike the "id"
        // and "title" of tests.
        search.putResult("courses", Map.of("_id", "c1", "titles", "SSC Maths Course"));
        search.putResult("testSeries", Map.of("id", "s1", "name", "Railway Series"));
    }

    @After
    public void tearDown() {
        // The screens are destroyed newest first (series page, search, quizzes), and the backend
        // closes only after all of them are down.
        if (seriesController != null) seriesController.pause().stop().destroy();
        if (controller != null) controller.pause().stop().destroy();
        if (quizzesController != null) quizzesController.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSubmittedTermShowsTheKindsOfResultsFoundAsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SearchActivity activity = openSearch();
        SearchView searchView = activity.findViewById(R.id.search_view);
        assertNotNull("the search screen shows no search box", searchView);
        // Passing true submits the query at once, as the keyboard's search key would.
        searchView.setQuery("ssc", true);

        TabLayout tabs = activity.findViewById(R.id.search_result_tl);
        // Returns null while there are no tabs, so waitFor keeps polling, then collects every tab
        // title in order.
        List<String> titles = waitFor(() -> {
            if (tabs.getTabCount() == 0) return null;
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) shown.add(String.valueOf(tabs.getTabAt(i).getText()));
            return shown;
        });
        // The titles come from the app's own string resources, and "All Results" must come first.
        assertEquals(List.of(
                app.getString(com.dornerio.tbapp.resource_module.R.string.all_results_search_tab_title),
                app.getString(com.dornerio.tbapp.resource_module.R.string.tests),
                app.getString(com.dornerio.tbapp.resource_module.R.string.courses)), titles);
        // Exactly one search reached the backend, for "ssc".
        assertEquals(List.of("ssc"), SearchEndpoints.of(backend).terms());
    }

    @Test
    public void aFoundTestSeriesShowsInTheResultsAndOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "s1");
        series.put("name", "Railway Series");
        series.put("icon", "//cdn.example/s1.png");
        // One free test and no paid ones, which matches the single free test seeded below.
        series.put("paidTestCount", 0);
        series.put("freeTestCount", 1);
        series.put("languages", List.of("English"));
        TestsEndpoints tests = TestsEndpoints.of(backend);
        tests.putTestSeries(series);
        tests.putSection("s1", Map.of("id", "sec-1", "name", "Full Tests", "isPro", false,
                "subsections", List.of(Map.of("id", "sub-1", "name", "Mock Tests"))));
        // Eleven fields exceed the ten pairs that Map.of accepts, so the test is built as a
        // LinkedHashMap.
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("id", "rt-1");
        test.put("title", "Railway Free Mock 1");
        test.put("isFree", true);
        test.put("sectionId", "sec-1");
        test.put("subSectionId", "sub-1");
        // The availability window starts in the past and ends far in the future, so the test
        // counts as open when the suite runs.
        test.put("availFrom", "2020-01-01T00:00:00Z");
        test.put("availTill", "2099-01-01T00:00:00Z");
        test.put("duration", 90);
        test.put("questionCount", 100);
        test.put("totalMark", 100);
        test.put("languages", List.of("English"));
        tests.putTest("s1", test);
        // A second "railway" match of another kind, premium with an empty purchaseInfo list, which
        // must still appear among the rows.
        SearchEndpoints.of(backend).putResult("courses", Map.of("_id", "c2", "titles", "Railway Polity Course",
                "isPremium", true, "purchaseInfo", List.of()));

        SearchActivity activity = openSearch();
        SearchView searchView = activity.findViewById(R.id.search_view);
        searchView.setQuery("railway", true);

        View root = activity.getWindow().getDecorView();
        assertNotNull("the found course isn't among the rows", waitFor(() -> rowShowing(root, "Railway Polity Course")));
        View row = waitFor(() -> rowShowing(root, "Railway Series"));
        // rowShowing returns the RecyclerView's child, the whole row, so the click goes to the row
        // and not to its text.
        row.performClick();

        // Robolectric records the started intent without launching it, so the test builds the page
        // from it.
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(TestSeriesSectionsActivity.class.getName(), opened.getComponent().getClassName());
        // The series id "s1" from the search result must reach the page as its extra.
        assertEquals("s1", opened.getStringExtra(TestSeriesSectionsActivity.TEST_SERIES_ID));
        seriesController = Robolectric.buildActivity(TestSeriesSectionsActivity.class, opened).setup();
        View page = seriesController.get().getWindow().getDecorView();
        // The page should load the seeded section and list the free test by its title.
        assertNotNull(waitFor(() -> rowShowing(page, "Railway Free Mock 1")));
    }

    @Test
    public void aSearchMadeShowsAsRecentAndTypedTextShowsSuggestions() throws Exception {
        SearchEndpoints search = SearchEndpoints.of(backend);
        // Of the two seeded suggestions, only the one matching "rail" should show once it is
        // typed.
        search.putSuggestion("Railway Group D Mock");
        search.putSuggestion("SSC CHSL Mock");
        SearchActivity activity = openSearch();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("Bank PO", true);
        TabLayout tabs = activity.findViewById(R.id.search_result_tl);
        // Tabs appearing marks the search as done before the screen is destroyed.
        waitFor(() -> tabs.getTabCount() > 0 ? tabs : null);
        // The reopened search is a new activity, so "Bank PO" can show as recent only from state
        // that outlives the first screen.
        controller.pause().stop().destroy();

        activity = openSearch();
        View root = activity.getWindow().getDecorView();
        assertNotNull("the search made isn't among the recent searches", waitFor(() -> rowShowing(root, "Bank PO")));

        SearchView searchView = activity.findViewById(R.id.search_view);
        // Passing false only types the text; it asks for suggestions and doesn't search.
        searchView.setQuery("rail", false);
        View suggestion = waitFor(() -> rowShowing(root, "Railway Group D Mock"));
        assertEquals(null, rowShowing(root, "SSC CHSL Mock"));
        List<String> asked = search.suggestionTerms();
        // The last suggestion request carries the full typed text.
        assertEquals("rail", asked.get(asked.size() - 1));
        suggestion.performClick();
        // Tapping a suggestion searches its full text. The wait ends once the backend has recorded
        // that term, and the box then shows it.
        waitFor(() -> search.terms().contains("Railway Group D Mock") ? search : null);
        assertEquals("Railway Group D Mock", searchView.getQuery().toString());
    }

    /**
     * The search screen as the quizzes' toolbar search opens it: the start opens the dashboard (once),
     * whose home tab's quiz section opens the quizzes; their search sends "quizzes_page" on the
     * legacy module's channel, whose handler opens the search.
     */
    private SearchActivity openSearch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The dashboard and quizzes are built only on the first call; later calls reuse
        // quizzesController and just fire its search again.
        if (quizzesController == null) {
            DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(STUDENT);
            Intent quizzes = SignedInDashboard.INSTANCE.tapOnHomeTab(dashboard, "Quiz \nSection");
            assertEquals(QuizzesActivity.class.getName(), quizzes.getComponent().getClassName());
            quizzesController = Robolectric.buildActivity(QuizzesActivity.class, quizzes).setup();
            ShadowLooper.idleMainLooper();
        }
        Toolbar toolbar = quizzesController.get().findViewById(com.dornerio.tbapp.R.id.toolbar_actionbar);
        // performIdentifierAction runs the menu item's action as a tap would, and it returns false
        // when nothing handled it, which fails the test.
        assertTrue(toolbar.getMenu().performIdentifierAction(com.dornerio.tbapp.ui.R.id.action_search, 0));
        // The search screen is started through the channel handler rather than directly, so its
        // intent is polled for.
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The field is overwritten on each call, so a caller that opens the search twice must
        // destroy the first controller itself, as the recent-search test does.
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The innermost list row under view that shows the text; null while none does. */
    private static View rowShowing(View view, String text) {
        // Leaf views are never rows; only a RecyclerView's direct children can be returned.
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Children are searched first, so a row in a nested list wins over the outer row that
            // holds it.
            View inner = rowShowing(child, text);
            if (inner != null) return inner;
            if (group instanceof RecyclerView && shows(child, text)) return child;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // A view that isn't VISIBLE hides its whole subtree, so text inside gone or invisible
        // parents doesn't count.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        // Each round advances the main looper's clock by 20 ms and sleeps 20 ms so that background
        // work can finish; 200 rounds give about 4 s.
        for (int i = 0; i < 200 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        // A value still null after the last round fails the test with this message.
        assertNotNull("nothing shown in time", result);
        return result;
    }
}
