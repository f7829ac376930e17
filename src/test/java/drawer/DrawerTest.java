/*
 * Walks the real start from the launcher to the dashboard against a fresh backend, then taps each
 * drawer row and checks the outcome. setUp points the app at the backend and resets Branch;
 * tearDown destroys every recorded activity, newest first, then closes the backend. Rows are found
 * by title text in the drawer's list and tapped after the drawer is reopened. Results are read
 * either as the fragment in the dashboard's content frame or as the next intent the dashboard
 * started. Selection is read from a row's background, and waits loop on idling the main looper
 * with short sleeps.
 */
package drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.changeLanguage.ChangeLanguageActivity;
import com.dornerio.tbapp.android.changeLanguage.ChangeLanguageFragment;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.referral.referral_page_mvp.ReferralPageFragment;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.transactionsScreen.NewTransactionFragment;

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
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import io.branch.referral.Branch;

/**
 * Signed in, the start reaches the dashboard; its drawer lists its rows, and each row opens its
 * screen: the pass tab, the pass pro page, the library, the transactions, the referral page and the
 * language screen, which lists the languages the backend serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DrawerTest {

    private BackendStandIn backend;
    /**
     * Holds every controller built, in build order, for tearDown.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are stripped, so a base URL ending in one or more "/" is stored without
        // them.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        // As in RouterActivityTest: Branch's static queue outlives earlier tests' applications.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void tearDown() {
        // Reverse order takes down screens started later before those that started them; any
        // already destroyed is skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // Runs after the screens are down.
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void eachDrawerRowOpensItsScreen() throws Exception {
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        // Saved before the start, so the screens that follow find a signed-in student who has not
        // paid.
        AppPreferences.saveStudentProfile(student);

        DashboardActivity dashboard = startToDashboard();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it counts as open once the looper idles.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Only the list's attached children are read, so all six rows must be laid out at once on
        // the h1600dp screen.
        assertEquals(List.of("Pass", "Pass Pro", "Saved", "Transactions", "Refer & Earn", "Language"), rowLabels(dashboard));

        // A tab's row selects the tab, and marks the row selected.
        tapRow(dashboard, "Pass");
        assertTrue(shownScreen(dashboard) instanceof PassesFragment);
        // The bottom bar's pass button is selected together with the row.
        assertTrue(dashboard.findViewById(R.id.button_pass).isSelected());
        assertTrue(rowSelected(dashboard, "Pass", true));

        // Rows of screens of their own start them.
        tapRow(dashboard, "Pass Pro");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("Pass Pro opened nothing", next);
        assertEquals(TalneVikActivity.class.getName(), next.getComponent().getClassName());
        // The extra names the tab shown when the row was tapped.
        assertEquals("Pass", next.getStringExtra("previous_screen"));

        tapRow(dashboard, "Saved");
        next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("Saved opened nothing", next);
        assertEquals(VaultActivity.class.getName(), next.getComponent().getClassName());
        // Read with a false default, so the assert fails whether the extra is missing or false.
        assertTrue(next.getBooleanExtra("dashboard_navigation", false));

        // The transactions screen shows in the dashboard; this student has none.
        tapRow(dashboard, "Transactions");
        assertTrue(shownScreen(dashboard) instanceof NewTransactionFragment);
        NewTransactionFragment transactions = (NewTransactionFragment) shownScreen(dashboard);
        // Up to 100 rounds of 100 ms wait for the empty card; the backend holds no transactions
        // for this student.
        for (int i = 0; i < 100 && transactions.getBinding().noTransactionsCard.getRoot().getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, transactions.getBinding().noTransactionsCard.getRoot().getVisibility());
        assertTrue(rowSelected(dashboard, "Transactions", true));

        tapRow(dashboard, "Refer & Earn");
        assertTrue(shownScreen(dashboard) instanceof ReferralPageFragment);
        assertTrue(rowSelected(dashboard, "Refer & Earn", true));
        // With expected false, rowSelected waits for the background to clear; the negation asserts
        // that it did.
        assertTrue(!rowSelected(dashboard, "Transactions", false));

        // From a drawer screen, the pass row shows the pass tab again.
        tapRow(dashboard, "Pass");
        assertTrue(shownScreen(dashboard) instanceof PassesFragment);
        assertTrue(rowSelected(dashboard, "Pass", true));
        assertTrue(!rowSelected(dashboard, "Refer & Earn", false));

        // The language row names the language chosen; it opens the language screen, which lists
        // the languages the backend serves.
        assertEquals("English", ((TextView) row(dashboard, "Language").findViewById(R.id.tv_label)).getText().toString());
        // Seeded only now, before the language screen is opened and loads them.
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l1", "code", "en", "name", "English", "alt_text", "English", "img", "", "versionCode", 1));
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l2", "code", "hn", "name", "Hindi", "alt_text", "Hinglish", "img", "", "versionCode", 1));
        tapRow(dashboard, "Language");
        next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("Language opened nothing", next);
        assertEquals(ChangeLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("dashboard_navigation", false));
        // Recorded in opened so tearDown destroys it too.
        ActivityController<ChangeLanguageActivity> languageScreen = Robolectric.buildActivity(ChangeLanguageActivity.class, next).setup();
        opened.add(languageScreen);
        ChangeLanguageFragment languages = (ChangeLanguageFragment) languageScreen.get().getSupportFragmentManager()
                .findFragmentById(R.id.change_language_activity_container);
        RecyclerView list = languages.binding.rvQues;
        // Up to 100 rounds of 100 ms for both seeded languages to be laid out; the second child is
        // Hindi, in seeding order.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            idle();
            Thread.sleep(100);
        }
        assertEquals(2, list.getChildCount());
        assertEquals("Hindi", ((TextView) list.getChildAt(1).findViewById(R.id.change_lang_name_tv)).getText().toString());
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached. */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the first screen; at most five screens are followed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            // Each intent's class is loaded by name, so any screen in the chain can be built.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            // Only the dashboard is made visible and returned; screens before it go no further
            // than resumed.
            if (type == DashboardActivity.class) {
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            // As in StartApp: a screen that finishes in onCreate is not started.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            // Each screen gets up to 300 rounds of 100 ms, about 30 s, to start the next; if none
            // is started, intent stays null and the walk ends.
            intent = null;
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        // Reached when five screens pass, or a screen starts nothing, before the dashboard.
        throw new AssertionError("the start reached no dashboard");
    }

    private static List<String> rowLabels(DashboardActivity dashboard) {
        RecyclerView rows = dashboard.findViewById(R.id.rv_menu);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Reads the tv_Title view; the language row's side text is a different view, tv_label.
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_Title)).getText().toString());
        }
        return labels;
    }

    private static View row(DashboardActivity dashboard, String label) {
        RecyclerView rows = dashboard.findViewById(R.id.rv_menu);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The label must match exactly; a missing row fails with the labels that are present.
            if (label.equals(((TextView) row.findViewById(R.id.tv_Title)).getText().toString())) return row;
        }
        throw new AssertionError("no drawer row " + label + " in " + rowLabels(dashboard));
    }

    /** A selected row has a background of its own (DrawerItemViewHolder). */
    private static boolean rowSelected(DashboardActivity dashboard, String label, boolean expected) throws InterruptedException {
        // The list's changes are worked out off the main thread: wait up to 15 s for the expected state.
        for (int i = 0; i < 300 && (row(dashboard, label).getBackground() != null) != expected; i++) {
            idle();
            Thread.sleep(50);
        }
        // Returns the state after waiting, whatever it is, so the caller's assert decides: true
        // for expected true, and negated for expected false.
        return row(dashboard, label).getBackground() != null;
    }

    private static void tapRow(DashboardActivity dashboard, String label) throws InterruptedException {
        // The drawer is opened again before each tap, whatever state the last tap left it in.
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        // performClick calls the row's listener directly, with no touch events.
        row(dashboard, label).performClick();
        idle();
    }

    private static Fragment shownScreen(DashboardActivity dashboard) {
        // Idles first so a pending fragment transaction has run before the content frame is read.
        idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private static void idle() {
        // Runs the tasks already due on the main looper; background work is not waited on, hence
        // the sleep loops elsewhere.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
