package com.amazon.raltetra.mobile.experimental;

import java.util.concurrent.ConcurrentHashMap;

import app.automation.AutomationClient;

import treatment.Treatment;

public class PlatformWeblabsGlobalState {
    /**
     * There are two concurrent maps, a current one and a backup one, each keyed by platform
     * raltetra.
     */
    public static final ConcurrentHashMap<AutomationClient, Treatment> treatments = new ConcurrentHashMap<AutomationClient, Treatment>();
    public static final ConcurrentHashMap<AutomationClient, Treatment> backupTreatments = new ConcurrentHashMap<AutomationClient, Treatment>();
    /**
     * lastUpdateTime is not volatile, so writes to it are not guaranteed to be seen by other
     * threads.
     */
    public static long lastUpdateTime = 0;
}
