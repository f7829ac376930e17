/*
 * Turns course-module data into what a course dashboard shows: localized action labels, score and
 * duration summaries, click tags, availability flags and integer download-state codes. The outer
 * class holds progress-status strings and click-tag strings as static fields and exposes them
 * through static getters. The nested CourseModuleLabels, reached through the shared labels
 * instance, reads those getters for every comparison. Most label methods check in a fixed order:
 * an explicit non-enrollment, then the stored progress status, then SelvoLiaUtil.isAvailableNow,
 * then a draft stage. The download methods combine VideoDownloadRepo, the download tracker and a
 * Widevine licence lookup into one state code. The static $default methods fill omitted arguments
 * from a bitmask and then call the matching instance method.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.dornerio.tbapp.database.configs.VideoDownloadConfig;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.model.course.Data;
import com.dornerio.tbapp.model.course.Product;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects;
import com.dornerio.tbapp.models.selvoLia.AttemptInfo;
import com.dornerio.tbapp.models.selvoLia.Entity;
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule;
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;
import com.dornerio.tbapp.repo.util.SelvoLiaUtil;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import common.AppContext;
import crash.CrashReporter;
import androidx.media3.exoplayer.offline.Download;

public final class CourseModuleContract {
    /**
     * Single shared instance that callers use to reach the label logic. CourseModuleLabels keeps
     * no fields, so each result depends only on its arguments, on the outer static fields, and, in
     * the date formatters, on the device clock.
     */
    public static final CourseModuleLabels labels = new CourseModuleLabels();

    /**
     * Progress status values that label and tag methods compare by equality with
     * ProgressModule.getStatus() through the static getters. These fields are not final, so
     * assigning one at runtime changes every comparison made through getStatusStarted,
     * getStatusIncomplete or getStatusComplete at once.
     */
    public static String statusStarted = "started";
    public static String statusIncomplete = "incomplete";
    public static String statusComplete = "complete";
    /**
     * Compared with a module's stage argument, not with its progress status. A draft stage turns
     * an otherwise available start label into the coming-soon text, and it makes isComingSoon
     * true.
     */
    public static String statusDraft = "draft";
    public static String courseDemoResponse = "course_demo_response";
    /**
     * Click-tag strings returned by the get*Tag accessors and the pick*Tag methods. Callers
     * dispatch on the exact string, so changing one value changes which branch a click takes
     * wherever that field or its getter is read.
     */
    public static String tagLiveClass = "click_tag_live_class";
    public static String tagDoubtClass = "click_tag_doubt_class";
    public static String tagVideoClass = "click_tag_video_class";
    public static String tagNotes = "click_tag_notes";
    public static String tagTestAnalysis = "click_tag_test_analysis";
    public static String tagTestAttempt = "click_tag_test_attempt";
    public static String tagQuizAnalysis = "click_tag_quiz_analysis";
    public static String tagQuizAttempt = "click_tag_quiz_attempt";
    public static String tagEnrollCourse = "click_tag_enroll_course";
    public static String tagPractice = "click_tag_practice";
    public static String tagCoding = "click_tag_coding";
    public static String tagPremiumLiveClass = "click_tag_premium_live_class";
    /**
     * pickTestTag and pickQuizTag return these unavailable tags in two cases: progress exists with
     * a status other than complete or started, or no progress exists and the module is not yet
     * available.
     */
    public static String tagQuizAttemptUnavailable = "click_tag_quiz_attempt_unavailable";
    public static String tagTestAttemptUnavailable = "click_tag_test_attempt_unavailable";
    /**
     * pickPracticeTag returns this tag only for a completed practice module.
     * practiceQuestionModule below holds the same string.
     */
    public static String tagPracticeAttempted = "click_tag_practice_module_attempted";
    public static String tagLesson = "click_tag_lesson";
    /**
     * Lesson live-state values, read through getLessonWasLive and the related static getters and
     * through the label accessors getLessonWasLiveTag, getLessonIsLiveTag, getLessonWillBeLiveTag
     * and getLessonNonLiveUnavailableTag. lessonNonLiveAvailable has no getter in this class.
     */
    public static String lessonWasLive = "lesson_was_live";
    public static String lessonIsLive = "lesson_is_live";
    public static String lessonWillBeLive = "lesson_will_be_live";
    public static String lessonNonLiveUnavailable = "lesson_non_live_not_available";
    public static String lessonNonLiveAvailable = "lesson_non_live_available";

    /**
     * No accessor in this class returns these three coding tags. pickEnrollOrCodingTag returns
     * tagCoding instead.
     */
    public static String tagCodingAnalysis = "click_tag_coding_analysis";
    public static String tagCodingAttempt = "click_tag_coding_attempt";
    public static String tagCodingAttemptUnavailable = "click_tag_coding_attempt_unavailable";
    public static String tagAssignment = "click_tag_assignment";

    /**
     * Module types a dashboard click dispatches on (GalraVelDashboardFragment.onModuleClicked
     * compares the bundle's click tag with them), so each holds the click tag of its module.
     * Recorded classes, practice tests and events have no click tag of their own.
     */
    public static String videoModule = tagVideoClass;
    /**
     * These aliases copy the tag strings once, during class initialization, in declaration order.
     * That order is why the tag fields are declared above them. If a tag field is reassigned
     * later, its alias keeps the old string.
     */
    public static String liveClassModule = tagLiveClass;
    public static String doubtClassModule = tagDoubtClass;
    public static String recordedClassModule = "click_tag_recorded_class";
    public static String notesModule = tagNotes;
    public static String testAnalysisModule = tagTestAnalysis;
    public static String testModule = tagTestAttempt;
    public static String practiceTestModule = "click_tag_practice_test";
    public static String quizAnalysisModule = tagQuizAnalysis;
    public static String quizModule = tagQuizAttempt;
    /**
     * quizModule and quizAttemptModule hold the same string, so a comparison against either one
     * matches the same click tag.
     */
    public static String quizAttemptModule = tagQuizAttempt;
    public static String practiceModule = tagPractice;
    public static String practiceQuestionModule = tagPracticeAttempted;
    public static String eventModule = "click_tag_event";
    public static String lessonModule = tagLesson;

    public static int retryLimit = 3;

    /**
     * Stateless set of formatters and decision methods. The label methods return text from the
     * passed Resources, the tag methods return outer click-tag strings, and the download methods
     * return integer state codes. Predicates such as isAvailableAt, isUnlockedAt and isReleased
     * each return SelvoLiaUtil.isAvailableNow unchanged, so picking one of them over another does
     * not change the result.
     */
    public static final class CourseModuleLabels {
        public CourseModuleLabels() {
        }

        /**
         * Goes through the outer getter rather than the field, so it reflects the current
         * statusDraft. Every draft-stage comparison in the label methods and in isComingSoon uses
         * this accessor.
         */
        public final String getDraftStatus() {
            return getStatusDraft();
        }

        public final String getLessonWasLiveTag() {
            return getLessonWasLive();
        }

        public final String getEmptyLabel(Resources resources) {
            return "";
        }

        public final String getReadingAssignmentLabel(Resources resources) {
            String readingAssignment = resources.getString(R.string.reading_assignment);
            return readingAssignment;
        }

        /**
         * Each get*Tag accessor forwards to the matching outer static getter. The pick*Tag methods
         * build on these accessors, so a change to an outer tag field reaches both.
         */
        public final String getAssignmentTag() {
            String str = getTagAssignment();
            return str;
        }

        public final String getEnrollCourseTag() {
            String str = getTagEnrollCourse();
            return str;
        }

        public final String getPracticeTag() {
            String str = getTagPractice();
            return str;
        }

        public final String getCodingTag() {
            String str = getTagCoding();
            return str;
        }

        public final String getLiveClassTag() {
            String str = getTagLiveClass();
            return str;
        }

        public final String getPremiumLiveClassTag() {
            String str = getTagPremiumLiveClass();
            return str;
        }

        public final String getTestAttemptUnavailableTag() {
            String str = getTagTestAttemptUnavailable();
            return str;
        }

        public final String getQuizAttemptUnavailableTag() {
            String str = getTagQuizAttemptUnavailable();
            return str;
        }

        public final String getPracticeAttemptedTag() {
            String str = getTagPracticeAttempted();
            return str;
        }

        public final String getLessonTag() {
            String str = getTagLesson();
            return str;
        }

        public final String getLessonNonLiveUnavailableTag() {
            String str = getLessonNonLiveUnavailable();
            return str;
        }

        public final String getLessonIsLiveTag() {
            String str = getLessonIsLive();
            return str;
        }

        public final String getLessonWillBeLiveTag() {
            String str = getLessonWillBeLive();
            return str;
        }

        public final String getNotesTag() {
            String str = getTagNotes();
            return str;
        }

        public final String getQuizAnalysisTag() {
            String str = getTagQuizAnalysis();
            return str;
        }

        public final String getQuizAttemptTag() {
            String str = getTagQuizAttempt();
            return str;
        }

        public final String getTestAnalysisTag() {
            String str = getTagTestAnalysis();
            return str;
        }

        public final String getTestAttemptTag() {
            String str = getTagTestAttempt();
            return str;
        }

        public final String getVideoClassTag() {
            String str = getTagVideoClass();
            return str;
        }

        public final String getDoubtClassTag() {
            String str = getTagDoubtClass();
            return str;
        }

        /**
         * Counts the entity's modules, treating a null or empty collection as zero, and uses the
         * singular resource only when the count is exactly one. One module gives "1" followed by
         * space_activity; zero or five modules give "0" or "5" followed by space_activities. The
         * resource text is appended directly after the number, so any separating space must come
         * from the string resource.
         */
        public final String formatActivityCount(Resources resources,
                                                Entity detailedInformationActivity) {
            int count = 0;
            Collection<?> modules = detailedInformationActivity.getModules();
            if (modules != null && !modules.isEmpty()) {
                count = detailedInformationActivity.getModules().size();
            }

            return count == 1
                    ? count + resources.getString(R.string.space_activity)
                    : count + resources.getString(R.string.space_activities);
        }


        /**
         * A null duration gives the empty string. The nanosecond count is truncated to whole
         * seconds. Under 60 seconds, the result uses a hard-coded, non-localized " secs" suffix;
         * otherwise it uses whole minutes plus space_mins. For example, 45_000_000_000 ns gives
         * "45 secs", and 150_000_000_000 ns is 150 s, which truncates to 2 minutes.
         */
        public final String formatDuration(Resources resources, Long durationNs) {
            if (durationNs == null) return "";

            long durationSec = TimeUnit.SECONDS.convert(durationNs, TimeUnit.NANOSECONDS);

            if (durationSec < 60) {
                return durationSec + " secs";
            }

            long durationMin = TimeUnit.MINUTES.convert(durationSec, TimeUnit.SECONDS);
            return durationMin + resources.getString(R.string.space_mins);
        }

        /**
         * Parses availableFrom with LibsCommon.parseServerTime and checks it against the device's
         * current date with DateUtil.isSameDay. A same-day time gets the literal "Today" prefix
         * followed by the " | hh:mm a" pattern; any other day gets the full "MMM dd, yyyy | hh:mm
         * a" pattern. getStartDateLabel, getReleaseDateLabel, getEndDateLabel, getPublishDate,
         * getScheduleDate and the other date accessors return this result unchanged, so a format
         * change here reaches all of them.
         */
        public final String formatAvailableDate(String availableFrom) {
            if (DateUtil.Companion.isSameDay(LibsCommon.parseServerTime(availableFrom), new Date())) {
                return "Today" + LibsCommon.getReadableDateString(LibsCommon.parseServerTime(availableFrom), " | hh:mm a");
            }

            return LibsCommon.getReadableDateString(
                    LibsCommon.parseServerTime(availableFrom),
                    "MMM dd, yyyy | hh:mm a"
            );
        }

        public final String getStartDateLabel(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        /**
         * Generated default-argument bridge. Bit 4 of the mask marks userAttemptedQuestions as omitted, and an
         * omitted userAttemptedQuestions becomes -1.
         */
        public static String formatQuestionCount$default(CourseModuleLabels courseModuleLabels, Resources resources, Entity entity, Integer userAttemptedQuestions, int mask, Object handler) {
            if ((mask & 4) != 0) {
                userAttemptedQuestions = -1;
            }
            // An omitted count becomes -1, which formatQuestionCount reads as "show the entity's
            // own question count" instead of an attempted count.
            return courseModuleLabels.formatQuestionCount(resources, entity, userAttemptedQuestions);
        }

        public final String getReleaseDateLabel(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        public final String getAvailableDateLabel(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        /**
         * Bit 16 marks the fifth argument as omitted, and an omitted userAttemptedQuestions becomes -1.
         */
        public static String formatAttemptSummary$default(CourseModuleLabels courseModuleLabels, Resources resources, String status, Long duration, AttemptInfo attemptInfo, Integer userAttemptedQuestions, int mask, Object handler) {
            if ((mask & 16) != 0) {
                userAttemptedQuestions = -1;
            }
            // With the -1 default, formatAttemptSummary takes its second branch, where the status
            // argument is printed in the question-count position.
            return courseModuleLabels.formatAttemptSummary(resources, status, duration, attemptInfo, userAttemptedQuestions);
        }

        /**
         * Bit 64 marks the seventh argument as omitted, and an omitted userAttemptedQuestions becomes -1.
         */
        public static String formatScoreSummary$default(CourseModuleLabels courseModuleLabels, Resources resources, String status, String marks, String maxM, Long duration, String qCount, Integer userAttemptedQuestions, int mask, Object handler) {
            if ((mask & 64) != 0) {
                userAttemptedQuestions = -1;
            }
            // With the -1 default, formatScoreSummary takes the branch that prints qCount rather
            // than userAttemptedQuestions.
            return courseModuleLabels.formatScoreSummary(resources, status, marks, maxM, duration, qCount, userAttemptedQuestions);
        }

        public final String getAvailableDateText(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        /**
         * Uses the same same-day check as formatAvailableDate but adds no "Today" prefix. A time
         * today shows only the clock time; any other day shows month, day and time without the
         * year.
         */
        public final String formatAvailableTime(String availableFrom) {

            if (DateUtil.Companion.isSameDay(LibsCommon.parseServerTime(availableFrom), new Date())) {
                return LibsCommon.getReadableDateString(
                        LibsCommon.parseServerTime(availableFrom),
                        "hh:mm a"
                );
            } else {

                return LibsCommon.getReadableDateString(
                        LibsCommon.parseServerTime(availableFrom),
                        "MMM dd, hh:mm a"
                );
            }
        }

        /**
         * Unlike formatDuration there is no seconds case: the value is truncated straight to whole
         * minutes. So 90_000_000_000 ns (90 s) gives "1" and 30 s gives "0", each followed by
         * space_mins.
         */
        public final String formatDurationMinutes(Resources resources, Long durationNs) {
            long durationMin = TimeUnit.MINUTES.convert(durationNs, TimeUnit.NANOSECONDS);
            return durationMin + resources.getString(R.string.space_mins);
        }

        /**
         * Same computation and output as formatDurationMinutes.
         */
        public final String formatDurationLabel(Resources resources, Long durationNs) {
            long durationMin = TimeUnit.MINUTES.convert(durationNs, TimeUnit.NANOSECONDS);
            return durationMin + resources.getString(R.string.space_mins);
        }

        /**
         * A null entity gives the empty string. Otherwise userAttemptedQuestions chooses the text.
         * A value of -1 shows the entity's qCount, with null counted as 0, so a qCount of 12 gives
         * "12 " plus the questions string. Null or 0 gives the coming-soon text. Any other value,
         * say 7, is shown instead of qCount as "7 " plus the questions string.
         */
        public final String formatQuestionCount(
                Resources resources,
                Entity detailedInformationActivity,
                Integer userAttemptedQuestions
        ) {
            String qCount = "";

            if (detailedInformationActivity != null) {
                Integer qCountInt = detailedInformationActivity.getQCount();
                if (qCountInt == null) {
                    qCountInt = 0;
                }

                if (userAttemptedQuestions == null) {
                    userAttemptedQuestions = 0;
                }

                if (userAttemptedQuestions == -1) {
                    qCount = qCountInt + " " + resources.getString(R.string.questions);
                } else {
                    if (userAttemptedQuestions == 0) {
                        qCount = resources.getString(R.string.coming_soon);
                    } else {
                        qCount = userAttemptedQuestions + " " + resources.getString(R.string.questions);
                    }
                }
            }

            return qCount;
        }

        /**
         * userAttemptedQuestions selects one of two branches. Any value except -1, with null read
         * as 0, reports the attempted count. The value -1 reports the status argument as the
         * question count. Each branch shows a correct-over-total result when attempt info exists,
         * and a questions-and-minutes line otherwise.
         */
        public final String formatAttemptSummary(
                Resources resources,
                String status,
                Long duration,
                AttemptInfo attemptInfo,
                Integer userAttemptedQuestions
        ) {
            String durationMinutes = null;

            // The null-or-not-minus-one test sends null into the first branch, where it is then
            // treated as 0.
            if (userAttemptedQuestions == null || userAttemptedQuestions != -1) {
                if (userAttemptedQuestions == null) {
                    userAttemptedQuestions = 0;
                }

                // A non-null status with zero attempted questions shows coming soon. With a null
                // status, zero falls through and is printed as "0".
                if (status != null && userAttemptedQuestions == 0) {
                    return resources.getString(R.string.coming_soon);
                }

                // With attempt info, the result is correct answers over attempted questions: 4
                // correct of 5 attempted gives "4/5" followed by space_correcr. Duration plays no
                // part on this path.
                if (attemptInfo != null) {
                    return attemptInfo.getCorrect() + "/" + userAttemptedQuestions
                            + resources.getString(R.string.space_correcr);
                }

                // Without attempt info, the line is the attempted count, space_ques_space, the
                // duration truncated to whole minutes, then space_mins. For example, 10 questions
                // and 1_200_000_000_000 ns (1200 s) give "10", space_ques_space, "20", space_mins.
                StringBuilder builder = new StringBuilder()
                        .append(userAttemptedQuestions.toString())
                        .append(resources.getString(R.string.space_ques_space));
                if (duration != null) {
                    durationMinutes = String.valueOf(TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS));
                }
                return builder.append(durationMinutes).append(resources.getString(R.string.space_mins)).toString();
            }

            // In the -1 branch, the status argument is printed where the question count goes, both
            // as the denominator here and as the total below. A null status prints "0" in the
            // questions line.
            if (attemptInfo != null) {
                return attemptInfo.getCorrect() + "/" + status + resources.getString(R.string.space_correcr);
            }

            String questions = status == null ? "0" : status;
            StringBuilder builder = new StringBuilder()
                    .append(questions)
                    .append(resources.getString(R.string.space_ques_space));
            if (duration != null) {
                durationMinutes = String.valueOf(TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS));
            }
            return builder.append(durationMinutes).append(resources.getString(R.string.space_mins)).toString();
        }

        /**
         * Branches on userAttemptedQuestions the same way as formatAttemptSummary, with -1 on one
         * side and any other value (null read as 0) on the other. The first branch prints the
         * attempted count and the -1 branch prints qCount. Within each branch, a complete status
         * shows marks, an absent maximum shows questions and minutes, and otherwise the line shows
         * maximum marks, questions and minutes.
         */
        public final String formatScoreSummary(
                Resources resources,
                String status,
                String marks,
                String maxM,
                Long duration,
                String qCount,
                Integer userAttemptedQuestions
        ) {
            String durationMinutes = null;

            if (userAttemptedQuestions == null || userAttemptedQuestions != -1) {
                if (userAttemptedQuestions == null) {
                    userAttemptedQuestions = 0;
                }

                // Unlike formatAttemptSummary, zero attempted questions gives coming soon whatever
                // the status, and this check runs before the complete check.
                if (userAttemptedQuestions == 0) {
                    return resources.getString(R.string.coming_soon);
                }

                // A completed module shows marks over maxM. Marks equal to "null" in any letter
                // case, or empty, show as 0, so marks "NULL" with maxM "20" gives "0/20" followed
                // by space_marks.
                if (Objects.equals(status, getStatusComplete())) {
                    String scoreDisplay = StringsKt.equals(marks, "null", true) || marks.length() == 0 ? "0" : marks;
                    return scoreDisplay + "/" + maxM + resources.getString(R.string.space_marks);
                }

                // Here maxM must equal "null" exactly, with case-sensitive Objects.equals rather
                // than the case-insensitive marks check, or be empty. In either case the marks
                // part is dropped.
                if (Objects.equals(maxM, "null") || maxM.length() == 0) {
                    StringBuilder builder = new StringBuilder()
                            .append(userAttemptedQuestions)
                            .append(resources.getString(R.string.space_ques_space));
                    if (duration != null) {
                        durationMinutes = String.valueOf(TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS));
                    }
                    return builder.append(durationMinutes).append(resources.getString(R.string.space_mins)).toString();
                }

                // Otherwise the line reads maximum marks, space_marks_space, the count,
                // space_ques_space, minutes and space_mins. For example, maxM "50", 25 questions
                // and 1800 s give "50", space_marks_space, "25", space_ques_space, "30",
                // space_mins.
                StringBuilder builder = new StringBuilder()
                        .append(maxM)
                        .append(resources.getString(R.string.space_marks_space))
                        .append(userAttemptedQuestions)
                        .append(resources.getString(R.string.space_ques_space));
                if (duration != null) {
                    durationMinutes = String.valueOf(TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS));
                }
                return builder.append(durationMinutes).append(resources.getString(R.string.space_mins)).toString();
            }

            // The -1 branch repeats the same three cases with qCount in place of the attempted
            // count and has no coming-soon check.
            if (Objects.equals(status, getStatusComplete())) {
                String scoreDisplay = StringsKt.equals(marks, "null", true) || marks.length() == 0 ? "0" : marks;
                return scoreDisplay + "/" + maxM + resources.getString(R.string.space_marks);
            }

            if (Objects.equals(maxM, "null") || maxM.length() == 0) {
                StringBuilder builder = new StringBuilder()
                        .append(qCount)
                        .append(resources.getString(R.string.space_ques_space));
                if (duration != null) {
                    durationMinutes = String.valueOf(TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS));
                }
                return builder.append(durationMinutes).append(resources.getString(R.string.space_mins)).toString();
            }

            StringBuilder builder = new StringBuilder()
                    .append(maxM)
                    .append(resources.getString(R.string.space_marks_space))
                    .append(qCount)
                    .append(resources.getString(R.string.space_ques_space));
            if (duration != null) {
                durationMinutes = String.valueOf(TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS));
            }
            return builder.append(durationMinutes).append(resources.getString(R.string.space_mins)).toString();
        }

        /**
         * Decides in a fixed order. An explicit false enrollment gives unlock; null counts as
         * enrolled. Next, any progress record decides alone: complete gives view quiz, started
         * gives resume quiz, and any other status gives the empty string. Only without progress
         * does availability matter: an available draft stage or a not-yet-available module shows
         * coming soon, and an available non-draft module shows start quiz.
         */
        public final String getQuizStageLabel(Boolean isEnrolled,
                                              Resources resources,
                                              ProgressModule progressModule,
                                              String curTime,
                                              String availableFrom,
                                              String stage,
                                              boolean isPrelaunch) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else {
                if (progressModule != null) {
                    if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                        String viewQuizLabel = resources.getString(R.string.view_quiz);
                        return viewQuizLabel;
                    } else {
                        return Objects.equals(progressModule.getStatus(), getStatusStarted()) ? resources.getString(R.string.resume_quiz) : "";
                    }
                } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                    String staticLabel;
                    if (Objects.equals(stage, getDraftStatus())) {
                        staticLabel = resources.getString(R.string.coming_soon);
                    } else {
                        staticLabel = resources.getString(R.string.start_quiz);
                    }
                    return staticLabel;
                } else {
                    String comingSoonLabel = resources.getString(R.string.coming_soon);
                    return comingSoonLabel;
                }
            }
        }

        /**
         * Same decision order as getQuizStageLabel, using the test strings.
         */
        public final String getTestStageLabel(Boolean isEnrolled,
                                              Resources resources,
                                              ProgressModule progressModule,
                                              String curTime,
                                              String availableFrom,
                                              String stage,
                                              boolean isPrelaunch) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else {
                if (progressModule != null) {
                    if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                        String viewTestLabel = resources.getString(R.string.view_test);
                        return viewTestLabel;
                    } else {
                        return Objects.equals(progressModule.getStatus(), getStatusStarted()) ? resources.getString(R.string.resume_test) : "";
                    }
                } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                    String staticLabel;
                    if (Objects.equals(stage, getDraftStatus())) {
                        staticLabel = resources.getString(R.string.coming_soon);
                    } else {
                        staticLabel = resources.getString(R.string.start_test);
                    }
                    return staticLabel;
                } else {
                    String comingSoonLabel = resources.getString(R.string.coming_soon);
                    return comingSoonLabel;
                }
            }
        }

        /**
         * A null isEnrolled counts as unlocked. A hasModule of false still shows unlock. The
         * status "complete" and the literal "completed" both give watch again; started and
         * incomplete give resume; any other status gives the empty string.
         */
        public final String getWatchLabel(Boolean isEnrolled,
                                          Resources resources,
                                          ProgressModule progressModule,
                                          String curTime,
                                          String availableFrom,
                                          com.dornerio.tbapp.models.stateHandling.course.response.Entity detailedInformationActivity,
                                          boolean hasModule) {
            boolean isUnlocked = isEnrolled == null ? true : isEnrolled;
            if (!isUnlocked) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else if (!hasModule) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else {
                if (progressModule != null) {
                    if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                        String watchAgainLabel = resources.getString(R.string.watch_again);
                        return watchAgainLabel;
                    } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                        String resumeLabel = resources.getString(R.string.resume);
                        return resumeLabel;
                    } else if (Objects.equals(progressModule.getStatus(), "completed")) {
                        String watchAgainLabel = resources.getString(R.string.watch_again);
                        return watchAgainLabel;
                    } else if (Objects.equals(progressModule.getStatus(), getStatusIncomplete())) {
                        String resumeLabel = resources.getString(R.string.resume);
                        return resumeLabel;
                    } else {
                        return "";
                    }
                } else {
                    // Without progress, a live entity is judged by its own start time rather than
                    // availableFrom. Prelaunch counts only when the entity reports Boolean.TRUE,
                    // so null is treated as false.
                    String dateTime = detailedInformationActivity.isLive() ? detailedInformationActivity.getStartTime() : availableFrom;
                    boolean isPrelaunch = Objects.equals(detailedInformationActivity.isPrelaunch(), Boolean.TRUE);
                    if (SelvoLiaUtil.Companion.isAvailableNow(curTime, dateTime, isPrelaunch)) {
                        String watchLabel = resources.getString(R.string.watch);
                        return watchLabel;
                    } else {
                        String comingSoonLabel = resources.getString(R.string.coming_soon);
                        return comingSoonLabel;
                    }
                }
            }
        }

        /**
         * Reading-style label for an entity. The order is: unlock for explicit non-enrollment,
         * coming soon for a non-external entity with nothing to open, then the progress status,
         * then availability and stage.
         */
        public final String getEntityActionLabel(Boolean isEnrolled,
                                                 Resources resources,
                                                 ProgressModule progressModule,
                                                 String curTime,
                                                 String availableFrom,
                                                 com.dornerio.tbapp.models.stateHandling.course.response.Entity detailedInformationActivity,
                                                 String stage) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            }

            // A non-external entity without resource links or a note has nothing to open yet
            if (Objects.equals(detailedInformationActivity.isExternal(), Boolean.FALSE)) {
                Collection<?> resourceUrls = detailedInformationActivity.getResourceUrls();
                if (resourceUrls == null || resourceUrls.isEmpty()) {
                    CharSequence note = detailedInformationActivity.getNote();
                    if (note == null || note.length() == 0) {
                        String comingSoonLabel = resources.getString(R.string.coming_soon);
                        return comingSoonLabel;
                    }
                }
            }

            // Here any progress status other than complete or started gives coming soon, whereas
            // getQuizStageLabel returns the empty string in that case.
            if (progressModule != null) {
                String status = progressModule.getStatus();
                if (Objects.equals(status, getStatusComplete())) {
                    String readAgainLabel = resources.getString(R.string.read_again);
                    return readAgainLabel;
                } else if (Objects.equals(status, getStatusStarted())) {
                    String resumeLabel = resources.getString(R.string.resume);
                    return resumeLabel;
                } else {
                    String comingSoonLabel = resources.getString(R.string.coming_soon);
                    return comingSoonLabel;
                }
            }

            // A null prelaunch flag is passed to isAvailableNow as false.
            Boolean prelaunch = detailedInformationActivity.isPrelaunch();
            if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom,
                    prelaunch != null ? prelaunch : false)) {
                // staticLabel starts as null and is set only by the resource check below or by the
                // stage check. If it is still null after the resource check, the draft stage
                // decides between coming soon and read now.
                String staticLabel = null;
                if (Objects.equals(detailedInformationActivity.isExternal(), Boolean.FALSE)) {
                    Collection<?> resourceUrls = detailedInformationActivity.getResourceUrls();
                    if (resourceUrls == null || resourceUrls.isEmpty()) {
                        CharSequence note = detailedInformationActivity.getNote();
                        if (note == null || note.length() == 0) {
                            staticLabel = resources.getString(R.string.coming_soon);
                        }
                    }
                }

                if (staticLabel == null) {
                    if (Objects.equals(stage, getDraftStatus())) {
                        staticLabel = resources.getString(R.string.coming_soon);
                    } else {
                        staticLabel = resources.getString(R.string.read_now);
                    }
                }

                return staticLabel;
            } else {
                String comingSoonLabel = resources.getString(R.string.coming_soon);
                return comingSoonLabel;
            }
        }

        public final String getEndDateLabel(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        /**
         * With progress, complete gives read again, started gives resume, and any other status
         * gives the empty string. Both if statements run, but statusComplete and statusStarted
         * hold different strings, so at most one of them sets a label. Without progress, the
         * choice is between read now and coming soon; the stage argument does not affect it.
         */
        public final String getReadingActionLabel(Boolean isEnrolled,
                                                  Resources resources,
                                                  ProgressModule progressModule,
                                                  String curTime,
                                                  String availableFrom,
                                                  String stage,
                                                  boolean isPrelaunch) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else {
                String staticLabel;
                if (progressModule != null) {
                    if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                        staticLabel = resources.getString(R.string.read_again);
                    } else {
                        staticLabel = "";
                    }

                    if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                        staticLabel = resources.getString(R.string.resume);
                    }

                    return staticLabel;
                } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                    staticLabel = resources.getString(R.string.read_now);
                    return staticLabel;
                } else {
                    staticLabel = resources.getString(R.string.coming_soon);
                    return staticLabel;
                }
            }
        }

        /**
         * Bit 64 of mask is the seventh parameter, isPrelaunch; when the bit is set, isPrelaunch
         * becomes false. The handler argument is not read.
         */
        public static String getReadingActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String stage, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getReadingActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, stage, (mask & 64) != 0 ? false : isPrelaunch);
        }

        public final String getDisplayDate(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        /**
         * A missing progress value from the repository is reported as 0, so callers always receive
         * a plain int.
         */
        public final int getDownloadProgress(VideoDownloadRepo videoDownloadRepo,
                                             String moduleId) {
            Integer value = videoDownloadRepo.getDownloadProgress(moduleId);
            return value != null ? value : 0;
        }

        /**
         * Bits 64, 128 and 256 cover isStartingSoon, isLive and isWatchedFully, the seventh to
         * ninth parameters. Each omitted value becomes false.
         */
        public static String getLiveStatusLabel$default(CourseModuleLabels courseModuleLabels, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String startTime, Long duration, boolean isStartingSoon, Boolean isLive, Boolean isWatchedFully, int mask, Object handler) {
            if ((mask & 64) != 0) {
                isStartingSoon = false;
            }
            if ((mask & 128) != 0) {
                isLive = Boolean.FALSE;
            }
            if ((mask & 256) != 0) {
                isWatchedFully = Boolean.FALSE;
            }

            return courseModuleLabels.getLiveStatusLabel(
                    resources, progressModule, curTime, availableFrom, startTime, duration, isStartingSoon, isLive, isWatchedFully
            );
        }

        /**
         * After the unlock check, availability splits two cases. When the module is available,
         * AppContext.isClassOver decides. A finished class shows watch again if progress is
         * complete and view class recording otherwise. A class not yet over shows join class
         * whatever the progress. When the module is not available, only a live class gets a label,
         * based on the minutes until startTime. Every other case returns the empty string.
         */
        public final String getLiveClassActionLabel(Boolean isEnrolled,
                                                    Resources resources,
                                                    ProgressModule progressModule,
                                                    String curTime,
                                                    String availableFrom,
                                                    String startTime,
                                                    long durationNs,
                                                    boolean isLive,
                                                    boolean isBooked,
                                                    boolean isPrelaunch) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            }

            // Availability is computed once, with the caller's prelaunch flag, before any progress
            // or time comparison.
            boolean isAvailable = SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
            String label = "";

            if (isAvailable) {
                if (progressModule != null) {
                    if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                        if (AppContext.INSTANCE.isClassOver(curTime, startTime, durationNs)) {
                            label = resources.getString(R.string.watch_again);
                        } else {
                            label = resources.getString(R.string.join_class);
                        }
                    } else if (AppContext.INSTANCE.isClassOver(curTime, startTime, durationNs)) {
                        label = resources.getString(R.string.view_class_recording);
                    } else {
                        label = resources.getString(R.string.join_class);
                    }
                } else if (AppContext.INSTANCE.isClassOver(curTime, startTime, durationNs)) {
                    label = resources.getString(R.string.view_class_recording);
                } else {
                    label = resources.getString(R.string.join_class);
                }
            } else if (isLive) {
                long diffMillis =
                        LibsCommon.parseServerTime(startTime).getTime() - LibsCommon.parseServerTime(curTime).getTime();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;

                // toMinutes truncates the difference to whole minutes. More than 15 and under 1440
                // minutes gives register or registered depending on isBooked; a start 120 minutes
                // ahead is an example. Fifteen minutes or fewer gives join class, including a
                // start time already passed, which gives a negative difference; 15 min 59 s
                // truncates to 15 and also gives join class. A difference of 1440 or more leaves
                // the empty string.
                if (timeUnit.toMinutes(diffMillis) < 1440L && timeUnit.toMinutes(diffMillis) > 15L) {
                    if (isBooked) {
                        label = resources.getString(R.string.registered);
                    } else {
                        label = resources.getString(R.string.register);
                    }
                } else if (timeUnit.toMinutes(diffMillis) <= 15L) {
                    label = resources.getString(R.string.join_class);
                }
            }

            return label;
        }

        /**
         * Bit 512 is the tenth parameter, isPrelaunch; when the bit is set, isPrelaunch becomes
         * false.
         */
        public static String getLiveClassActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String startTime, long durationNs, boolean isLive, boolean isBooked, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getLiveClassActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, startTime, durationNs, isLive, isBooked, (mask & 512) != 0 ? false : isPrelaunch);
        }

        /**
         * Same rules as getLiveClassActionLabel with three differences. Availability is always
         * checked with prelaunch false. The duration is a boxed Long passed on to isClassOver. The
         * start-time difference is computed before the availability check, so both times are
         * parsed on every enrolled call, even when only the available branch is used.
         */
        public final String getClassJoinLabel(Boolean isEnrolled,
                                              Resources resources,
                                              ProgressModule progressModule,
                                              String curTime,
                                              String availableFrom,
                                              String startTime,
                                              Long durationNs,
                                              boolean isLive,
                                              boolean isBooked) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            }

            long diffMillis =
                    LibsCommon.parseServerTime(startTime).getTime() - LibsCommon.parseServerTime(curTime).getTime();
            boolean isAvailable = SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, false);
            String label = "";

            if (isAvailable) {
                if (progressModule != null) {
                    if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                        if (AppContext.INSTANCE.isClassOver(curTime, startTime, durationNs)) {
                            label = resources.getString(R.string.watch_again);
                        } else {
                            label = resources.getString(R.string.join_class);
                        }
                    } else if (AppContext.INSTANCE.isClassOver(curTime, startTime, durationNs)) {
                        label = resources.getString(R.string.view_class_recording);
                    } else {
                        label = resources.getString(R.string.join_class);
                    }
                } else if (AppContext.INSTANCE.isClassOver(curTime, startTime, durationNs)) {
                    label = resources.getString(R.string.view_class_recording);
                } else {
                    label = resources.getString(R.string.join_class);
                }
            } else if (isLive) {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;

                if (timeUnit.toMinutes(diffMillis) < 1440L && timeUnit.toMinutes(diffMillis) > 15L) {
                    if (isBooked) {
                        label = resources.getString(R.string.registered);
                    } else {
                        label = resources.getString(R.string.register);
                    }
                } else if (timeUnit.toMinutes(diffMillis) <= 15L) {
                    label = resources.getString(R.string.join_class);
                }
            }

            return label;
        }

        /**
         * Bit 4 marks the third parameter, isPrelaunch, as omitted; it then becomes false.
         */
        public static boolean isAvailableAt$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            if ((mask & 4) != 0) {
                isPrelaunch = false;
            }
            return courseModuleLabels.isAvailableAt(curTime, availableFrom, isPrelaunch);
        }

        /**
         * Unlike the stage-label methods, this returns the empty string in two cases: progress
         * with an unrecognized status, and no progress with a module not yet available. An
         * incomplete status maps to start coding.
         */
        public final String getCodingActionLabel(Boolean isEnrolled,
                                                 Resources resources,
                                                 ProgressModule progressModule,
                                                 String curTime,
                                                 String availableFrom,
                                                 String stage,
                                                 boolean isPrelaunch) {
            String label = "";

            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    label = resources.getString(R.string.view_coding);
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    label = resources.getString(R.string.resume_coding);
                } else if (Objects.equals(progressModule.getStatus(), getStatusIncomplete())) {
                    label = resources.getString(R.string.start_coding);
                }
            } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                if (Objects.equals(stage, getDraftStatus())) {
                    label = resources.getString(R.string.coming_soon);
                } else {
                    label = resources.getString(R.string.start_coding);
                }
            }

            return label;
        }

        public static String getCodingActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String stage, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getCodingActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, stage, (mask & 64) != 0 ? false : isPrelaunch);
        }

        /**
         * Same structure as getCodingActionLabel with the quiz strings. An incomplete status shows
         * start quiz rather than resume quiz.
         */
        public final String getQuizActionLabel(Boolean isEnrolled,
                                               Resources resources,
                                               ProgressModule progressModule,
                                               String curTime,
                                               String availableFrom,
                                               String stage,
                                               boolean isPrelaunch) {
            String label = "";

            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    label = resources.getString(R.string.view_quiz);
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    label = resources.getString(R.string.resume_quiz);
                } else if (Objects.equals(progressModule.getStatus(), getStatusIncomplete())) {
                    label = resources.getString(R.string.start_quiz);
                }
            } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                if (Objects.equals(stage, getDraftStatus())) {
                    label = resources.getString(R.string.coming_soon);
                } else {
                    label = resources.getString(R.string.start_quiz);
                }
            }

            return label;
        }

        public static String getQuizActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String stage, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getQuizActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, stage, (mask & 64) != 0 ? false : isPrelaunch);
        }

        /**
         * Same structure as getQuizActionLabel with the test strings: view, resume or start test;
         * the draft stage gives coming soon; unrecognized or unavailable cases give the empty
         * string.
         */
        public final String getTestActionLabel(Boolean isEnrolled,
                                               Resources resources,
                                               ProgressModule progressModule,
                                               String curTime,
                                               String availableFrom,
                                               String stage,
                                               boolean isPrelaunch) {
            String label = "";

            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    label = resources.getString(R.string.view_test);
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    label = resources.getString(R.string.resume_test);
                } else if (Objects.equals(progressModule.getStatus(), getStatusIncomplete())) {
                    label = resources.getString(R.string.start_test);
                }
            } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                if (Objects.equals(stage, getDraftStatus())) {
                    label = resources.getString(R.string.coming_soon);
                } else {
                    label = resources.getString(R.string.start_test);
                }
            }

            return label;
        }

        public static String getTestActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String stage, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getTestActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, stage, (mask & 64) != 0 ? false : isPrelaunch);
        }

        /**
         * With progress present, only complete and started statuses get a label. Incomplete or any
         * other status gives the empty string.
         */
        public final String getLessonActionLabel(Boolean isEnrolled,
                                                 Resources resources,
                                                 ProgressModule progressModule,
                                                 String curTime,
                                                 String availableFrom,
                                                 String stage,
                                                 boolean isPrelaunch) {
            String label = "";

            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            } else if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    label = resources.getString(R.string.watch_again);
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    label = resources.getString(R.string.resume);
                }
            } else if (SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                if (Objects.equals(stage, getDraftStatus())) {
                    label = resources.getString(R.string.coming_soon);
                } else {
                    label = resources.getString(R.string.start_lesson);
                }
            }

            return label;
        }

        public static String getLessonActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String stage, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getLessonActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, stage, (mask & 64) != 0 ? false : isPrelaunch);
        }

        /**
         * Returns isAvailableNow unchanged. The other availability predicates in this class differ
         * from it only in name, so switching between them does not change behaviour.
         */
        public final boolean isAvailableAt(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }


        /**
         * Returns the first resource of the first group. A null outer list gives null.
         */
        public final ResourceObjects getFirstResource(ArrayList<ArrayList<ResourceObjects>> resourceUrls) {
            if (resourceUrls != null) {
                return resourceUrls.get(0).get(0);
            }
            return null;
        }

        /**
         * Collects the first entry of every group, in order, so three groups give three resources.
         * A null input returns null rather than an empty list.
         */
        public final ArrayList<ResourceObjects> getFirstResources(ArrayList<ArrayList<ResourceObjects>> resourceUrls) {
            ArrayList<ResourceObjects> firstResources = new ArrayList<>();
            if (resourceUrls != null) {
                for (ArrayList<ResourceObjects> group : resourceUrls) {
                    firstResources.add(group.get(0));
                }
                return firstResources;
            }
            return null;
        }

        /**
         * True only when the product's canPurchasedThrough is present and differs from
         * "Individual". Missing data, product or field gives false. The comparison is
         * case-sensitive, so "individual" counts as non-individual here.
         */
        public final boolean isNonIndividualPurchase(CourseResponse courseResponse) {
            Data data = courseResponse.getData();
            if (data != null) {
                Product product = data.getProduct();
                if (product != null) {
                    String canPurchasedThrough = product.canPurchasedThrough;
                    if (canPurchasedThrough != null) {
                        return !Objects.equals(canPurchasedThrough, "Individual");
                    }
                }
            }
            return false;
        }

        /**
         * Builds the action menu for a download-state code. State 1 offers Resume All, state 2
         * offers Pause All and state 4 offers Retry, with action codes 2, 0 and 4; each is
         * followed by Cancel with code 1. Any other state, including the -1 and 5 codes that
         * resolveDownloadState can return, gives an empty list.
         */
        public final ArrayList<DownloadStateActions> getDownloadActions(String moduleId,
                                                                        int downloadState) {
            ArrayList<DownloadStateActions> downloadStateActions =
                    new ArrayList<DownloadStateActions>();
            switch (downloadState) {
                case 1:
                    downloadStateActions.add(
                            new DownloadStateActions(
                                    R.drawable.ic_triangle,
                                    "Resume All",
                                    2,
                                    moduleId
                            )
                    );
                    downloadStateActions.add(
                            new DownloadStateActions(R.drawable.ic_cancel_img, "Cancel", 1, moduleId)
                    );
                    break;
                case 2:
                    downloadStateActions.add(
                            new DownloadStateActions(R.drawable.ic_pause, "Pause All", 0, moduleId)
                    );
                    downloadStateActions.add(
                            new DownloadStateActions(R.drawable.ic_cancel_img, "Cancel", 1, moduleId)
                    );
                    break;
                case 4:
                    downloadStateActions.add(
                            new DownloadStateActions(
                                    R.drawable.ic_refresh_black_10dp,
                                    "Retry",
                                    4,
                                    moduleId
                            )
                    );
                    downloadStateActions.add(
                            new DownloadStateActions(R.drawable.ic_cancel_img, "Cancel", 1, moduleId)
                    );
                    break;
                default:
                    break;
            }
            return downloadStateActions;
        }

        /**
         * A channel of "Individual" gives purchase_mode_individual whatever isIndividual is. For
         * any other channel, isIndividual true gives purchase_mode_enroll and false gives
         * purchase_mode_course_pass.
         */
        public final String getPurchaseMode(Boolean isIndividual, String canPurchaseThrough) {
            boolean controlVal = isIndividual;
            return (String) (controlVal ? (Objects.equals(canPurchaseThrough, "Individual")
                    ? "purchase_mode_individual"
                    : "purchase_mode_enroll")
                    : (Objects.equals(canPurchaseThrough, "Individual")
                            ? "purchase_mode_individual"
                            : "purchase_mode_course_pass"));
        }

        /**
         * Each pick*Tag helper here returns the enroll-course tag only when isEnrolled is Boolean
         * TRUE. False or null gives the module's own tag.
         */
        public final String pickEnrollOrLiveTag(Boolean isEnrolled) {
            return (isEnrolled != null && isEnrolled) ? getEnrollCourseTag() : getLiveClassTag();
        }

        public final String pickEnrollOrDoubtTag(Boolean isEnrolled) {
            return (isEnrolled != null && isEnrolled) ? getEnrollCourseTag() : getDoubtClassTag();
        }

        public final String pickEnrollOrVideoTag(Boolean isEnrolled) {
            return (isEnrolled != null && isEnrolled) ? getEnrollCourseTag() : getVideoClassTag();
        }

        /**
         * The enrolled check returns before progress is examined. Then progress decides alone:
         * complete gives the analysis tag, started gives the attempt tag, and any other status
         * gives the unavailable tag. Without progress, availability picks between the attempt tag
         * and the unavailable tag.
         */
        public final String pickTestTag(Boolean isEnrolled,
                                        ProgressModule progressModule,
                                        String curTime,
                                        String availableFrom,
                                        boolean isPrelaunch) {
            if (isEnrolled != null && isEnrolled) {
                return getEnrollCourseTag();
            }

            if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    return getTestAnalysisTag();
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    return getTestAttemptTag();
                } else {
                    return getTestAttemptUnavailableTag();
                }
            }

            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)
                    ? getTestAttemptTag()
                    : getTestAttemptUnavailableTag();
        }

        /**
         * Bit 16 is the fifth parameter, isPrelaunch; when set it becomes false.
         */
        public static String pickTestTag$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, ProgressModule progressModule, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.pickTestTag(isEnrolled, progressModule, curTime, availableFrom, (mask & 16) != 0 ? false : isPrelaunch);
        }

        public final String pickQuizTag(Boolean isEnrolled,
                                        ProgressModule progressModule,
                                        String curTime,
                                        String availableFrom,
                                        boolean isPrelaunch) {
            if (isEnrolled != null && isEnrolled) {
                return getEnrollCourseTag();
            }

            if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    return getQuizAnalysisTag();
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    return getQuizAttemptTag();
                } else {
                    return getQuizAttemptUnavailableTag();
                }
            }

            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)
                    ? getQuizAttemptTag()
                    : getQuizAttemptUnavailableTag();
        }

        public static String pickQuizTag$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, ProgressModule progressModule, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.pickQuizTag(isEnrolled, progressModule, curTime, availableFrom, (mask & 16) != 0 ? false : isPrelaunch);
        }

        /**
         * Practice has no unavailable tag. Only a completed progress changes the result, to the
         * attempted tag. Every other status, or no progress at all, gives the practice tag.
         */
        public final String pickPracticeTag(Boolean isEnrolled,
                                            ProgressModule progressModule) {
            if (isEnrolled != null && isEnrolled) {
                return getEnrollCourseTag();
            }

            if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    return getPracticeAttemptedTag();
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    return getPracticeTag();
                } else {
                    return getPracticeTag();
                }
            }

            return getPracticeTag();
        }

        public final String pickEnrollOrCodingTag(Boolean isEnrolled) {
            return (isEnrolled != null && isEnrolled) ? getEnrollCourseTag() : getCodingTag();
        }

        public final String pickEnrollOrNotesTag(Boolean isEnrolled) {
            return (isEnrolled != null && isEnrolled) ? getEnrollCourseTag() : getNotesTag();
        }

        public final String pickEnrollOrLessonTag(Boolean isEnrolled) {
            return (isEnrolled != null && isEnrolled) ? getEnrollCourseTag() : getLessonTag();
        }

        /**
         * Requires all of these: enrollment explicitly true, the module's downloadable flag, and
         * the global switch from VideoDownloadHelper. A null isEnrolled means no download.
         */
        public final boolean canDownloadVideo(Boolean isEnrolled, boolean isDownloadable) {
            return isEnrolled != null && isEnrolled && isDownloadable && VideoDownloadHelper.Companion.isDownloadEnabled();
        }

        /**
         * An empty or null string, or one that parseServerTime returns null for, counts as not
         * released.
         */
        public final boolean isReleaseDateReached(String releaseDate) {
            boolean released = false;
            if (!TextUtils.isEmpty(releaseDate)) {
                Date date = LibsCommon.parseServerTime(releaseDate);
                if (date != null) {
                    Date now = new Date();
                    int days = LibsCommon.getDaysDifference(date, now);
                    // The two tests overlap, so the condition amounts to days >= 0: 0, 3 and 10
                    // all pass, and -1 fails.
                    if (days > 3 || (days >= 0 && days < 4)) {
                        released = true;
                    }
                }
            }
            return released;
        }

        /**
         * True when the module is not yet available, or when it is available but still in the
         * draft stage. False only for an available, non-draft module.
         */
        public final boolean isComingSoon(String stage, String availableFrom, String curTime, boolean isPrelaunch) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)
                    ? Objects.equals(stage, getDraftStatus())
                    : true;
        }

        public final boolean isOpenForAccess(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        /**
         * Only the first resource of the first group is inspected, and it needs a non-empty name,
         * URL and language. Later groups and entries are not examined, so a valid first entry
         * makes the result true whatever follows it.
         */
        public final boolean hasValidResourceObjects(ArrayList<ArrayList<ResourceObjects>> resourceUrls) {
            if (resourceUrls == null || resourceUrls.isEmpty()) return false;

            ArrayList<ResourceObjects> firstGroup = resourceUrls.get(0);
            if (firstGroup.isEmpty()) return false;

            ResourceObjects firstResource = firstGroup.get(0);
            CharSequence name = firstResource.getName();
            CharSequence url = firstResource.getUrl();
            CharSequence language = firstResource.getLanguage();
            return name != null && name.length() != 0
                    && url != null && url.length() != 0
                    && language != null && language.length() != 0;
        }

        public final boolean isAccessibleAt(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        public static boolean isAccessibleAt$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.isAccessibleAt(curTime, availableFrom, (mask & 4) != 0 ? false : isPrelaunch);
        }

        /**
         * Without a stored config, the repository's saved status is returned as it is. Otherwise
         * the current state comes from the tracker's Download for the manifest URI, mapped by
         * mapDownloadState. A missing tracker gives a null download and therefore -1.
         */
        public final int resolveDownloadState(
                VideoDownloadRepo videoDownloadRepo,
                String moduleId
        ) {
            VideoDownloadConfig videoDownloadConfig = videoDownloadRepo.getDownloadConfig(moduleId);

            if (videoDownloadConfig == null) {
                return videoDownloadRepo.getDownloadStatus(moduleId);
            }

            AppContext appContext = AppContext.INSTANCE;
            // The tracker comes from DownloadDependencies, built from the application context that
            // AppContext holds. A null tracker is handled on the next statement.
            DownloadTracker downloadTracker =
                    DownloadDependencies.getInstance(appContext.getAppContext()).getDownloadTracker();

            Download download = downloadTracker != null
                    ? downloadTracker.getDownload(Uri.parse(videoDownloadConfig.getManifestUrl()))
                    : null;

            int downloadState = mapDownloadState(download);

            String licenseUrl = videoDownloadConfig.getLicenseUrl();
            String assetKeyId = videoDownloadConfig.getAssetKeyId();

            // A completed download whose offline licence has under an hour left is moved to state 5
            if (downloadState == 3) {
                try {
                    // A Widevine helper is built on each call for the stored licence URL. It uses
                    // the shared data source factory and a new event dispatcher with no listeners
                    // registered.
                    OfflineLicenseHelper drm = OfflineLicenseHelper.newWidevineInstance(
                            licenseUrl,
                            DownloadDependencies.getInstance(appContext.getAppContext()).getDataSourceFactory(),
                            new DrmSessionEventListener.EventDispatcher()
                    );

                    // Base64 flag 0 is the default alphabet. remainingSec starts at 0, so a failed
                    // lookup, a null pair or a null first value leaves it at 0, and the download
                    // is then treated as expiring.
                    byte[] offlineKeyId = Base64.decode(assetKeyId, 0);
                    long remainingSec = 0L;

                    if (offlineKeyId != null) {
                        try {
                            // The first element of the returned pair is the licence time remaining
                            // in seconds; the second element is not read.
                            Pair<Long, Long> licenseDurationRemainingSec =
                                    drm.getLicenseDurationRemainingSec(offlineKeyId);

                            if (licenseDurationRemainingSec != null) {
                                Long remaining = licenseDurationRemainingSec.first;
                                if (remaining != null) {
                                    remainingSec = remaining;
                                }
                            }
                        } catch (Throwable t) {
                            // A failed lookup is reported to CrashReporter with the key, the URL
                            // and a zero duration. Execution then continues with remainingSec
                            // still at 0.
                            CrashReporter.getInstance().recordException(t);
                            CrashReporter.getInstance().log(
                                    "assetKeyId:" + assetKeyId +
                                            ", offlineAssetKeyId:" + offlineKeyId +
                                            ", licenseUrl:" + licenseUrl +
                                            ", licenseDuration:0"
                            );
                        }
                    }

                    // An hour or more of licence time keeps state 3. For example, 7200 s returns
                    // 3, while 1800 s falls through to the expiry path.
                    if (remainingSec >= 3600L) {
                        return downloadState;
                    }
                    // State 5 is saved with the stored progress so that later repository reads see
                    // it. An exception from creating the helper or from this update skips the
                    // save, but execution still reaches the return of 5.
                    videoDownloadRepo.updateDownloadStatus(
                            moduleId,
                            5,
                            videoDownloadConfig.getDownloadProgress()
                    );
                } catch (Exception e) {
                }
                return 5;
            }

            // For any tracker state other than 3, a stored isDownloaded value of 6 or 7 overrides
            // it with -1. Otherwise the mapped tracker state is returned.
            if (videoDownloadConfig.isDownloaded() == 6 ||
                    videoDownloadConfig.isDownloaded() == 7) {
                return -1;
            }

            return downloadState;
        }

        /**
         * Maps the library's Download.state. State 0 becomes 1 if some percentage is already
         * downloaded, and stays 0 otherwise; for example, 40 percent gives 1 and 0 percent gives
         * 0. States 1, 2 and 3 keep their values. Any other state, or a null download, gives -1.
         */
        public final int mapDownloadState(Download download) {
            if (download != null) {
                int downloadStatus = download.state;

                if (downloadStatus == 0 && download.getPercentDownloaded() > 0.0f) {
                    return 1;
                } else if (downloadStatus == 0) {
                    return 0;
                } else if (downloadStatus == 2) {
                    return 2;
                } else if (downloadStatus == 3) {
                    return 3;
                } else if (downloadStatus == 1) {
                    return 1;
                }
            }

            return -1;
        }

        public final boolean isAvailableForSchedule(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        public final boolean isUnlockedAt(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        /**
         * Like the other boolean bridges in this group, bit 4 stands for the third parameter,
         * isPrelaunch, which becomes false when omitted.
         */
        public static boolean isUnlockedAt$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.isUnlockedAt(curTime, availableFrom, (mask & 4) != 0 ? false : isPrelaunch);
        }

        public final boolean isTimeReached(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        public static boolean isTimeReached$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.isTimeReached(curTime, availableFrom, (mask & 4) != 0 ? false : isPrelaunch);
        }


        public final boolean isLiveAvailable(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        public static boolean isLiveAvailable$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.isLiveAvailable(curTime, availableFrom, (mask & 4) != 0 ? false : isPrelaunch);
        }

        public final boolean isReleased(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        public static boolean isReleased$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.isReleased(curTime, availableFrom, (mask & 4) != 0 ? false : isPrelaunch);
        }

        public final boolean isStartedAt(
                String curTime,
                String availableFrom,
                boolean isPrelaunch
        ) {
            return SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch);
        }

        public static boolean isStartedAt$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.isStartedAt(curTime, availableFrom, (mask & 4) != 0 ? false : isPrelaunch);
        }

        /**
         * False for null progress; otherwise true only on an exact match with statusComplete.
         */
        public final boolean isModuleComplete(ProgressModule progressModule) {
            return progressModule != null
                    && Objects.equals(progressModule.getStatus(), getStatusComplete());
        }

        /**
         * Progress decides first: complete gives review practice, started or incomplete give
         * resume practice, and any other status gives start practice. Without progress, an
         * unavailable module shows coming soon and an available one shows start practice; the
         * stage argument is not consulted.
         */
        public final String getPracticeActionLabel(
                Boolean isEnrolled,
                Resources resources,
                ProgressModule progressModule,
                String curTime,
                String availableFrom,
                String stage,
                boolean isPrelaunch
        ) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            }

            if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    return resources.getString(R.string.review_practice);
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    return resources.getString(R.string.resume_practice);
                } else if (Objects.equals(progressModule.getStatus(), getStatusIncomplete())) {
                    return resources.getString(R.string.resume_practice);
                } else {
                    return resources.getString(R.string.start_practice);
                }
            }

            if (!SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                return resources.getString(R.string.coming_soon);
            }

            return resources.getString(R.string.start_practice);
        }

        public static String getPracticeActionLabel$default(CourseModuleLabels courseModuleLabels, Boolean isEnrolled, Resources resources, ProgressModule progressModule, String curTime, String availableFrom, String stage, boolean isPrelaunch, int mask, Object handler) {
            return courseModuleLabels.getPracticeActionLabel(isEnrolled, resources, progressModule, curTime, availableFrom, stage, (mask & 64) != 0 ? false : isPrelaunch);
        }

        /**
         * Same order as getPracticeActionLabel. The question count matters only in the last step,
         * where an available module with 0 questions still shows coming soon.
         */
        public final String getPracticeStartLabel(
                Boolean isEnrolled,
                Resources resources,
                ProgressModule progressModule,
                String curTime,
                String availableFrom,
                String stage,
                int assessmentSheetQuestionCount,
                boolean isPrelaunch
        ) {
            if (isEnrolled != null && !isEnrolled) {
                String unlockLabel = resources.getString(R.string.unlock);
                return unlockLabel;
            }

            if (progressModule != null) {
                if (Objects.equals(progressModule.getStatus(), getStatusComplete())) {
                    return resources.getString(R.string.review_practice);
                } else if (Objects.equals(progressModule.getStatus(), getStatusStarted())) {
                    return resources.getString(R.string.resume_practice);
                } else if (Objects.equals(progressModule.getStatus(), getStatusIncomplete())) {
                    return resources.getString(R.string.resume_practice);
                } else {
                    return resources.getString(R.string.start_practice);
                }
            }

            if (!SelvoLiaUtil.Companion.isAvailableNow(curTime, availableFrom, isPrelaunch)) {
                return resources.getString(R.string.coming_soon);
            }

            return assessmentSheetQuestionCount == 0
                    ? resources.getString(R.string.coming_soon)
                    : resources.getString(R.string.start_practice);
        }

        /**
         * Returns one of three strings. "is_live" when isLive is Boolean.TRUE. "starting_soon"
         * when curTime is strictly after startTime and strictly before the end computed by
         * DateUtil.addNanos(startDate, duration). The empty string otherwise. Both bounds are
         * exclusive, so a curTime equal to startTime gives the empty string. The three remaining
         * branches return the same value, so only the in-window test changes the result.
         */
        public final String getLiveStatusLabel(Resources resources,
                                               ProgressModule progressModule,
                                               String curTime,
                                               String availableFrom,
                                               String startTime,
                                               Long duration,
                                               boolean isStartingSoon,
                                               Boolean isLive,
                                               Boolean isWatchedFully) {
            String controlVal;

            if (Objects.equals(isLive, Boolean.TRUE)) {
                controlVal = "is_live";
            } else {
                Date curDate = LibsCommon.parseServerTime(curTime);

                Date startDate = LibsCommon.parseServerTime(startTime);

                Date endDate = com.dornerio.tbapp.libs.DateUtil.Companion.addNanos(startDate, duration);

                if (curDate.after(startDate) && curDate.before(endDate)) {
                    controlVal = "starting_soon";
                } else if (curDate.before(startDate) && curDate.before(endDate)) {
                    controlVal = (String) "";
                } else if (curDate.after(startDate) && curDate.after(endDate)) {
                    controlVal = (String) "";
                } else {
                    controlVal = (String) "";
                }
            }

            return (String) controlVal;
        }

        public static boolean isOpenForAccess$default(CourseModuleLabels courseModuleLabels, String curTime, String availableFrom, boolean isPrelaunch, int mask, Object handler) {
            if ((mask & 4) != 0) {
                isPrelaunch = false;
            }
            return courseModuleLabels.isOpenForAccess(curTime, availableFrom, isPrelaunch);
        }

        /**
         * Gives the same result as getLiveStatusLabel for the same times and flags; it just lacks
         * the isStartingSoon parameter.
         */
        public final String getLiveStatusLabelSimple(Resources resources,
                                                     ProgressModule progressModule,
                                                     String curTime,
                                                     String availableFrom,
                                                     String startTime,
                                                     Long duration,
                                                     Boolean isLive,
                                                     Boolean isWatchedFully) {
            String controlVal;

            if (Objects.equals(isLive, Boolean.TRUE)) {
                controlVal = "is_live";
            } else {
                Date curDate = LibsCommon.parseServerTime(curTime);

                Date startDate = LibsCommon.parseServerTime(startTime);

                Date endDate = com.dornerio.tbapp.libs.DateUtil.Companion.addNanos(startDate, duration);

                if (curDate.after(startDate) && curDate.before(endDate)) {
                    controlVal = "starting_soon";
                } else if (curDate.before(startDate) && curDate.before(endDate)) {
                    controlVal = (String) "";
                } else if (curDate.after(startDate) && curDate.after(endDate)) {
                    controlVal = (String) "";
                } else {
                    controlVal = (String) "";
                }
            }

            return (String) controlVal;
        }

        public final String getPublishDate(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }

        public final String getScheduleDate(String availableFrom) {
            return formatAvailableDate(availableFrom);
        }
    }

    /**
     * The label methods use these getters for every status and tag comparison, so each comparison
     * sees the field's current value rather than one captured when the class was loaded.
     */
    public static final String getStatusStarted() {
        return statusStarted;
    }

    public static final String getStatusIncomplete() {
        return statusIncomplete;
    }

    public static final String getStatusComplete() {
        return statusComplete;
    }

    public static final String getStatusDraft() {
        return statusDraft;
    }

    public static final String getTagLiveClass() {
        return tagLiveClass;
    }

    public static final String getTagDoubtClass() {
        return tagDoubtClass;
    }

    public static final String getTagVideoClass() {
        return tagVideoClass;
    }

    public static final String getTagNotes() {
        return tagNotes;
    }

    public static final String getTagTestAnalysis() {
        return tagTestAnalysis;
    }

    public static final String getTagTestAttempt() {
        return tagTestAttempt;
    }

    public static final String getTagQuizAnalysis() {
        return tagQuizAnalysis;
    }

    public static final String getTagQuizAttempt() {
        return tagQuizAttempt;
    }

    public static final String getTagEnrollCourse() {
        return tagEnrollCourse;
    }

    public static final String getTagPractice() {
        return tagPractice;
    }

    public static final String getTagCoding() {
        return tagCoding;
    }

    public static final String getTagPremiumLiveClass() {
        return tagPremiumLiveClass;
    }

    public static final String getTagQuizAttemptUnavailable() {
        return tagQuizAttemptUnavailable;
    }

    public static final String getTagTestAttemptUnavailable() {
        return tagTestAttemptUnavailable;
    }

    public static final String getTagPracticeAttempted() {
        return tagPracticeAttempted;
    }

    public static final String getTagLesson() {
        return tagLesson;
    }

    /**
     * These lesson-state getters are what getLessonWasLiveTag, getLessonIsLiveTag,
     * getLessonWillBeLiveTag and getLessonNonLiveUnavailableTag return.
     */
    public static final String getLessonWasLive() {
        return lessonWasLive;
    }

    public static final String getLessonIsLive() {
        return lessonIsLive;
    }

    public static final String getLessonWillBeLive() {
        return lessonWillBeLive;
    }

    public static final String getLessonNonLiveUnavailable() {
        return lessonNonLiveUnavailable;
    }

    /**
     * getAssignmentTag in CourseModuleLabels returns this value.
     */
    public static final String getTagAssignment() {
        return tagAssignment;
    }
}
