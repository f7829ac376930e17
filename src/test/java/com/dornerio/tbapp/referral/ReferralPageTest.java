/*
 * Runs the app from its launcher intent to the dashboard under Robolectric, with a fresh
 * BackendStandIn for each test, and opens the drawer's "Refer & Earn" row. Each test seeds the
 * backend, saves a profile and a server token in AppPreferences, then calls startToDashboard.
 * startToDashboard records every controller it builds in opened. tearDown destroys those
 * activities newest first, removes the interceptors setUp added and closes the backend.
 * Asynchronous loading is awaited with waitFor and idle, which drain the main looper and sleep
 * between checks. The h1600dp qualifier gives a tall screen, so more drawer rows are laid out at
 * once.
 */
package com.dornerio.tbapp.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet;
import com.dornerio.tbapp.android.referral.referral_page_mvp.ReferralPageFragment;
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
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.ReferralEndpoints;
import backend.StudentPartialEndpoints;
import io.branch.referral.Branch;
import start.TestInterceptors;

/**
 * Signed in, the student opens "Refer & Earn" from the dashboard's drawer: the referral page shows
 * the referral code the backend holds for them and, in its leaderboard, what their referrals earned;
 * redeeming a friend's code there opens the pass sheet with the passes on sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ReferralPageTest {

    /**
     * Ravi's server token; the backend is seeded with Ravi under this same token, so requests
     * carrying it are answered as his.
     */
    private static final String TOKEN = "token-ravi";

    private BackendStandIn backend;
    /**
     * Every controller startToDashboard builds, in the order the screens opened; tearDown walks it
     * backwards so later screens go before the ones that started them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        // As in RouterActivityTest: Branch's static queue outlives earlier tests' applications.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        // shutDown is private, hence getDeclaredMethod and setAccessible, and static, hence
        // invoke(null). getAutoInstance then makes a fresh instance bound to this test's
        // application.
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // Tells the shadow application that binding to this action fails, so the app's attempt to
        // bind the advertising-id service is refused at once.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // As in EditProfileTest: the app sends its token only to its own api host.
        TestInterceptors.add(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build()));
    }

    @After
    public void tearDown() throws Exception {
        // Newest first, so the dashboard is torn down before the launcher screens that led to it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            // Activities that were already destroyed are skipped; only the rest are taken through
            // pause, stop and destroy.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // Interceptors and the base-URL property are cleared so the next test's setUp starts from
        // none.
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void drawerOpensTheReferralPageWithTheCodeTheBackendHolds() throws Exception {
        ReferralEndpoints referrals = ReferralEndpoints.of(backend);
        referrals.putStudent("token-asha", "5f1a", "Asha", "ASHA10", 50);
        // On the backend Ravi's code is RAVI2Q7, while the profile saved below still holds RAVI10,
        // so the code assertion shows which source the page used.
        referrals.putStudent(TOKEN, "5f1d", "Ravi", "RAVI2Q7", 50);
        // Both referred students hang under RAVI2Q7, so both count toward Ravi's signups.
        referrals.putReferred("RAVI2Q7", "5f2b", "Meena", "success");
        referrals.putReferred("RAVI2Q7", "5f2c", "Kiran", "signup");
        // The profile saved at sign-in still names the student's older code.
        new AppPreferences(RuntimeEnvironment.getApplication());
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        // Saved before startToDashboard, so the launch path finds a signed-in student. The
        // interceptor from setUp reads the token at request time and therefore sends this value.
        AppPreferences.saveServerToken(TOKEN, 3600);

        DashboardActivity dashboard = startToDashboard();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Opened without animation (false), so the menu rows are laid out after a single idle.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        RecyclerView rows = dashboard.findViewById(R.id.rv_menu);
        View row = null;
        // Only the RecyclerView's laid-out children are searched, and the loop does not stop
        // early: the last row titled "Refer & Earn" is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Refer & Earn".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_Title)).getText().toString())) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull("no Refer & Earn row in the drawer", row);
        row.performClick();
        idle();

        // Whatever fragment sits in flContent after the click; the cast throws if the row opened
        // something else.
        ReferralPageFragment page = (ReferralPageFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        TextView code = page.requireView().findViewById(R.id.referral_code);
        LinearLayout leaderboard = page.requireView().findViewById(R.id.leaderboard_ll);
        // Both are awaited, because the code showing alone does not mean the leaderboard rows have
        // been added.
        waitFor(() -> code.getText().length() > 0 && ownRow(leaderboard) != null);
        // The backend's RAVI2Q7 is shown, not the RAVI10 from the saved profile.
        assertEquals("RAVI2Q7", code.getText().toString());
        assertEquals(View.VISIBLE, code.getVisibility());
        // Ravi referred two students, one of whom bought: he earned one cashback.
        View own = ownRow(leaderboard);
        assertEquals("₹50", ((TextView) own.findViewById(R.id.cashback)).getText().toString());
        assertEquals("2", ((TextView) own.findViewById(R.id.signup)).getText().toString());
        assertEquals("#1", ((TextView) own.findViewById(R.id.rank)).getText().toString());
    }

    @Test
    public void redeemingAFriendsCodeOpensThePassSheetWithThePassesOnSale() throws Exception {
        ReferralEndpoints referrals = ReferralEndpoints.of(backend);
        referrals.putStudent("token-asha", "5f1a", "Asha", "ASHA10", 50);
        referrals.putStudent(TOKEN, "5f1d", "Ravi", "RAVI2Q7", 50);
        DrawerEndpoints passes = DrawerEndpoints.of(backend);
        // Two passes on sale; the sheet is expected to list their titles in this order.
        passes.putPass(Map.of("_id", "p1", "title", "Pass Basic", "cost", 199, "oldCost", 398, "durationDesc", "12 months"));
        passes.putPass(Map.of("_id", "p2", "title", "Pass Pro", "cost", 499, "oldCost", 998, "durationDesc", "12 months"));
        new AppPreferences(RuntimeEnvironment.getApplication());
        // Here the saved profile already holds the backend's code, RAVI2Q7.
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI2Q7\"}}", Student.class));
        AppPreferences.saveServerToken(TOKEN, 3600);

        DashboardActivity dashboard = startToDashboard();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        RecyclerView rows = dashboard.findViewById(R.id.rv_menu);
        // Clicks every row titled "Refer & Earn"; there is no break.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Refer & Earn".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_Title)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        idle();
        ReferralPageFragment page = (ReferralPageFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        TextView code = page.requireView().findViewById(R.id.referral_code);
        // The code appearing marks the page as loaded before the redeem field is filled.
        waitFor(() -> code.getText().length() > 0);

        // Ravi types the code his friend Asha shared and redeems it.
        ((EditText) page.requireView().findViewById(R.id.redeem_promotion_code)).setText("ASHA10");
        page.requireView().findViewById(R.id.referral_redeem_button).performClick();
        // sheet(page) is asked again on each poll, because the sheet is added as a child fragment
        // only after the redeem and gets its view later still.
        waitFor(() -> sheet(page) != null && passTitles(sheet(page).getView()).size() == 2);

        assertEquals(List.of("Pass Basic", "Pass Pro"), passTitles(sheet(page).getView()));
        // The friend's code ends up in Ravi's refLink field on the backend, looked up by his
        // token.
        assertEquals("ASHA10", StudentPartialEndpoints.of(backend).fieldOf(TOKEN, "refLink"));
    }

    /**
     * Returns the first child fragment of the page that is a MeldaVexBottomSheet and already has a
     * view; returns null until one does.
     */
    private static MeldaVexBottomSheet sheet(ReferralPageFragment page) {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof MeldaVexBottomSheet && child.getView() != null) return (MeldaVexBottomSheet) child;
        }
        return null;
    }

    /** The pass titles shown under a view. */
    private static List<String> passTitles(View view) {
        List<String> titles = new ArrayList<>();
        // Any view with this id is read as a TextView; isShown leaves out hidden ones.
        if (view != null && view.getId() == R.id.pass_title_tv && view.isShown()) titles.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited in order and recursively, so titles come back in layout order,
            // which the list assertion relies on.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles.addAll(passTitles(((ViewGroup) view).getChildAt(i)));
        }
        return titles;
    }

    /** The leaderboard's row of the student, named "You". */
    private static View ownRow(LinearLayout leaderboard) {
        // Only the leaderboard's direct children are tried; findViewById then searches inside each
        // one for its name view.
        for (int i = 0; i < leaderboard.getChildCount(); i++) {
            TextView name = leaderboard.getChildAt(i).findViewById(R.id.name);
            // contentEquals compares the CharSequence directly, so styled text still matches
            // "You".
            if (name != null && "You".contentEquals(name.getText())) return leaderboard.getChildAt(i);
        }
        return null;
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached (as DrawerTest). */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Follows at most five screens; each round builds the activity class named by the current
        // intent's component.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            // The dashboard is also made visible, so its views are attached and laid out for the
            // drawer steps that follow.
            if (type == DashboardActivity.class) {
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            // A screen that finished itself during create is not started further; the polling
            // below still looks for the intent it started.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            intent = null;
            // Polls up to 300 times at 100 ms each, about 30 seconds, for the current screen to
            // start the next one. If none comes, intent stays null, the outer loop ends and the
            // AssertionError is thrown.
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        throw new AssertionError("the start reached no dashboard");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of idle plus a 100 ms sleep, about 30 seconds. The condition is checked
        // once more afterwards, so the test fails with "timed out" only if it still does not hold.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle() {
        // Runs every task queued on the main looper now, so UI updates posted from network
        // callbacks have taken effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
