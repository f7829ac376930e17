/*
 * Drives the announcement path end to end under Robolectric: a fresh backend per test gets
 * announcements for two courses, and its address goes into the base-URL system property. The
 * select channel is sent a bundle for one course, and the screen it starts is built from that
 * started intent. startBackend must run first so the property and the saved student profile exist
 * when the screen loads. stopBackend clears the property so later tests do not inherit it.
 */
package com.dornerio.tbapp.selvoLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaAnnouncementActivity;
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaAnnouncementBundle;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementItem;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import app.channels.SelectModule;
import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.AnnouncementEndpoints;
import backend.BackendStandIn;

/**
 * A course's announcements: the select module's channel (whose handler the application starts)
 * opens the announcements screen for the course it is sent, and the screen lists the
 * announcements the backend holds for that course, and only those.
 */
@RunWith(RobolectricTestRunner.class)
public class SelvoLiaAnnouncementScreenTest {

    /**
     * Created afresh for each test by startBackend and closed by stopBackend, so no announcement
     * outlives its test.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // The signed-in student the screen loads for, parsed with the app's Gson and saved through
        // AppPreferences before any screen is built.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":true,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void listsTheCoursesAnnouncements() throws Exception {
        // Truncated to whole seconds, so Instant.toString gives an ISO-8601 instant with no
        // fractional part, ending in hh:mm:ssZ.
        String twoHoursAgo = Instant.now().minus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString();
        AnnouncementEndpoints.of(backend).putAnnouncement("classes", "course7", "a1", "Monday's class moves to 6 pm", "Tutor", twoHoursAgo);
        // A second course's announcement, which must not reach the course7 screen; the count of 1
        // asserted below checks that.
        AnnouncementEndpoints.of(backend).putAnnouncement("classes", "course8", "a2", "Another course's notice", "Tutor", twoHoursAgo);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host activity is only the context the channel starts the screen from; its
        // started-activity queue is where the resulting intent is found.
        SelectModule.INSTANCE.initSelectChannel(new kotlin.Pair<>(host, new SelvoLiaAnnouncementBundle("course7", false)));
        Intent next = null;
        // The channel may start the screen only after queued main-thread work runs, so the looper
        // is drained up to 50 times until an intent appears.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull("the channel opened no screen", next);
        assertEquals(SelvoLiaAnnouncementActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent so the screen gets the extras the channel put on it,
        // including the course id.
        SelvoLiaAnnouncementActivity screen = Robolectric.buildActivity(SelvoLiaAnnouncementActivity.class, next).setup().get();
        // The list arrives over HTTP off the main thread; each pass sleeps 100 ms and then runs
        // what was posted to the main looper. After 100 passes, about 10 seconds, a count still at
        // 0 fails the assertion below.
        for (int i = 0; i < 100 && screen.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, screen.getAdapter().getItemCount());
        assertEquals("Monday's class moves to 6 pm",
                ((SelvoLiaAnnouncementItem) screen.getAdapter().getCurrentList().get(0)).getAnnouncementTitle());
        RecyclerView list = screen.findViewById(com.dornerio.tbapp.R.id.announcement_rv);
        // A RecyclerView creates its row views only during layout, so without this measure and
        // layout getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView row = list.getChildAt(0).findViewById(com.dornerio.tbapp.R.id.announcement_tv);
        assertEquals("Monday's class moves to 6 pm", row.getText().toString());
        // With one announcement loaded, the empty-state view must be hidden.
        assertEquals(View.GONE, screen.findViewById(com.dornerio.tbapp.R.id.empty_announcement).getVisibility());
    }
}
