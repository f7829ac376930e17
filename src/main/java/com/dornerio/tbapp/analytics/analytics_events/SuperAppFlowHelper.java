/*
 * Decides, from stored preferences and a day limit from remote config, whether a goal-only app
 * flow should be suppressed or shown. Both Companion methods compute the same subscription flag
 * and the same day count from LibsCommon.getDaysDifference. They then compare that count with the
 * limit in opposite directions, < and >=, so for the same inputs they never both return true.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Collection;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperAppFlowHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        // True when the goal-only flow is on, its day limit has passed and the user has no pass or goal subscription.
        public final boolean shouldSuppressFlow() {
            Boolean showOnlyGoalFlowInApp = AppPreferences.isBrivoRioOnStartAndOnboarded();
            Long maxDaysToShow = RemoteConfigManager2.getInstance().getSuperOnlyFlowMaxDaysCount();
            Date userOnNewSuperAppDate = LibsCommon.parseDate(AppPreferences.getUserOnNewSuperAppTime());
            boolean superUserOrSubscribed;
            // The flag is false only when no pass is valid, the goal subscription list is null or
            // empty, and neither the TalneVik nor the global pass reports expired. Any one of
            // these conditions otherwise makes it true.
            if (AppPreferences.isAnyPassUnderValidity()) {
                superUserOrSubscribed = true;
            } else {
                Collection goalSubs = AppPreferences.getGoalSubs();
                if ((goalSubs == null || goalSubs.isEmpty()) && !AppPreferences.isTalneVikExpired() && !AppPreferences.isGlobalPassExpired()) {
                    superUserOrSubscribed = false;
                } else {
                    superUserOrSubscribed = true;
                }
            }

            int daySinceOnNewSupperApp = LibsCommon.getDaysDifference(new Date(), userOnNewSuperAppDate);
            // checkNotNull throws if the Boolean is null, and the limit is checked only when that
            // flag is on. For example, with a limit of 7 and a day count of 10, an unsubscribed
            // user gets true.
            Intrinsics.checkNotNull(showOnlyGoalFlowInApp, "showOnlyGoalFlowInApp");
            if (showOnlyGoalFlowInApp) {
                Intrinsics.checkNotNull(maxDaysToShow, "maxDaysToShow");
                if (maxDaysToShow < daySinceOnNewSupperApp && !superUserOrSubscribed) {
                    return true;
                }
            }

            return false;
        }

        // True while the goal-only flow is on and within its day limit for a user without a pass or goal subscription.
        public final boolean shouldShowGoalFlow() {
            // This initial true is overwritten on every path below.
            boolean superUserOrSubscribed = true;
            Boolean showOnlyGoalFlowInApp = AppPreferences.isBrivoRioOnStartAndOnboarded();
            Long maxDaysToShow = RemoteConfigManager2.getInstance().getSuperOnlyFlowMaxDaysCount();
            Date userOnNewSuperAppDate = LibsCommon.parseDate(AppPreferences.getUserOnNewSuperAppTime());
            if (AppPreferences.isAnyPassUnderValidity()) {
                superUserOrSubscribed = true;
            } else {
                Collection goalSubs = AppPreferences.getGoalSubs();
                if ((goalSubs == null || goalSubs.isEmpty()) && !AppPreferences.isTalneVikExpired() && !AppPreferences.isGlobalPassExpired()) {
                    superUserOrSubscribed = false;
                } else {
                    superUserOrSubscribed = true;
                }
            }

            int daySinceOnNewSupperApp = LibsCommon.getDaysDifference(new Date(), userOnNewSuperAppDate);
            // Here the limit is checked before the flag. With a limit of 7, a day count of 7 still
            // passes. The result is then true only if the flag is on, the user is unsubscribed and
            // isGoalFlowSuppressed is false.
            Intrinsics.checkNotNull(maxDaysToShow, "maxDaysToShow");
            if (maxDaysToShow >= daySinceOnNewSupperApp) {
                Intrinsics.checkNotNull(showOnlyGoalFlowInApp, "showOnlyGoalFlowInApp");
                if (showOnlyGoalFlowInApp && !superUserOrSubscribed && !AppPreferences.isGoalFlowSuppressed()) {
                    return true;
                }
            }

            return false;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
