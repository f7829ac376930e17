/*
 * Holds four string attributes of an app-update event: status, type, current version and available
 * version. Each public field starts as "" and has a getter and a null-rejecting setter. The
 * versions are stored as strings, and nothing here parses or compares them.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class FlexibleAppUpdatedAttributes {
    public final String getUpdateStatus() {
        return this.updateStatus;
    }

    public final void setUpdateStatus(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.updateStatus = str;
    }

    public final String getUpdateType() {
        return this.updateType;
    }

    public final void setUpdateType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.updateType = str;
    }

    public final String getCurrentVersion() {
        return this.currentVersion;
    }

    public final void setCurrentVersion(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.currentVersion = str;
    }

    public final String getAvailableVersion() {
        return this.availableVersion;
    }

    public final void setAvailableVersion(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.availableVersion = str;
    }

    /**
     * The field order here differs from the accessor order above; nothing in the class depends on
     * either order.
     */
    public String currentVersion = "";
    public String updateType = "";
    public String availableVersion = "";
    public String updateStatus = "";
}
