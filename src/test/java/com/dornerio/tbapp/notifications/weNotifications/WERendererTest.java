/*
 * A Robolectric test renders WebEngage push data through the app's renderer and reads back what
 * the shadow notification manager holds. push builds a payload whose custom bundle carries the
 * layout key "UI" only when one is given. setUp creates AppPreferences with the application before
 * any render. The test expects layout "2" to be rendered and posted on a named channel, while "01"
 * and an absent layout are refused with nothing posted.
 */
package com.dornerio.tbapp.notifications.weNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppPreferences;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under a plain Application, so the app's own application class is not created for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WERendererTest {

    private Context context;
    private NotificationManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Created for its effect on the preferences; the instance itself is not kept.
        new AppPreferences(context);
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static PushNotificationData push(String variationId, String ui) {
        Bundle custom = new Bundle();
        // A null ui leaves the key absent, a case distinct from any layout value.
        if (ui != null) custom.putString("UI", ui);
        // Every payload has the same title, with bold markup, text and call to action, so only the
        // variation id and layout differ between cases.
        return new PushNotificationData(variationId, "Mock test <b>today</b>", "Starts at 6 pm", custom, new CallToAction("c1", "tb://tests"));
    }

    @Test
    public void bannerPushIsPostedOnTheImportantChannelAndUnknownLayoutsAreLeftToTheSdk() {
        // true means the renderer took the push itself rather than leaving it to the SDK.
        assertTrue(new WERenderer().onRender(context, push("var-1", "2")));

        // The notification id is expected to be the variation id's hashCode.
        Notification posted = shadowOf(manager).getNotification("var-1".hashCode());
        assertEquals("251_8090004", posted.getChannelId());
        // The channel must already exist in the manager and belong to the expected group.
        assertEquals("101_8090004", manager.getNotificationChannel("251_8090004").getGroup());

        // A refused layout returns false, handing the push back to the SDK.
        assertFalse(new WERenderer().onRender(context, push("var-2", "01")));
        assertFalse(new WERenderer().onRender(context, push("var-3", null)));
        // Only the var-1 notification was posted; neither refused push added one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
