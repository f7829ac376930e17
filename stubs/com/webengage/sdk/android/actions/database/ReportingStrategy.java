// Stand-in for com.webengage.sdk.android.actions.database.ReportingStrategy, how the WebEngage SDK
// reports events (no registry serves the SDK); only the strategy the app names.
package com.webengage.sdk.android.actions.database;

public enum ReportingStrategy {
    FORCE_SYNC
}
