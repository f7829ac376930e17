/*
 * Robolectric test of DashboardActivity: after a drawer screen replaces the pass tab, tapping the
 * pass tab's bottom-bar button shows that tab again. setUp starts the backend through
 * SignedInDashboard and resets Branch, and tearDown stops the backend. The test opens the
 * dashboard for a signed-in student and selects the passes tab. It then opens refer-and-earn from
 * the drawer and checks which fragment fills flContent before and after the tap. Every step is
 * followed by idling the main looper so posted fragment transactions finish first.
 */
package com.dornerio.tbapp.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.referral.referral_page_mvp.ReferralPageFragment;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;
import dashboard.SignedInDashboard;

/** A drawer screen covers the pass tab; tapping the pass tab's button in the bottom bar shows the tab again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardActivityTest {

    /**
     * The backend started for each test; tearDown must stop it.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = SignedInDashboard.INSTANCE.startBackend();
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @After
    public void tearDown() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void theShownTabsButtonTakesADrawerScreenOff() {
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}");
        // The tab index is looked up by fragment class, so the test does not depend on tab order.
        dashboard.selectTab(dashboard.getTabIndex(PassesFragment.class));
        idle();
        // The drawer item is chosen by its title string resource.
        dashboard.onSecondaryClick(dashboard.getString(R.string.dash_title_refer_earn));
        idle();
        assertTrue(shownScreen(dashboard) instanceof ReferralPageFragment);

        // performClick goes through the button's click listener, as a tap would.
        dashboard.findViewById(R.id.button_pass).performClick();
        idle();

        assertTrue(shownScreen(dashboard) instanceof PassesFragment);
    }

    private static Fragment shownScreen(DashboardActivity dashboard) {
        // Returns whatever fragment currently occupies the content container.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private static void idle() {
        // Runs every task now due on the paused main looper, including posted fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
