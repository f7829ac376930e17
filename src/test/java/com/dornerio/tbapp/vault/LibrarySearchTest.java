package com.dornerio.tbapp.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.navdrawer.vault.search.UserLibrarySearchActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.norraRio.SavedQuestionActivityParams;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.LibrarySearchEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The drawer's library: its search bar opens the library search, where a search shows the saved
 * items that match under their sections, and a saved question found there opens on the saved
 * questions screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LibrarySearchTest {

    private BackendStandIn backend;
    /**
     * Kept as a field so tearDown can stop the search screen even when an assertion fails later;
     * it stays null if the test never reaches it.
     */
    private ActivityController<? extends Activity> search;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Only one trailing slash is removed by "/$"; a URL ending in two would keep one.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        // The profile is saved before any activity is built, so it is in place from the first
        // screen on.
        AppPreferences.saveStudentProfile(student);
        LibrarySearchEndpoints library = LibrarySearchEndpoints.of(backend);
        // Two zalsaTix items are seeded so filtering shows: the test expects the one titled
        // "Percentage basics" to appear for "percent" and "Algebra drills" not to.
        library.putSavedItem("zalsaTix", Map.of("id", "l-1", "title", "Percentage basics"));
        library.putSavedItem("zalsaTix", Map.of("id", "l-2", "title", "Algebra drills"));
        // The norraRio item nests its question text under data.value; that text is what the result
        // row and later the WebView are checked for, and qid is what the started screen must
        // carry.
        library.putSavedItem("norraRio", Map.of("id", "s-1", "qid", "q-7", "title", "Arithmetic",
                "data", Map.of("value", "What is 10 percent of 50?")));
    }

    @After
    public void tearDown() {
        // Stopping unregisters the search from the shared EventBus.
        if (search != null) search.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSearchOfTheLibraryShowsTheMatchingSavedItemsAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent library = new Intent(app, VaultActivity.class).putExtra("dashboard_navigation", true);
        Activity vault = Robolectric.buildActivity(VaultActivity.class, library).setup().get();
        // The vault is started with dashboard_navigation set; the tap on its search row climbs to
        // the clickable ancestor.
        click(waitFor(() -> withText(vault.getWindow().getDecorView(), "Search saved items")));

        search = open(app, UserLibrarySearchActivity.class);
        View root = search.get().getWindow().getDecorView();
        SearchView box = waitFor(() -> find(root, SearchView.class));
        // Passing true submits the query, as the keyboard's search key would, rather than only
        // filling the box.
        box.setQuery("percent", true);

        // Waiting on the question text covers the asynchronous search, so the checks that follow
        // run on the settled list.
        waitFor(() -> withText(root, "What is 10 percent of 50?"));
        assertNotNull(withText(root, "Percentage basics"));
        assertNull(withText(root, "Algebra drills"));
        assertNotNull(withText(root, "All Results"));
        assertTrue(LibrarySearchEndpoints.of(backend).terms().contains("percent"));

        click(withText(root, "What is 10 percent of 50?"));
        // Starting an activity after a tap is asynchronous, so the next started intent is polled
        // for rather than read once.
        Intent question = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(NorraRioActivity.class.getName(), question.getComponent().getClassName());
        SavedQuestionActivityParams params = question.getParcelableExtra("pageBundle");
        assertTrue(params.getOpenQuestionViewPager());
        assertEquals("q-7", params.getSavedQuestionListData().getQid());

        // The saved questions screen opens on that question's page.
        Activity saved = Robolectric.buildActivity(NorraRioActivity.class, question).setup().get();
        WebView page = waitFor(() -> find(saved.getWindow().getDecorView(), WebView.class));
        // The shadow records the last loadDataWithBaseURL call; until one happens the lambda
        // yields null and waitFor keeps polling.
        String html = waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
            return loaded == null ? null : loaded.data;
        });
        assertTrue(html.contains("What is 10 percent of 50?"));
    }

    /**
     * Takes the next intent the application started, asserts that it targets the expected screen,
     * and builds that screen from the same intent so its extras reach it. The extra idle lets work
     * posted during creation run before the caller reads views.
     */
    private static ActivityController<? extends Activity> open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // performClick returns true only when a listener took the tap, so a view with no listener
        // anywhere up to the root fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first shown TextView whose characters equal the text;
     * contentEquals also matches styled text. Hidden matches are skipped, and null means no match.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The same depth-first walk, matching by class; the first shown instance in child order wins.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls up to 1500 times, each round advancing the main looper 20 ms and sleeping 20 ms so
     * background threads can deliver, about 30 s of sleep in all; a value still null then fails
     * with "not seen in time".
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 1500 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
