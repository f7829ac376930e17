/*
 * Uses SignedInDashboard to start a BackendStandIn server once per class and to reset state before
 * each test. The test seeds one notification for the signed-in student's id and one for another
 * id, then follows the bell from the toolbar to the list. Every asynchronous step goes through
 * waitFor, which idles the main looper and polls until its supplier returns something other than
 * null. The one-row assertion is what shows the other id's notification stays out of the list.
 */
package com.dornerio.tbapp.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.notifications.notificationList.NotificationActivity;
import com.dornerio.tbapp.notifications.notificationList.NotificationFragment;

import java.util.function.Supplier;

import backend.BackendStandIn;
import backend.HomeEndpoints;
import backend.NotificationEndpoints;
import dashboard.SignedInDashboard;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, the start opens the dashboard on its home tab, whose toolbar bell shows how many of
 * the student's notifications are unseen; a tap on it opens the notifications screen, which lists
 * the notifications the backend holds for the student.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationBellTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = SignedInDashboard.INSTANCE.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Before
    public void startBranchAfresh() {
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @Test
    public void theHomeTabsBellOpensTheStudentsNotifications() throws Exception {
        // 5f1b is the _id in the profile JSON passed to open below, so both the count and n-1
        // belong to the signed-in student.
        HomeEndpoints.of(backend).putUnseenNotifications("5f1b", 1);
        NotificationEndpoints.of(backend).putNotification("5f1b", "n-1", "Mock test week",
                "SSC CGL mock tests are live", "2026-12-14T10:00:00Z", "https://app.example/tests/week");
        // Stored under a different id, so it is expected not to appear among the list's rows.
        NotificationEndpoints.of(backend).putNotification("other", "n-2", "Not for Ravi",
                "Bank PO results", "2026-12-14T11:00:00Z", "https://app.example/other");
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}");

        // The home tab's bell, in the dashboard's toolbar, shows the unseen count the backend holds.
        // The count's arrival rebuilds the menu, so the bell is looked up again until it shows one.
        Toolbar toolbar = dashboard.findViewById(com.dornerio.tbapp.R.id.toolbar_actionbar);
        // Returning null makes waitFor keep polling. The action view is returned only once its
        // count_tv is VISIBLE.
        View bell = waitFor(() -> {
            MenuItem item = toolbar.getMenu().findItem(com.dornerio.tbapp.ui.R.id.action_notifications);
            View view = item == null ? null : item.getActionView();
            return view != null && view.findViewById(com.dornerio.tbapp.R.id.count_tv).getVisibility() == View.VISIBLE ? view : null;
        });
        TextView count = bell.findViewById(com.dornerio.tbapp.R.id.count_tv);
        assertEquals("1", count.getText().toString());

        // Robolectric records the started activity instead of launching it, so the intent is read
        // from the dashboard's shadow.
        bell.performClick();
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity());
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the captured intent, so the screen receives exactly what the bell sent.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        // Unqualified R resolves in this package, unlike the fully qualified dashboard ids above.
        NotificationFragment notifications = (NotificationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_fl);
        RecyclerView list = notifications.binding.notificationRv;
        // Rows appear only after the list has been filled and laid out, so the first child is
        // polled for.
        View row = waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals(1, list.getChildCount());
        assertEquals("Mock test week", ((TextView) row.findViewById(R.id.header_tv)).getText().toString());
        assertEquals("SSC CGL mock tests are live", ((TextView) row.findViewById(R.id.description_tv)).getText().toString());
    }

    /**
     * Tries up to 150 times, idling the main looper before each read and sleeping 100 ms after
     * each miss, so it gives up after roughly 15 s plus idling time. A result still null at the
     * end fails the test with "not seen in time".
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 150 && result == null; i++) {
            // Idling first lets work posted to the main thread run before the value is checked.
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) Thread.sleep(100);
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
