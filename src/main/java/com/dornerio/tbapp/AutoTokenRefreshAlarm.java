/*
 * On each broadcast, reads the token's remaining seconds from preferences and has
 * TokenRefreshAlarm schedule the next refresh five days before expiry.
 */
package com.dornerio.tbapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dornerio.tbapp.volley.TokenRefreshAlarm;

import java.util.concurrent.TimeUnit;

import app.config.AppPreferences;

public class AutoTokenRefreshAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferences.initInstance(context);
        long tokenRemainingSeconds = AppPreferences.getTokenRemainingSeconds();
        // Example: 864,000 s (ten days) becomes 864,000,000 ms; less 432,000,000 ms for five days
        // leaves five days. With under five days left, the interval is negative.
        long tokenRemainingMills = tokenRemainingSeconds * 1000;
        long tokenFiveDaysDays = TimeUnit.MILLISECONDS.convert(5, TimeUnit.DAYS);
        // Refresh five days before the token expires
        long refreshInterval = tokenRemainingMills - tokenFiveDaysDays;
        TokenRefreshAlarm.scheduleRefresh(context, refreshInterval);
    }
}
