package com.dornerio.tbapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.errors.NetworkClient;
import backend.BackendStandIn;
import backend.SearchEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search, opened as the tests tab's search action opens it (the "test_page" search sent on the
 * legacy module's channel): a submitted term is searched on the backend and the kinds of results
 * found come back as the screen's tabs, "All Results" first.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private BackendStandIn backend;
    private ActivityController<SearchActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String url = backend.baseUrl();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, url.substring(0, url.length() - 1));
        Application app = RuntimeEnvironment.getApplication();
        NetworkClient.INSTANCE.init(app);
        new AppPreferences(app);
        SearchEndpoints search = SearchEndpoints.of(backend);
        search.putResult("tests", Map.of("id", "t1", "title", "SSC CGL Mock 1"));
        search.putResult("tests", Map.of("id", "t2", "title", "Bank PO Mock"));
        search.putResult("courses", Map.of("_id", "c1", "titles", "SSC Maths Course"));
        search.putResult("testSeries", Map.of("id", "s1", "name", "Railway Series"));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSubmittedTermShowsTheKindsOfResultsFoundAsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the tests tab's search action sends (TestsCategoryActivity.startSearch).
        Activity tests = Robolectric.buildActivity(Activity.class).setup().get();
        LegacyModule.INSTANCE.emitPair(new kotlin.Triple<>(tests, "test_page", LegacyModule.NavigationTarget.START_SEARCH_ACTIVITY));
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        SearchView searchView = activity.findViewById(R.id.search_view);
        assertNotNull("the search screen shows no search box", searchView);
        searchView.setQuery("ssc", true);

        TabLayout tabs = activity.findViewById(R.id.search_result_tl);
        List<String> titles = waitFor(() -> {
            if (tabs.getTabCount() == 0) return null;
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) shown.add(String.valueOf(tabs.getTabAt(i).getText()));
            return shown;
        });
        assertEquals(List.of(
                app.getString(com.dornerio.tbapp.resource_module.R.string.all_results_search_tab_title),
                app.getString(com.dornerio.tbapp.resource_module.R.string.tests),
                app.getString(com.dornerio.tbapp.resource_module.R.string.courses)), titles);
        assertEquals(List.of("ssc"), SearchEndpoints.of(backend).terms());
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 200 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("nothing shown in time", result);
        return result;
    }
}
