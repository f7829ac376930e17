/*
 * A Robolectric test serves six notifications from the backend object created in setUp, opens the
 * notifications activity, and then drives the fragment's view model LiveData directly with a
 * delete result and a next-page result, checking the adapter's rows after each. setUp points
 * Retrofit at that backend through a system property and saves a student whose id is the one the
 * notifications are stored under; tearDown closes the backend and clears the property. Because the
 * adapter applies each new list only after its diff settles, every read goes through ids, which
 * idles the main looper until the expected row count appears.
 */
package com.dornerio.tbapp.notifications.notificationList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.notification.NotificationDeleteResponse;
import com.dornerio.tbapp.models.notification.NotificationResponse;
import com.dornerio.tbapp.models.notification.Result;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.notifications.R;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.NotificationEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The notifications screen: a notification the student deletes leaves the list, and stays out of
 * it when the next page of notifications is added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NotificationFragmentTest {

    /**
     * A new backend object for each test, closed in tearDown.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are stripped from the base URL before it is stored. The property must
        // be set before the activity is built so its Retrofit client uses this backend.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1e\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        // The id 5f1e matches the owner id each notification is stored under below, so the list
        // request returns them.
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void tearDown() {
        backend.close();
        // Cleared so a later test doesn't read this run's URL.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aDeletedNotificationStaysGoneWhenTheNextPageIsAdded() throws Exception {
        // i runs 1 to 6, giving ids n-1 to n-6 and times 10:01 to 10:06; the single-digit minute
        // relies on i staying below 10.
        for (int i = 1; i <= 6; i++) {
            NotificationEndpoints.of(backend).putNotification("5f1e", "n-" + i, "Notice " + i,
                    "Text " + i, "2026-12-14T10:0" + i + ":00Z", "https://app.example/n" + i);
        }
        // setup runs the full lifecycle through resume and visible, so the fragment has loaded its
        // first page when ids polls.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        NotificationFragment notifications = (NotificationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_fl);
        assertEquals(List.of("n-1", "n-2", "n-3", "n-4", "n-5", "n-6"), ids(notifications, 6));

        // The first notification is deleted, as the backend confirms for the row at position 0.
        NotificationDeleteResponse deleted = new NotificationDeleteResponse();
        // Position 0 is the first row, n-1.
        deleted.setDeletePosition(0);
        // Posting the success to the delete LiveData makes the fragment's observer drop the row at
        // that position, without any network delete.
        notifications.viewModel.getDeleteResult().setValue(new RequestResult.Success<>(deleted));
        assertEquals(List.of("n-2", "n-3", "n-4", "n-5", "n-6"), ids(notifications, 5));

        // The next page brings one more notification.
        NotificationResponse nextPage = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"success\":true,\"data\":{\"notifications\":{\"results\":[{\"id\":\"n-7\",\"group\":\"n-7\","
                        + "\"verb\":\"announcement\",\"is_read\":false,\"is_seen\":false,\"activity_count\":1,\"actor_count\":1,"
                        + "\"activities\":[{\"id\":\"n-7\",\"verb\":\"announcement\",\"title\":\"Notice 7\",\"text\":\"Text 7\","
                        + "\"on\":\"2026-12-14T10:07:00Z\",\"action\":\"https://app.example/n7\"}]}]}}}",
                NotificationResponse.class);
        // The page result holds only n-7, yet the list must keep n-2 to n-6 and must not bring n-1
        // back.
        notifications.viewModel.getListResult().setValue(new RequestResult.Success<>(nextPage));
        assertEquals(List.of("n-2", "n-3", "n-4", "n-5", "n-6", "n-7"), ids(notifications, 6));
    }

    /** The ids the list shows once its diffing has settled on the given count (or time ran out). */
    private static List<String> ids(NotificationFragment notifications, int count) throws InterruptedException {
        // Up to 50 rounds of 100 ms; the loop stops early once the adapter's current list has the
        // expected size.
        for (int i = 0; i < 50 && notifications.adapter.getCurrentList().size() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One more idle after the loop runs callbacks still queued, whether the count was reached
        // or time ran out; the caller's assertion then reports the actual rows.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ids = new ArrayList<>();
        // Each row is cast to Result to read its id.
        for (Object row : notifications.adapter.getCurrentList()) ids.add(((Result) row).getId());
        return ids;
    }
}
