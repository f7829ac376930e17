/*
 * Supplies two JSON query strings and a list of masterclass event names. appendZaltetiaSuffix,
 * reached through the static companion, checks an event name against that list and reads
 * Constants.zaltetiaEnabled on each call, adding "~Zaltetia" to the screen name only when both
 * hold. The companion getters delegate to the outer static getters, which return the shared fields
 * themselves.
 */
package com.dornerio.tbapp.constants;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MasterclassConstants {
    /**
     * A JSON object naming lesson fields, each set to 1, with nested objects for properties,
     * instructors and modules; the seriesQuery below has the same shape under masterclassSeries.
     */
    public static final String lessonsQuery = "{\"lessons\":{\"_id\":1,\"properties\":{\"name\":1,\"availFrom\":1,\"availTill\":1,\"startTime\":1,\"endTime\":1,\"target\":1},\"reminderFlag\":1,\"mcSeriesId\":1,\"mcSeriesName\":1,\"pitchCids\":1,\"instructors\":{\"id\":1,\"name\":1,\"image\":1,\"mClassImage\":1},\"modules\":{\"id\":1,\"name\":1,\"type\":1,\"isLive\":1,\"hostingMedium\":1,\"url\":1,\"streamStatus\":1},\"isEnrolled\":1,\"isAutoEnrolled\":1}}";
    public static final String seriesQuery = "{\"masterclassSeries\":{\"_id\":1,\"properties\":{\"title\":1,\"servesFrom\":1,\"createdOn\":1,\"startTime\":1,\"endTime\":1,\"availFrom\":1,\"availTill\":1,\"target\":1,\"targetSuperGroup\":1},\"marketingDetails\":{\"thumb\":1,\"pitchImage\":1,\"seriesImage\":1,\"pitchCids\":1,\"popupType\":1},\"isEnrolled\":1,\"isAutoEnrolled\":1}}";
    /**
     * The event names that appendZaltetiaSuffix looks for. Matching is by exact string
     * equality, so a name with a different case or spelling gets no suffix.
     */
    public static final String[] eventNames = {
        "masterclass_lesson_completed",
        "masterclass_lesson_page_visited",
        "masterclass_lesson_resumed",
        "masterclass_lesson_started",
        "masterclass_notes_read",
        "masterclass_practice_completed",
        "masterclass_practice_started",
        "masterclass_remind_me_clicked",
        "masterclass_screenshot_captured",
        "masterclass_series_visited",
        "masterclass_video_completed",
        "masterclass_video_started"
    };

    public static final String getLessonsQuery() {
        return lessonsQuery;
    }

    public static final String getSeriesQuery() {
        return seriesQuery;
    }

    /**
     * Returns the array itself, not a copy, so writing into it changes which events
     * appendZaltetiaSuffix matches.
     */
    public static final String[] getEventNames() {
        return eventNames;
    }

    public static final class MasterclassConstantsCompanion {
        public MasterclassConstantsCompanion() {
        }

        public final String getLessonsQuery() {
            return MasterclassConstants.getLessonsQuery();
        }

        public final String getSeriesQuery() {
            return MasterclassConstants.getSeriesQuery();
        }

        public final String[] getEventNames() {
            return MasterclassConstants.getEventNames();
        }

        // Masterclass events get a ZalteTia suffix on the screen name while ZalteTia is enabled.
        public final String appendZaltetiaSuffix(String eventName, String screen) {
            // Kotlin's checkNotNullParameter throws a NullPointerException naming the parameter
            // when it is null, so null input fails here before the lookup.
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            Intrinsics.checkNotNullParameter(screen, "screen");
            // A linear scan of the twelve names; ("masterclass_video_started", "Home") gives
            // "Home~Zaltetia" while zaltetiaEnabled is true and "Home" when false.
            return (ArraysKt.contains(getEventNames(), eventName) && Constants.zaltetiaEnabled) ?
                    screen + "~Zaltetia" :
                    screen;
        }

        public MasterclassConstantsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final MasterclassConstants.MasterclassConstantsCompanion companion = new MasterclassConstants.MasterclassConstantsCompanion((DefaultConstructorMarker)null);
}
