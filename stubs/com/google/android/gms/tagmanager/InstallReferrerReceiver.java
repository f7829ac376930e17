// Stand-in for com.google.android.gms.tagmanager.InstallReferrerReceiver of Google Tag Manager
// (play-services-tagmanager), which no registry here serves: like the real one it is the Google
// Analytics campaign receiver for the install referrer broadcast.
package com.google.android.gms.tagmanager;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class InstallReferrerReceiver extends CampaignTrackingReceiver {
}
