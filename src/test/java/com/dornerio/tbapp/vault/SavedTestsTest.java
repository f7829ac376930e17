package com.dornerio.tbapp.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.vault.saved_tests.SavedTestsActivity;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.vault.SavedTest;
import com.dornerio.tbapp.models.vault.SavedTestData;
import com.dornerio.tbapp.models.vault.SavedTestMetaData;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.config.SavedTestsStore;
import app.gson.GsonProvider;
import dashboard.SignedInDashboard;
import backend.BackendStandIn;
import backend.SavedTestsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A test saved on the device shows in the drawer's library: from the dashboard, the drawer's "Saved"
 * row opens the library, whose tests tile counts it once the library's counts answer, and opens the
 * saved tests, which list it under the course it was saved from; its start button starts its attempt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedTestsTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = SignedInDashboard.INSTANCE.startBackend();
        SignedInDashboard.INSTANCE.startBranchAfresh();
        SavedTestsEndpoints.of(backend).putStudent("5f1a");
        Test test = GsonProvider.INSTANCE.getGson().fromJson("{\"id\":\"t-101\",\"title\":\"SSC CGL Full Mock 1\",\"type\":\"test\",\"isFree\":true,"
                + "\"availFrom\":\"2020-01-01T00:00:00Z\",\"availTill\":\"2099-01-01T00:00:00Z\"}", Test.class);
        // saveTest must report success, so a failed save stops the test here instead of as a
        // timeout on an empty list; the course slug and name stored with it are what the list
        // later shows.
        assertTrue(SavedTestsStore.saveTest(new SavedTest(new SavedTestMetaData(test, "ssc-cgl", "SSC CGL"), new SavedTestData("t-101"))));
    }

    @After
    public void tearDown() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @org.junit.Test
    public void theLibrarysTestsTileListsTheSavedTestAndStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}");
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // The menu text is matched exactly; click then climbs to the row that holds the listener.
        click(find(dashboard.findViewById(R.id.rv_menu), "Saved"::equals));
        Activity vault = open(app, VaultActivity.class).get();
        View page = vault.getWindow().getDecorView();
        // Only the exact text "1 Test" matches, so a count of zero or two keeps the wait going
        // until it fails.
        waitFor(() -> find(page, text -> "1 Test".equals(text))); // once the library's counts answer
        click(waitFor(() -> find(page, "Tests"::equals)));

        Activity saved = open(app, SavedTestsActivity.class).get();
        View root = saved.getWindow().getDecorView();
        waitFor(() -> find(root, "SSC CGL Full Mock 1"::equals));
        assertNotNull(find(root, "Saved Tests"::equals));
        assertNotNull(find(root, "SSC CGL"::equals)); // the course it was saved from

        // Looked up without waiting, since its row was already shown along with the title.
        click(find(root, "Start Now"::equals));
        Intent attempt = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(TestAttemptActivity.class.getName(), attempt.getComponent().getClassName());
        // The attempt is identified by its test_id extra, which must carry the saved test's id.
        assertEquals("t-101", attempt.getStringExtra("test_id"));
    }

    /**
     * Asserts the next started intent's target and builds that screen from the intent with full
     * setup; no idle follows, so callers poll for content themselves.
     */
    private static org.robolectric.android.controller.ActivityController<? extends Activity> open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // Fails when no view from the match up to the root handles the tap; the idle then runs
        // what the tap posted.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first walk returning the first shown TextView whose text, as a String, satisfies the
     * predicate; "Saved"::equals gives an exact match.
     */
    private static View find(View view, Predicate<String> text) {
        if (view instanceof TextView && text.test(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 250 rounds of 20 ms looper time plus 20 ms sleep, about 5 s of sleeping, before a null
     * fails with "not seen in time".
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 250 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
