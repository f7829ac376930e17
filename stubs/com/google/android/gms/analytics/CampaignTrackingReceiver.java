// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver of Google Analytics
// (play-services-analytics), which no registry here serves: it keeps the campaign referrer of the
// install broadcast it receives (the "referrer" extra), so that a caller can read it back; it sends
// nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            lastReferrer = referrer;
        }
    }

    public static String getLastReferrer() {
        return lastReferrer;
    }
}
