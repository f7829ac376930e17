/*
 * Opens PassesActivity under Robolectric against a BackendStandIn. Before each test that backend
 * is given three passes through DrawerEndpoints, and a student profile is saved. Each test builds
 * the activity from an intent and then polls the view tree through passTitles until the expected
 * number of pass titles is shown, because the list fills only after posted work has run. The
 * helpers walk the view hierarchy depth-first: collect and addTexts gather the texts of shown
 * TextViews, and find and card locate the list row holding a given title so a test can click it.
 * stopBackend closes the backend and clears the base-URL property, so every test starts with its
 * own backend.
 */
package drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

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
import backend.BackendStandIn;
import backend.DrawerEndpoints;

/**
 * The passes screen, as the dashboard's passes entry opens it: PassesActivity hosts PassesFragment,
 * whose view model loads the page from the backend and lists the passes on sale as pass cards.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the list lays out all three pass cards.
@Config(qualifiers = "h1600dp")
public class PassesScreenTest {

    /**
     * Created anew in startBackend for every test and closed in stopBackend; the base-URL property
     * holds its address while a test runs.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        // Set before any test builds an activity and cleared again in stopBackend, so the property
        // never names a backend that is already closed.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        DrawerEndpoints passes = DrawerEndpoints.of(backend);
        // The tests expect the cards in the order the passes are put here: Basic, Pro, Max.
        passes.putPass(pass("p1", "Pass Basic", 199, "3 months"));
        passes.putPass(pass("p2", "Pass Pro", 499, "12 months"));
        passes.putPass(pass("p3", "Pass Max", 899, "24 months"));
        // Parsed with the app's shared Gson and saved through AppPreferences before any screen
        // opens, so the screen finds a stored student whose isPaidUser flag is false.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        // Undoes both steps of startBackend, so the next test's new backend is the one the
        // property names.
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void listsThePassesOnSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PassesActivity screen = open(new Intent(app, PassesActivity.class));

        // Waits until three titles are shown. If the list never reaches three within the polling
        // limit, the assertion below reports the shorter list.
        List<String> titles = passTitles(screen, 3);
        assertEquals(List.of("Pass Basic", "Pass Pro", "Pass Max"), titles);
        // The second pass's durationDesc, "12 months", must appear with a "Valid for " prefix
        // somewhere among the shown texts of the window.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Valid for 12 months"));
    }

    /** Pass ids given as "a-b" (as the pass links carry them) choose those passes alone. */
    @Test
    public void listsOnlyThePassesItIsOpenedFor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // "p1-p3" names the first and third passes put in startBackend, so the test waits for two
        // cards, Basic and Max.
        PassesActivity screen = open(new Intent(app, PassesActivity.class).putExtra("pass_ids", "p1-p3"));

        assertEquals(List.of("Pass Basic", "Pass Max"), passTitles(screen, 2));
    }

    /** Tapping a pass card selects it: the buy button then names that pass. */
    @Test
    public void theBuyButtonNamesTheChosenPass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PassesActivity screen = open(new Intent(app, PassesActivity.class));
        // Waits for all three cards, so the button text is read from a loaded list and not from an
        // empty one.
        passTitles(screen, 3);
        TextView buy = screen.findViewById(com.dornerio.tbapp.R.id.primary_button);
        // The resource holds a {Pass} placeholder, and each expected text fills it with a title;
        // with nothing tapped yet, the first pass, Pass Basic, is expected.
        String buyText = screen.getString(com.dornerio.tbapp.resource_module.R.string.buy_pass_with_name);
        assertEquals(buyText.replace("{Pass}", "Pass Basic"), buy.getText().toString());

        // The click goes to the whole row that card returns, not to the title view. Idling the
        // main looper afterwards runs the work the click posted before the button text is read
        // again.
        card(screen.getWindow().getDecorView(), "Pass Pro").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(buyText.replace("{Pass}", "Pass Pro"), buy.getText().toString());
    }

    /** The list row (the child of the RecyclerView) that shows the pass of this title. */
    private static View card(View root, String title) {
        // The first matching title in depth-first order is used; if no title matches, found.get(0)
        // throws IndexOutOfBoundsException. The loop climbs parents until the next one up is the
        // RecyclerView.
        List<View> found = new ArrayList<>();
        find(root, title, found);
        View view = found.get(0);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Matches title views by id and exact text. contentEquals compares the CharSequence without
     * converting it. Unlike collect, this walk does not check isShown.
     */
    private static void find(View view, String title, List<View> out) {
        if (view.getId() == com.dornerio.tbapp.R.id.pass_title_tv && view instanceof TextView
                && title.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), title, out);
        }
    }

    /**
     * A LinkedHashMap keeps the fields in insertion order. oldCost is always twice cost, so 199
     * gives 398.
     */
    private static Map<String, Object> pass(String id, String title, int cost, String duration) {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("_id", id);
        pass.put("title", title);
        pass.put("cost", cost);
        pass.put("oldCost", cost * 2);
        pass.put("durationDesc", duration);
        return pass;
    }

    private static PassesActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // before the test starts polling.
        return Robolectric.buildActivity(PassesActivity.class, intent).setup().get();
    }

    /** The titles on the pass cards, once at least the expected number has been listed. */
    private static List<String> passTitles(PassesActivity screen, int expected) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // At most 100 rounds of 100 ms, about 10 s. Each round idles the main looper so posted
        // results are delivered, then clears the list and collects the titles again from scratch,
        // so titles are never counted twice. It returns whatever was shown when the count was
        // reached or the rounds ran out.
        for (int i = 0; i < 100 && titles.size() < expected; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            titles.clear();
            collect(screen.getWindow().getDecorView(), com.dornerio.tbapp.R.id.pass_title_tv, titles);
        }
        return titles;
    }

    private static void collect(View view, int id, List<String> out) {
        // Only shown views count, so hidden title views are left out. The depth-first walk gives
        // the titles in child order.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, out);
        }
    }

    /**
     * Collects the text of every shown TextView under the view, depth-first, so tests can check a
     * text with contains.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        addTexts(view, out);
        return out;
    }

    private static void addTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) addTexts(group.getChildAt(i), out);
        }
    }
}
