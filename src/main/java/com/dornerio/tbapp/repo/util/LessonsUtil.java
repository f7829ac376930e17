/*
 * Works out lesson state for display: whether a lesson was opened before, a short count text, an
 * accuracy percentage, and status labels computed from server time strings. Opened lesson ids are
 * kept in AppPreferences as one list that is read, extended and written back. Time checks parse
 * strings with LibsCommon.parseDate and compare strictly, so an instant equal to a boundary counts
 * as outside the window. getLessonStatus picks the live or the non-live rule from a nullable flag.
 */
package com.dornerio.tbapp.repo.util;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.course.lesson.LessonStatusStartTime;
import com.dornerio.tbapp.models.stateHandling.course.response.Entity;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonsUtil {
    public static final LessonsUtilCompanion Companion = new LessonsUtilCompanion((DefaultConstructorMarker) null);

    public static final class LessonsUtilCompanion {
        public LessonsUtilCompanion() {
        }

        public LessonsUtilCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isCacheEnabled() {
            return AppPreferences.isInPipMode();
        }

        public final boolean isAnalyticsEnabled() {
            return RemoteConfigManager2.getInstance().shouldShowCourseNavInLessonFlag();
        }

        /**
         * Writes back only when the id is new, so saving the same id twice stores it once.
         */
        public final void saveLessonId(String lessonId) {
            ArrayList<String> openedLessons = AppPreferences.getOpenedLessons();
            if (!openedLessons.contains(lessonId)) {
                openedLessons.add(lessonId);
                AppPreferences.saveOpenedLessons(openedLessons);
            }
        }

        public final boolean isLessonSaved(String lessonId) {
            ArrayList<String> openedLessons = AppPreferences.getOpenedLessons();
            if (openedLessons != null) {
                return openedLessons.contains(lessonId);
            }
            return false;
        }

        /**
         * Below 10000 the number is printed with at most one decimal, cut rather than rounded, so
         * 9999.99 gives "9999.9". From 10000 up, the power of 1000 picks the suffix: 12345 gives
         * log 1, 12.345 and "12.3K", and 2500000 gives log 2 and "2.5M". The decimal separator
         * follows the default locale.
         */
        public final String formatCompactCount(double number) {
            String formatted;
            DecimalFormat decimalFormat = new DecimalFormat("###.#");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            if (number < 10000.0d) {
                formatted = decimalFormat.format(number);
            } else {
                int log = (int) (Math.log(number) / Math.log((double) 1000));
                formatted = decimalFormat.format(number / Math.pow((double) 1000, (double) log)) + "KMGTPE".charAt(log - 1);
            }
            return formatted;
        }

        public final String getStreamStatusText(Entity entity, String startTime, String endTime, String curTime, String type, Boolean isLive) {
            CharSequence streamStatus = entity.getStreamStatus();
            // A broadcasting or broken stream takes priority over the time window, so a non-video
            // item reports "Live Now" even outside its start and end.
            if ((streamStatus == null || streamStatus.length() == 0) ? false : Intrinsics.areEqual(streamStatus, "broadcasting") || Intrinsics.areEqual(streamStatus, "broken")) {
                if (!Intrinsics.areEqual(type, "Video")) {
                    return "Live Now";
                }
            }
            Date currentDate = LibsCommon.parseDate(curTime);
            Date startDate = LibsCommon.parseDate(startTime);
            Date endDate = LibsCommon.parseDate(endTime);
            // Inside the window, a stream status that is absent, empty or still "created" reads
            // "Starting Soon". Video types and all other cases get an empty string.
            if (currentDate.after(startDate) && currentDate.before(endDate)) {
                if (!Intrinsics.areEqual(type, "Video")) {
                    if (streamStatus == null || streamStatus.length() == 0 || Intrinsics.areEqual("created", streamStatus)) {
                        return "Starting Soon";
                    }
                }
            }
            return "";
        }

        public final String formatAccuracyPercent(String accuracy) {
            // Scales a fraction to a percent and cuts it to one decimal: "0.8567" becomes 85.67
            // and then "85.6", and "0.5" gives "50.0". Non-numeric input makes parseDouble throw
            // NumberFormatException.
            String value = String.valueOf(Double.parseDouble(accuracy) * ((double) 100));
            if (StringsKt.contains(value, ".", false)) {
                List<String> parts = StringsKt.split(value, new String[]{"."}, false, 0);
                value = parts.get(0) + "." + parts.get(1).subSequence(0, 1);
            }
            return value;
        }

        public final LessonStatusStartTime getNonLiveLessonStatus(String availableFrom, String currentTime) {
            // Missing times give a status whose three values are single spaces rather than null.
            if (availableFrom == null || currentTime == null) {
                return new LessonStatusStartTime(" ", " ", " ");
            }
            // When the lesson is available, the status carries no times. Otherwise it carries
            // availableFrom, so the caller can show when the lesson opens.
            return CourseModuleContract.labels.isAvailableAt(currentTime, availableFrom, false) ? new LessonStatusStartTime("NON_LIVE_LESSON", "", "") : new LessonStatusStartTime("NON_LIVE_NOT_AVAILABLE_LESSON", availableFrom, "");
        }

        public final LessonStatusStartTime getLiveLessonStatus(String startTime, String availableFrom, String endTime, String currentTime) {
            if (startTime == null || endTime == null || currentTime == null) {
                return new LessonStatusStartTime(" ", " ", " ");
            }
            Date startDate = LibsCommon.parseDate(startTime);
            Date endDate = LibsCommon.parseDate(endTime);
            Date currentDate = LibsCommon.parseDate(currentTime);
            // Strictly between start and end is live, and before start is upcoming. Every other
            // instant, including exactly the start or the end, yields WAS_LIVE.
            if (currentDate.after(startDate) && currentDate.before(endDate)) {
                return new LessonStatusStartTime("IS_LIVE", startTime, endTime);
            }
            if (currentDate.before(startDate)) {
                return new LessonStatusStartTime("WILL_BE_LIVE", startTime, endTime);
            }
            if (currentDate.after(endDate)) {
                return new LessonStatusStartTime("WAS_LIVE", startTime, endTime);
            }
            return new LessonStatusStartTime("WAS_LIVE", startTime, endTime);
        }

        public final LessonStatusStartTime getLessonStatus(Boolean isLiveLesson, String startTime, String availableFrom, String endTime, String currentTime) {
            LessonStatusStartTime lessonStatusStartTime;
            // A null flag counts as non-live.
            if (isLiveLesson == null || !isLiveLesson.booleanValue()) {
                lessonStatusStartTime = getNonLiveLessonStatus(availableFrom, currentTime);
            } else {
                lessonStatusStartTime = getLiveLessonStatus(startTime, availableFrom, endTime, currentTime);
            }
            return lessonStatusStartTime;
        }
    }
}
