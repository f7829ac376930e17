/*
 * Schedules a one-shot wall-clock alarm that later fires this same receiver. When the alarm fires,
 * the receiver either flags the session for re-login, if the stored token expiry is negative, or
 * passes the broadcast intent to TokenRefreshService to run a refresh job. scheduleRefresh enables
 * the receiver component before setting the alarm so that the broadcast can be delivered.
 */
package com.dornerio.tbapp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dornerio.tbapp.general.UserSession;
import app.config.AppPreferences;

public class TokenRefreshAlarm extends BroadcastReceiver {

    public static void scheduleRefresh(Context context, long interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intentToFire = new Intent(context, TokenRefreshAlarm.class);
        // Request code 0 with no flags gives the same PendingIntent on every call, so a later
        // scheduleRefresh replaces the pending alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentToFire, 0);
        ComponentName receiver = new ComponentName(context, TokenRefreshAlarm.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // RTC does not wake the device; the alarm is delivered at the next wake-up after the time.
        // The interval is in milliseconds, e.g. 60000 fires about one minute from now.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + interval, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent data) {
        AppPreferences.initInstance(context);

        // A negative expiry means there is no token to refresh, so only the re-login flag is set;
        // zero or positive expiries start the refresh job.
        if (UserSession.getTokenExpiry() < 0L) {
            UserSession.setRelogin(true);
        } else {
            TokenRefreshService.startRefreshJob(context, data);
        }
    }
}
