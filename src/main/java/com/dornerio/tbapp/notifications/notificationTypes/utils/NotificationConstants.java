/*
 * Holds shared notification settings: one important-updates channel, one updates channel group,
 * and the "action" and "deeplink" keys. All four are built once when the class loads, and
 * Companion only hands back those same instances.
 */
package com.dornerio.tbapp.notifications.notificationTypes.utils;

import com.dornerio.tbapp.notifications.models.Channel;
import com.dornerio.tbapp.notifications.models.ChannelGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationConstants {

    public static final Companion Companion = new Companion(null);
    public static final Channel importantChannel = new Channel("Important Updates", 251, "Get Important Updates from StudyHub", 4, true);
    public static final ChannelGroup updatesChannelGroup = new ChannelGroup("Updates", 101, true, "Get Important Updates from StudyHub");
    public static final String actionKey = "action";
    public static final String deeplinkKey = "deeplink";

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; the static Companion
         * field is created through this form with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Channel getImportantChannel() {
            return importantChannel;
        }

        public final ChannelGroup getUpdatesChannelGroup() {
            return updatesChannelGroup;
        }

        public final String getActionKey() {
            return actionKey;
        }

        public final String getDeeplinkKey() {
            return deeplinkKey;
        }

    }
}
