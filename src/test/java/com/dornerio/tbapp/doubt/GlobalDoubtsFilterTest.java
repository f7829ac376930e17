/*
 * Drives the signed-in dashboard end to end through the doubts tab and its filter screen, against
 * one BackendStandIn shared by every test in the class. The backend starts once before the class
 * and stops once after it. Each test first calls SignedInDashboard's startBranchAfresh, then seeds
 * a student, two subject tags and one doubt per tag. It taps from the dashboard to the filter
 * screen and back, polling with waitFor until each screen settles.
 */
package com.dornerio.tbapp.doubt;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.open;
import static doubts.DoubtsTest.waitFor;
import static doubts.DoubtsTest.withText;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.doubt.globalFilters.GlobalDoubtsFilterActivity;

import backend.BackendStandIn;
import backend.DoubtFilterEndpoints;
import backend.DoubtsEndpoints;
import dashboard.SignedInDashboard;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, the doubts tab's filter opens the global doubts filter with the subjects the backend holds;
 * a subject checked and applied closes it, and the list keeps only the doubts posted under that subject.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlobalDoubtsFilterTest {

    private static final String POLITY_DOUBT = "Who appoints the Governor of a state?";
    private static final String HISTORY_DOUBT = "When was the Battle of Plassey fought?";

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
    public void startBranchAfresh() throws Exception {
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @Test
    public void aSubjectPickedInTheFilterNarrowsTheDoubtsTab() throws Exception {
        DoubtsEndpoints doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putTag("tag-polity", "subject", "Polity");
        doubts.putTag("tag-history", "subject", "History");
        DoubtFilterEndpoints filters = DoubtFilterEndpoints.of(backend);
        // The value putDoubt returns is handed to tag along with a tag id, so each doubt is linked
        // to exactly one subject and the filter has something to match.
        filters.tag(doubts.putDoubt("goal-ssc", POLITY_DOUBT, "7c2b", "Ravi"), "tag-polity");
        filters.tag(doubts.putDoubt("goal-ssc", HISTORY_DOUBT, "7c2b", "Ravi"), "tag-history");
        Application app = RuntimeEnvironment.getApplication();
        // The profile JSON's _id matches the student put on the backend above, so the doubts
        // screen is opened as that student.
        DashboardActivity list = SignedInDashboard.INSTANCE.open("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}");
        click(list.findViewById(com.dornerio.tbapp.R.id.button_doubts));
        // The list on the tab's first page, all doubts: its other pages (my doubts, my answers) stand laid out beside it.
        View tab = waitFor(() -> list.findViewById(com.dornerio.tbapp.doubt.R.id.all_doubts_rv));
        waitFor(() -> withText(tab, POLITY_DOUBT));
        waitFor(() -> withText(tab, HISTORY_DOUBT));

        // The filter view can exist before it is on screen, so the lambda returns null until it is
        // both found and shown, which keeps waitFor polling.
        click(waitFor(() -> {
            View filter = list.findViewById(com.dornerio.tbapp.doubt.R.id.filter_tv);
            return filter != null && filter.isShown() ? filter : null;
        }));
        // The filter screen is taken from the activity the tap started, so its views are searched
        // in that activity's own window rather than the dashboard's.
        Activity filterScreen = open(app, GlobalDoubtsFilterActivity.class);
        View screen = filterScreen.getWindow().getDecorView();
        View subject = waitFor(() -> withText(screen, "Polity"));
        // The checkbox is looked up in the label's parent so it is the one on the "Polity" row,
        // not the first subject_cb anywhere on the screen.
        click(((View) subject.getParent()).findViewById(com.dornerio.tbapp.doubt.R.id.subject_cb));
        click(filterScreen.findViewById(com.dornerio.tbapp.doubt.R.id.apply_btn));
        // Returning null while the screen is still open keeps waitFor polling; Boolean.TRUE ends
        // the wait once apply has finished the activity.
        waitFor(() -> filterScreen.isFinishing() ? Boolean.TRUE : null);

        // The History doubt's absence is awaited first, because it only leaves after the filtered
        // reload; checking Polity before that would pass on the old, unfiltered list.
        waitFor(() -> withText(tab, HISTORY_DOUBT) == null ? Boolean.TRUE : null);
        assertNotNull("the picked subject's doubt left the list", withText(tab, POLITY_DOUBT));
    }
}
