/*
 * Two Robolectric tests hand-built push payloads to the app's messaging service and then inspect
 * what the shadow notification manager and the started-activity queues record. Setup resets
 * Branch's static state by reflection, starts Branch again for the application and saves a student
 * profile, so each test runs with the same student. The general-push test follows the posted
 * notification's content intent into the router activity and polls the router until it starts the
 * next screen. The WebEngage test checks that the SDK's last received map equals the payload and
 * that no notification was posted.
 */
package com.dornerio.tbapp.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.router.RouterActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.notifications.common.TbFCMService;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import io.branch.referral.Branch;

/**
 * A push message delivered to the app's messaging service, signed in: a backend ("general") push
 * is shown as a notification whose tap opens the screen its link names; a WebEngage push is left
 * to that SDK and shows nothing of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * The application shared by setup and both tests; its shadow records started activities and
     * refused service binds.
     */
    private Application app;
    private NotificationManager manager;

    /** Branch is started afresh as RouterActivityTest does (its statics outlive earlier tests). */
    @Before
    public void signIn() throws Exception {
        // shutDown is private and static, so it is reached by reflection and invoked with a null
        // receiver; without it, Branch's singleton from an earlier test would still be in place.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        app = RuntimeEnvironment.getApplication();
        Branch.getAutoInstance(app);
        // Any bind to the advertising-id service action is refused at once by the shadow
        // application instead of being left pending.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The student is saved before a test builds the service, so the push handling finds a
        // profile.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The notification id, title, text, tap link and category all come from the data map below,
     * and each is checked against what was posted or started.
     */
    @Test
    public void generalPushIsShownAndItsTapOpensTheHomeScreen() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("action", "general");
        data.put("title", "Mock test today");
        data.put("mp_message", "Starts at 6 pm");
        data.put("eventType", "mock_test");
        // extraData is itself a JSON string: its id 41 is the id the notification is read back
        // under, and its link is what the tap intent must carry.
        data.put("extraData", "{\"id\":41,\"UI\":\"5\",\"link\":\"testbook://tbapp/home\",\"entityId\":\"t-9\"}");

        TbFCMService service = Robolectric.setupService(TbFCMService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());

        // getNotification returns null when nothing was posted under id 41, which the next
        // assertion reports.
        Notification shown = shadowOf(manager).getNotification(41);
        assertNotNull("the push showed no notification", shown);
        assertEquals("Mock test today", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Starts at 6 pm", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The tap: its intent carries the link and is taken by the router, which opens the home screen.
        shown.contentIntent.send();
        // Sending the content intent records the started activity on the application;
        // getNextStartedActivity takes it off that queue.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("testbook://tbapp/home"), tap.getData());
        assertEquals("mock_test", tap.getStringExtra("category"));
        // Resolving against the manifest shows which activity's intent filter takes the link, not
        // just that the intent was built.
        ResolveInfo handler = app.getPackageManager().resolveActivity(tap, 0);
        assertNotNull("no screen takes the notification's link", handler);
        assertEquals(RouterActivity.class.getName(), handler.activityInfo.name);

        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, tap)
                .create().start().postCreate(null).resume().get();
        Intent next = null;
        // Up to 300 rounds of idling the main looper and sleeping 100 ms, about 30 seconds; the
        // sleep gives work on other threads time to post back before the next idle.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(router).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull("the router opened no screen", next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webEngagePushIsLeftToItsSdk() {
        Map<String, String> data = new HashMap<>();
        data.put("source", "webengage");
        data.put("action", "general");
        data.put("extraData", "{\"id\":42,\"UI\":\"5\"}");

        TbFCMService service = Robolectric.setupService(TbFCMService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());

        // The payload must reach WebEngage's receiver whole, the same keys and values that were
        // sent.
        assertEquals(data, WebEngage.get().getLastReceived());
        // Not even notification 42 from extraData is posted.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
