/*
 * Broadcast receiver and scheduler for token refresh. scheduleRefresh sets a one-shot RTC alarm
 * delay milliseconds from now that targets this receiver. onReceive either flags a re-login when
 * the token has already expired or hands the intent to TokenRefreshService, which fetches a new
 * token and schedules the next alarm.
 */
package com.dornerio.tbapp.volley;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.config.AppPreferences;

public class TokenRefreshAlarm extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent incomingIntent) {
        // Preferences are initialized from the receiver's context before the token time is read.
        AppPreferences.initInstance(context);
        // token already expired: flag that the user has to sign in again
        if (AppPreferences.getTokenRemainingSeconds() < 0) {
            AppPreferences.saveRelogin(true);
        } else {
            TokenRefreshService.enqueueRefresh(context, incomingIntent);
        }
    }

    public static void scheduleRefresh(Context context, long delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, TokenRefreshAlarm.class);
        // The same request code and intent are used every time, so the PendingIntent matches and
        // AlarmManager.set replaces any earlier alarm, keeping a single pending refresh.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        ComponentName receiver = new ComponentName(context, TokenRefreshAlarm.class);
        PackageManager pm = context.getPackageManager();
        // The receiver component is enabled so the broadcast can be delivered when the alarm
        // fires.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        // RTC does not wake the device; an alarm due while asleep is delivered at the next
        // wake-up.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delay, pendingIntent);
    }
}
