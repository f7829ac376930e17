package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for Huawei's install referrer API (com.huawei.hms:ads-installreferrer, which no registry
 * serves): the listener that Branch's Huawei App Gallery referrer implements. Branch only fetches
 * that referrer where Huawei's InstallReferrerClient is present, which it is not here; the JVM's
 * verifier still needs this type to load Branch's referrer classes at session start.
 */
public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
