/*
 * Decides what a course dashboard shows for each kind of module (notes, practice, video, quiz,
 * test, live class, doubt class) and how offline video downloads are reported. Every CTA and
 * click-tag method follows the same order of checks: enrollment first, then the user's progress
 * record for the module, then whether the server's current time has reached the module's
 * availableFrom time, and for some types the module stage. Availability and class-end checks go
 * through BookmarkAdapter, and all server times are parsed with Common.parseServerTime. The
 * download part reads the saved video config from VideoDownloadRepo and the download tracker from
 * VideoDownloadFactory, and sometimes writes a new state back to the repo.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.google.android.exoplayer2.drm.u
import com.google.android.exoplayer2.offline.n
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.liveCoursesSections.bookmark.BookmarkAdapter
import com.dornerio.tbapp.android.selvoLia.download.VideoDownloadFactory
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.android.selvoLia.download.options.DownloadOption
import com.dornerio.tbapp.android.selvoLia.download.service.DownloadServiceHelper
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

class CourseModuleContract {

    companion object {

        /**
         * Status values compared against ProgressModule.status by the seen check, the CTA methods
         * and the click-tag methods. A status that matches none of them falls into each method's
         * fallback branch.
         */
        private var PROGRESS_STARTED = "started"
        private var PROGRESS_INCOMPLETE = "incomplete"
        private var PROGRESS_COMPLETE = "complete"
        /**
         * A module stage equal to this value turns the "start" label into "coming soon" once the
         * module's availableFrom time has been reached.
         */
        private var ENTITY_STAGE_DRAFT = "draft"

        /**
         * Tags returned by the getClickTagFor* methods for the caller to branch on. The quiz and
         * test variants can also return an empty string when no tag applies.
         */
        var CLICK_TAG_LIVE_CLASS = "click_tag_live_class"
        var CLICK_TAG_DOUBT_CLASS = "click_tag_doubt_class"
        var CLICK_TAG_VIDEO_CLASS = "click_tag_video_class"
        var CLICK_TAG_NOTES = "click_tag_notes"
        var CLICK_TAG_TEST_ANALYSIS = "click_tag_test_analysis"
        var CLICK_TAG_TEST_ATTEMPT = "click_tag_test_attempt"
        var CLICK_TAG_QUIZ_ANALYSIS = "click_tag_quiz_analysis"
        var CLICK_TAG_QUIZ_ATTEMPT = "click_tag_quiz_attempt"
        var CLICK_TAG_ENROLL_COURSE = "click_tag_enroll_course"
        var CLICK_TAG_PRACTICE = "click_tag_practice"

        /**
         * Inclusive upper bound, in days, for the value that isDateVisible gets from
         * DateUtils.TimeUtils.daysBetween.
         */
        private var MODULE_VISIBILITY_DAYS = 3

        /**
         * Purchase modes chosen by getPurchaseMode from the enrollment flag and the product's
         * purchase channel.
         */
        const val PURCHASE_MODE_ENROLL = "purchase_mode_enroll"
        const val PURCHASE_MODE_INDIVIDUAL = "purchase_mode_individual"
        const val PURCHASE_MODE_COURSE_PASS = "purchase_mode_course_pass"

        /**
         * Returns true only when a progress record exists and its status is "complete". A null
         * record, or a record that is "started" or "incomplete", returns false.
         */
        fun isModuleSeen(progressModule: ProgressModule?): Boolean = if (progressModule == null) {
            false
        } else {
            progressModule.status.equals(PROGRESS_COMPLETE)
        }

        /**
         * Returns true when the product names a purchase channel and that channel is anything
         * other than "Individual". Missing data, a missing product or a missing field all return
         * false.
         */
        fun canCourseEnroll(courseResponse: CourseResponse): Boolean = if (courseResponse.data?.product?.canPurchasedThrough != null) {
            !(courseResponse.data?.product?.canPurchasedThrough == "Individual")
        } else {
            false
        }

        /**
         * Takes the first resource of each inner list, in order. A null outer list returns null,
         * and an empty outer list returns an empty list. An empty inner list throws
         * IndexOutOfBoundsException.
         */
        fun getAllAttachments(objects: ArrayList<ArrayList<ResourceObjects>>?): ArrayList<ResourceObjects>? {
            val resourceObjects = ArrayList<ResourceObjects>()
            objects?.let {
                for (i in objects) {
                    resourceObjects.add(i[0])
                }
                return resourceObjects
            }

            return null
        }

        /**
         * Returns the first resource of the first inner list, or null when the outer list is null.
         * If the outer list or its first inner list is empty, the call throws.
         */
        fun getAttachmentToShow(objects: ArrayList<ArrayList<ResourceObjects>>?): ResourceObjects? {
            return if (objects != null) {
                objects[0][0]
            } else {
                null
            }
        }

        /**
         * Each is*Available method in this object calls BookmarkAdapter.isAvailable with the
         * server's current time and the module's availableFrom string. The result is whatever that
         * method decides.
         */
        fun isNotesAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        fun getClickTagForNotes(isEnrolled: Boolean?): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                CLICK_TAG_NOTES
            }
        }

        /**
         * Checks run in a fixed order. A false enrollment flag gives unlock; null enrollment
         * passes this check. A progress record then decides between read again and resume. With no
         * record, the label depends on availability and the draft stage. Every other case returns
         * an empty string.
         */
        fun getCtaForNotes(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            moduleStage: String?
        ): String {
            if (isEnrolled == false) {
                return context.getString(R.string.unlock)
            } else if (module != null) {
                if (module.status.equals(PROGRESS_COMPLETE)) {
                    return context.getString(R.string.read_again)
                } else if (module.status.equals(PROGRESS_STARTED)) {
                    return context.getString(R.string.resume)
                }
            } else if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                return if (moduleStage == ENTITY_STAGE_DRAFT) {
                    context.getString(R.string.coming_soon)
                } else {
                    context.getString(R.string.start_lesson)
                }
            }

            return ""
        }

        /**
         * Formats the server time as an abbreviated month, two-digit day and year, then a vertical
         * bar and a 12-hour time with an AM/PM marker. The date and video, quiz, test, live and
         * doubt variants use this same pattern.
         */
        fun getDateForNotes(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        fun getMetaDataForNotes(context: Context): String = context.getString(R.string.reading_assignment)

        fun isPracticeModuleAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        fun getClickTagForPractice(isEnrolled: Boolean?): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                CLICK_TAG_PRACTICE
            }
        }

        fun getDateForPracticeModule(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        /**
         * Works like the notes CTA, with one difference: a record with any status returns a label.
         * Complete gives review, started or incomplete gives resume, and any other status gives
         * start practice. The empty string is returned only when there is no record and the module
         * is not yet available.
         */
        fun getCtaForPractice(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            stage: String
        ): String {
            if (isEnrolled == false) return context.getString(R.string.unlock)
            return if (module != null) {
                if (module.status == PROGRESS_COMPLETE) {
                    context.getString(R.string.review_practice)
                } else if (module.status == PROGRESS_STARTED) {
                    context.getString(R.string.resume_practice)
                } else if (module.status == PROGRESS_INCOMPLETE) {
                    context.getString(R.string.resume_practice)
                } else {
                    context.getString(R.string.start_practice)
                }
            } else if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                if (stage == ENTITY_STAGE_DRAFT) {
                    context.getString(R.string.coming_soon)
                } else {
                    context.getString(R.string.start_practice)
                }
            } else {
                ""
            }
        }

        /**
         * Joins the entity's question count, a space and the localized questions word; for
         * example, qCount 25 gives "25 " followed by that word. A null entity gives an empty
         * string.
         */
        fun getMetaDataForPractice(context: Context, entity: Entity?): String {
            return if (entity != null) {
                "${entity.qCount} ${context.getString(R.string.questions)}"
            } else {
                ""
            }
        }

        fun isVideoModuleAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        fun getClickTagForVideoClass(isEnrolled: Boolean?): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                CLICK_TAG_VIDEO_CLASS
            }
        }

        fun getDateForVideoModule(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        /**
         * Follows the same branches as the notes CTA, but collects the label in a local variable.
         * A record with a status other than complete or started leaves the variable at its initial
         * empty string.
         */
        fun getCtaForVideo(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            stage: String
        ): String {
            if (isEnrolled == false) return context.getString(R.string.unlock)
            var cta = ""

            if (module != null) {
                if (module.status == PROGRESS_COMPLETE) {
                    cta = context.getString(R.string.watch_again)
                } else if (module.status == PROGRESS_STARTED) {
                    cta = context.getString(R.string.resume)
                }
            } else if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                cta = if (stage == ENTITY_STAGE_DRAFT) {
                    context.getString(R.string.coming_soon)
                } else {
                    context.getString(R.string.start_lesson)
                }
            }

            return cta
        }

        /**
         * Treats duration as nanoseconds and truncates to whole minutes before adding the
         * localized minutes suffix. For example, 2_700_000_000_000 ns gives "45", and 59 seconds'
         * worth gives "0". The live and doubt class metadata methods use the same conversion.
         */
        fun getMetaDataForVideoModule(context: Context, duration: Long): String {
            return TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS).toString() + context.getString(R.string.space_mins)
        }

        /**
         * isEnrolled must not be null, because the !! throws NullPointerException when it is. Any
         * channel other than "Individual" gives ENROLL when the flag is true and COURSE_PASS when
         * it is false. "Individual" gives INDIVIDUAL either way.
         */
        fun getPurchaseMode(isEnrolled: Boolean?, canPurchaseThrough: String): String {
            return if (isEnrolled!!) {
                if (canPurchaseThrough != "Individual") {
                    PURCHASE_MODE_ENROLL
                } else {
                    PURCHASE_MODE_INDIVIDUAL
                }
            } else {
                if (canPurchaseThrough != "Individual") {
                    PURCHASE_MODE_COURSE_PASS
                } else {
                    PURCHASE_MODE_INDIVIDUAL
                }
            }
        }

        fun isQuizAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        /**
         * Returns the enroll tag only when the flag is exactly true. Otherwise the result depends
         * on the progress record and availability, and an empty string means no tag.
         */
        fun getClickTagForQuiz(isEnrolled: Boolean?, module: ProgressModule?, curTime: String, availableFrom: String): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                // With a record, complete leads to analysis and started leads to attempt. An
                // "incomplete" or unknown status gives an empty tag, and availability is not
                // consulted.
                if (module != null) {
                    if (module.status.equals(PROGRESS_COMPLETE)) {
                        CLICK_TAG_QUIZ_ANALYSIS
                    } else if (module.status.equals(PROGRESS_STARTED)) {
                        CLICK_TAG_QUIZ_ATTEMPT
                    } else {
                        ""
                    }
                } else {
                    // With no record, the attempt tag appears only after the quiz's availableFrom
                    // time has been reached.
                    if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                        CLICK_TAG_QUIZ_ATTEMPT
                    } else {
                        ""
                    }
                }
            }
        }

        fun getDateForQuiz(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        /**
         * Uses the same decision order as the notes CTA, with quiz labels. A record whose status
         * is neither complete nor started falls through to the empty string.
         */
        fun getCtaForQuiz(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            moduleStage: String?
        ): String {
            if (isEnrolled == false) return context.getString(R.string.unlock)
            if (module != null) {
                if (module.status.equals(PROGRESS_COMPLETE)) {
                    return context.getString(R.string.view_quiz)
                } else if (module.status.equals(PROGRESS_STARTED)) {
                    return context.getString(R.string.resume_quiz)
                }
            } else if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                return if (moduleStage == ENTITY_STAGE_DRAFT) {
                    context.getString(R.string.coming_soon)
                } else {
                    context.getString(R.string.start_quiz)
                }
            }
            return ""
        }

        /**
         * With an attempt, the result is "correct/total" plus a suffix; for example, 7 correct out
         * of qCounts "10" gives "7/10". Without an attempt, the result is the question count, a
         * separator, the duration in whole minutes (converted from nanoseconds) and the minutes
         * suffix.
         */
        fun getMetaDataForQuiz(context: Context, qCounts: String?, duration: Long?, attemptInfo: AttemptInfo?): String {
            return if (attemptInfo != null) {
                attemptInfo.correct.toString() + "/" + qCounts + context.getString(R.string.space_correcr)
            } else {
                qCounts + context.getString(R.string.space_ques_space) + duration?.let {
                    TimeUnit.MINUTES.convert(it, TimeUnit.NANOSECONDS).toString()
                } + context.getString(R.string.space_mins)
            }
        }

        fun isTestAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        /**
         * Has the same shape as the quiz click tag. The enroll tag is returned only for an exact
         * true, and for non-enrolled users the tag comes from the record status or, with no
         * record, from availability.
         */
        fun getClickTagForTest(isEnrolled: Boolean?, module: ProgressModule?, curTime: String, availableFrom: String): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                if (module != null) {
                    if (module.status.equals(PROGRESS_COMPLETE)) {
                        CLICK_TAG_TEST_ANALYSIS
                    } else if (module.status.equals(PROGRESS_STARTED)) {
                        CLICK_TAG_TEST_ATTEMPT
                    } else {
                        ""
                    }
                } else {
                    if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                        CLICK_TAG_TEST_ATTEMPT
                    } else {
                        ""
                    }
                }
            }
        }

        fun getDateForTest(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        /**
         * Uses Kotlin's nullable String.equals, so a null status counts as not complete. For
         * example, a complete status with marks "42" and maxM "50" gives "42/50" plus the marks
         * suffix. Any other status lists max marks, question count and duration in minutes.
         */
        fun getMetaDataForTest(context: Context, status: String?, marks: String, maxM: String, duration: Long?, qCount: String): String {
            return if (status.equals(PROGRESS_COMPLETE)) {
                marks + "/" + maxM + context.getString(R.string.space_marks)
            } else {
                maxM + context.getString(R.string.space_marks_space) + qCount + context.getString(R.string.space_ques_space) + duration?.let {
                    TimeUnit.MINUTES.convert(it, TimeUnit.NANOSECONDS).toString()
                } + context.getString(R.string.space_mins)
            }
        }

        /**
         * Uses the same decision order as the notes CTA, with test labels. When a record exists,
         * availability is skipped, so a record that is neither complete nor started returns an
         * empty string.
         */
        fun getCtaForTest(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            moduleStage: String?
        ): String {
            if (isEnrolled == false) {
                return context.getString(R.string.unlock)
            } else if (module != null) {
                if (module.status.equals(PROGRESS_COMPLETE)) {
                    return context.getString(R.string.view_test)
                } else if (module.status.equals(PROGRESS_STARTED)) {
                    return context.getString(R.string.resume)
                }
            } else if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                return if (moduleStage == ENTITY_STAGE_DRAFT) {
                    context.getString(R.string.coming_soon)
                } else {
                    context.getString(R.string.start_test)
                }
            }
            return ""
        }

        fun isLiveClassAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        fun getClickTagForLiveClass(isEnrolled: Boolean?): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                CLICK_TAG_LIVE_CLASS
            }
        }

        fun getDateForLiveClass(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        /**
         * After the enrollment check, the available branch chooses between join, recording and
         * watch-again labels, depending on whether BookmarkAdapter reports the class as over. The
         * not-yet-available branch offers register, registered or join, based on how many minutes
         * remain until startTime.
         */
        fun getCtaForLiveClass(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            startTime: String,
            totalInteraction: Long,
            isRegisterable: Boolean,
            iscurrentUserRegistered: Boolean
        ): String {
            if (isEnrolled == false) {
                return context.getString(R.string.unlock)
            }
            // Both times are parsed before the availability check, so this difference is computed
            // on every path that gets past the enrollment check.
            val date: Date = Common.parseServerTime(startTime)
            val date2: Date = Common.parseServerTime(curTime)
            // The value is milliseconds from now until the class start. It is positive before the
            // start and negative once the start time has passed.
            val diff = date.time - date2.time
            return if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                if (module != null) {
                    // Watch again is shown only for a completed record once the class is over. Any
                    // other record, or no record at all, shows the recording label after the class
                    // ends. Before the class ends, every record state shows join.
                    if (module.status.equals(PROGRESS_COMPLETE)) {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            context.getString(R.string.watch_again)
                        } else {
                            context.getString(R.string.join_class)
                        }
                    } else {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            context.getString(R.string.view_class_recording)
                        } else {
                            context.getString(R.string.join_class)
                        }
                    }
                } else {
                    if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                        context.getString(R.string.view_class_recording)
                    } else {
                        context.getString(R.string.join_class)
                    }
                }
            } else {
                // Before availableFrom, a non-registerable class always gets an empty label.
                if (isRegisterable) {
                    // toMinutes truncates toward zero. A 90-minute gap falls inside the window of
                    // 16 to 1439 minutes and shows register or registered. Exactly 15 minutes, or
                    // a negative gap, shows join. A gap of 1440 minutes or more shows nothing.
                    if (TimeUnit.MILLISECONDS.toMinutes(diff) < 24 * 60 && TimeUnit.MILLISECONDS.toMinutes(
                            diff
                        ) > 15
                    ) {
                        if (iscurrentUserRegistered) {
                            context.getString(R.string.registered)
                        } else {
                            context.getString(R.string.register)
                        }
                    } else if (TimeUnit.MILLISECONDS.toMinutes(diff) <= 15) {
                        context.getString(R.string.join_class)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }

        fun getMetaDataForLiveClass(context: Context, duration: Long): String {
            return TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS).toString() + context.getString(R.string.space_mins)
        }

        /**
         * The doubt-class helpers repeat the live-class rules, with their own click tag.
         */
        fun isDoubtClassAvailable(curTime: String, availableFrom: String): Boolean = BookmarkAdapter.isAvailable(curTime, availableFrom)

        fun getClickTagForDoubtClass(isEnrolled: Boolean?): String {
            return if (isEnrolled == true) {
                CLICK_TAG_ENROLL_COURSE
            } else {
                CLICK_TAG_DOUBT_CLASS
            }
        }

        fun getDateForDoubtClass(availableFrom: String): String {
            return Common.getReadableDateString(
                Common.parseServerTime(availableFrom),
                "MMM dd, yyyy | hh:mm a"
            )
        }

        /**
         * Has the same outcome table as the live-class CTA. Here the start and current times are
         * parsed only inside the registerable, not-yet-available branch.
         */
        fun getCtaForDoubtClass(
            isEnrolled: Boolean?,
            context: Context,
            module: ProgressModule?,
            curTime: String,
            availableFrom: String,
            startTime: String,
            totalInteraction: Long,
            isRegisterable: Boolean,
            iscurrentUserRegistered: Boolean
        ): String {
            if (isEnrolled == false) {
                return context.getString(R.string.unlock)
            }
            return if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                if (module != null) {
                    if (module.status.equals(PROGRESS_COMPLETE)) {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            context.getString(R.string.watch_again)
                        } else {
                            context.getString(R.string.join_class)
                        }
                    } else {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            context.getString(R.string.view_class_recording)
                        } else {
                            context.getString(R.string.join_class)
                        }
                    }
                } else {
                    if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                        context.getString(R.string.view_class_recording)
                    } else {
                        context.getString(R.string.join_class)
                    }
                }
            } else {
                if (isRegisterable) {
                    val date: Date = Common.parseServerTime(startTime)
                    val date2: Date = Common.parseServerTime(curTime)
                    val diff = date.time - date2.time
                    if (TimeUnit.MILLISECONDS.toMinutes(diff) < 24 * 60 && TimeUnit.MILLISECONDS.toMinutes(
                            diff
                        ) > 15
                    ) {
                        if (iscurrentUserRegistered) {
                            context.getString(R.string.registered)
                        } else {
                            context.getString(R.string.register)
                        }
                    } else if (TimeUnit.MILLISECONDS.toMinutes(diff) <= 15) {
                        context.getString(R.string.join_class)
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }

        fun getMetaDataForDoubtClass(context: Context, duration: Long): String {
            return TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS).toString() + context.getString(R.string.space_mins)
        }

        /**
         * Returns the live-now label only when the class is available and BookmarkAdapter does not
         * report it as over. Every branch for a null, complete or other record gives the same
         * result, so the module never changes the outcome.
         */
        fun getTagForDoubtClass(context: Context, module: ProgressModule?, curTime: String, availableFrom: String, startTime: String, totalInteraction: Long): String {
            return if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                if (module != null) {
                    if (module.status.equals(PROGRESS_COMPLETE)) {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            ""
                        } else {
                            context.getString(R.string.live_now)
                        }
                    } else {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            ""
                        } else {
                            context.getString(R.string.live_now)
                        }
                    }
                } else {
                    if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                        ""
                    } else {
                        context.getString(R.string.live_now)
                    }
                }
            } else {
                ""
            }
        }

        /**
         * An empty release string returns false before any parsing happens. The null check guards
         * the parsed date before it reaches daysBetween.
         */
        fun isDateVisible(releaseDate: String): Boolean {
            if (TextUtils.isEmpty(releaseDate)) {
                return false
            }
            val releaseDateVar = Common.parseServerTime(releaseDate)
            if (releaseDateVar == null) {
                return false
            }
            val current = Date()
            // The release date comes first and the current device time second. The label is
            // visible only when the result lies between 0 and MODULE_VISIBILITY_DAYS inclusive;
            // for example, 2 gives true, while 4 or -1 gives false.
            val result = DateUtils.TimeUtils.daysBetween(releaseDateVar, current)
            return result >= 0 && result <= MODULE_VISIBILITY_DAYS
        }

        /**
         * Has the same rule as the doubt-class tag: the live-now label appears only while the
         * class is available and not over, whatever the progress record says.
         */
        fun getTagForLiveClass(context: Context, module: ProgressModule?, curTime: String, availableFrom: String, startTime: String, totalInteraction: Long): String {
            return if (BookmarkAdapter.isAvailable(curTime, availableFrom)) {
                if (module != null) {
                    if (module.status.equals(PROGRESS_COMPLETE)) {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            ""
                        } else {
                            context.getString(R.string.live_now)
                        }
                    } else {
                        if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                            ""
                        } else {
                            context.getString(R.string.live_now)
                        }
                    }
                } else {
                    if (BookmarkAdapter.isClassOver(curTime, startTime, totalInteraction)) {
                        ""
                    } else {
                        context.getString(R.string.live_now)
                    }
                }
            } else {
                ""
            }
        }

        /**
         * All three checks must pass, and a null enrollment flag counts as not enrolled.
         */
        fun isAvailableForDownload(isEnrolled: Boolean?, isDownloadable: Boolean): Boolean = isEnrolled == true && isDownloadable && DownloadServiceHelper.isDownloadSupported()

        // Maps the player's download state to the app's download state; a queued download with progress counts as paused.
        fun getDownloadState(download: n?): Int {
            return if (download != null) {
                when {
                    // The when picks the first matching branch. This check must therefore stay
                    // above the plain zero check, or every zero value would map to 0. Values 1, 2
                    // and 3 pass through unchanged, and any other value, like a null download,
                    // gives -1.
                    download.b == 0 && download.b() > 0 -> 1
                    download.b == 0 -> 0
                    download.b == 2 -> 2
                    download.b == 3 -> 3
                    download.b == 1 -> 1
                    else -> -1
                }
            } else -1
        }

        /**
         * Prefers the live tracker state over the stored one when a download config exists for the
         * module. State 3 gets a license check that can downgrade it to 5. If the tracker reports
         * another state while the stored flag is 6 or 7, the result is -1. With no config, the
         * state saved in the repo is returned unchanged.
         */
        fun getDownloadState(context: Context, videoDownloadRepo: VideoDownloadRepo, moduleId: String): Int {
            val video = videoDownloadRepo.getVideoDownloadConfig(moduleId)
            return if (video != null) {
                // Looks up the tracker's download by the manifest URL stored in the config.
                val videoTracker = VideoDownloadFactory.getInstance(context).videoDownloadTracker
                val uri = Uri.parse(video.manifestUrl)
                val downloadState: Int = getDownloadState(videoTracker.getDownload(uri))
                val licenseUrl: String = video.licenseUrl
                val assetKeyId: String = video.assetKeyId
                if (downloadState == 3) {
                    // A flag of 0 is Base64.DEFAULT. The decoded key id and the license URL are
                    // used only on this path, so other states never trigger this lookup.
                    val byteArray = Base64.decode(assetKeyId, 0)
                    // The first element of the returned pair is cast to Long. That cast throws if
                    // the element holds another type.
                    val availableTime = u.e(licenseUrl, VideoDownloadFactory.getInstance(context).httpDataSourceFactory).d(byteArray).first
                    // Less than an hour of license time left: mark the download as expired
                    if ((availableTime as Long) < 3600) {
                        // Writes state 5 to the repo with the stored progress unchanged, so later
                        // calls to the repo-only getters see it. The method then returns 5
                        // directly.
                        videoDownloadRepo.updateDownloadState(moduleId, 5, video.downloadProgress)
                        return 5
                    }
                } else if (video.isDownloaded == 6 || video.isDownloaded == 7) {
                    return -1
                }
                // On this path the tracker-derived state is returned without being written back to
                // the repo.
                downloadState
            } else videoDownloadRepo.getDownloadState(moduleId)
        }

        fun getDownloadProgress(videoDownloadRepo: VideoDownloadRepo, moduleId: String): Int {
            // A module with no stored progress reports 0.
            return videoDownloadRepo.getDownloadProgress(moduleId) ?: 0
        }

        /**
         * Builds the menu for a download card. States 2, 1 and 4 each get one action plus Cancel,
         * and any other state gets an empty list.
         */
        fun getDownloadOptions(moduleId: String?, state: Int): ArrayList<DownloadOption> {
            val options = ArrayList<DownloadOption>()
            // Each option carries an icon, a fixed English label, an action code and the module
            // id. The action codes are 0 for pause-all, 1 for cancel, 2 for resume-all and 4 for
            // retry, so state 2 offers pause, state 1 offers resume and state 4 offers retry.
            when (state) {
                2 -> {
                    options.add(DownloadOption(R.drawable.ic_pause, "Pause All", 0, moduleId))
                    options.add(DownloadOption(R.drawable.ic_cancel_img, "Cancel", 1, moduleId))
                }
                1 -> {
                    options.add(DownloadOption(R.drawable.ic_triangle, "Resume All", 2, moduleId))
                    options.add(DownloadOption(R.drawable.ic_cancel_img, "Cancel", 1, moduleId))
                }
                4 -> {
                    options.add(DownloadOption(R.drawable.ic_refresh_black_10dp, "Retry", 4, moduleId))
                    options.add(DownloadOption(R.drawable.ic_cancel_img, "Cancel", 1, moduleId))
                }
            }
            return options
        }


    }

}
