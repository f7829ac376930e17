/*
 * One Robolectric test schedules two alarms through the broadcast's companion and reads back every
 * alarm the shadow AlarmManager holds, collecting each saved intent's id and action extras as
 * "id:action" strings. Notification 6 with the dismiss action and notification 5 with the repost
 * action add up to the same sum, so if the two alarms shared one pending intent, the second would
 * replace the first and only one pair would be left in the set.
 */
package com.dornerio.tbapp.notifications.notificationTypes.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dornerio.tbapp.notifications.notificationTypes.utils.NotificationConstants;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A sticky notification's timer: each notification gets its own alarm, which clears or reposts
 * that notification when it fires.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDismissBroadcastTest {

    @Test
    public void twoNotificationsWhoseIdAndActionAddUpAlikeKeepTheirOwnAlarms() {
        Application app = RuntimeEnvironment.getApplication();
        // Notification 6 is to be cleared and notification 5 reposted: 6 + 1 = 5 + 2.
        NotificationDismissBroadcast.Companion.scheduleDismissAlarm(app, 60_000L, 6, NotificationDismissBroadcast.Companion.getDismissType());
        // The repost alarm is scheduled second, so it is the one that would replace the dismiss
        // alarm if the two collided.
        NotificationDismissBroadcast.Companion.scheduleDismissAlarm(app, 120_000L, 5, NotificationDismissBroadcast.Companion.getRepostType());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Set<String> scheduled = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // getSavedIntent gives back the intent the pending intent was built from, with the
            // extras the broadcast will receive.
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            // A missing extra reads as -1, so an alarm without id or action shows as "-1" in its
            // pair.
            scheduled.add(fired.getIntExtra("id", -1) + ":" + fired.getIntExtra(NotificationConstants.actionKey, -1));
        }
        // A set holds one entry if one alarm replaced the other, so the equality fails unless both
        // alarms survive with their own pairs.
        assertEquals(Set.of("6:1", "5:2"), scheduled);
    }
}
