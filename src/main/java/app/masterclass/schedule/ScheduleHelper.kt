/*
 * Formats and evaluates masterclass schedule data for the UI and opens lessons. Day lists such as
 * "Mon" or "wed" are turned into a seven-character mask indexed by Weekday ordinal, and the
 * summary and chip-state helpers read that mask. Time checks compare strings parsed by
 * LibsCommon.parseDate against the current moment. openLesson first tries an external YouTube
 * link, logging an analytics event before opening it, and otherwise hands a live or video bundle
 * to MasterclassModule.
 */
package app.masterclass.schedule

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.text.format.DateFormat
import android.widget.TextView
import app.ui.dimens.AppViewUtils
import analytics.events3.MasterclassVideoStartedEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingGoalItem
import com.dornerio.tbapp.resource_module.R
import masterclass.data2.MasterclassLiveBundle
import masterclass.data2.MasterclassModule
import masterclass.data2.MasterclassVideoBundle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * ScheduleHelper: Helper object for Masterclass Schedule UI and logic.
 * Provides utilities for:
 * - Day/date formatting
 * - Color parsing
 * - Opening lessons
 */

object ScheduleHelper {

    enum class ErrorState {
        NO_ERROR,
        NO_CONNECTION,
        API_ERROR
    }

    // Weekday enum and helpers
    enum class Weekday(private val shortName: String, private val code: String) {
        /**
         * Declaration order matters: each constant's ordinal (MONDAY 0 to SUNDAY 6) is its index
         * in the day mask and in the label lists, and the lowercased shortName is the lookup key
         * used by dayNameMap.
         */
        MONDAY("Mon", "M"),
        TUESDAY("Tue", "Tu"),
        WEDNESDAY("Wed", "W"),
        THURSDAY("Thu", "Th"),
        FRIDAY("Fri", "F"),
        SATURDAY("Sat", "Sa"),
        SUNDAY("Sun", "Su");

        fun getShortName(): String = shortName

        fun getCode(): String = code
    }

    /**
     * A string that fails to parse counts as not in the future, so it returns false.
     */
    fun isFutureTime(fromTime: String): Boolean {
        val startTime = LibsCommon.parseDate(fromTime)
        val now = Date()
        return startTime?.after(now) ?: false
    }

    /**
     * Both bounds must parse, and both comparisons are strict, so a moment exactly equal to either
     * bound is outside the range.
     */
    fun isWithinRange(fromTime: String, toTime: String): Boolean {
        val startTime = LibsCommon.parseDate(fromTime)
        val endTime = LibsCommon.parseDate(toTime)
        val now = Date()
        return (startTime != null && endTime != null) && startTime.before(now) && endTime.after(now)
    }

    // Creates a day chip background with the right and/or left corners rounded
    fun createRoundedBackground(color: Int, connectorRight: Boolean, connectorLeft: Boolean): Drawable {
        // PaintDrawable takes eight radii as x/y pairs per corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so indices 2..5 are the right corners and 0, 1, 6,
        // 7 are the left ones.
        val radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

        // top-right & bottom-right
        if (connectorRight) {
            for (i in 2..5) {
                radii[i] = AppViewUtils.systemDpToPx(4).toFloat()
            }
        }

        // top-left & bottom-left
        if (connectorLeft) {
            radii[0] = AppViewUtils.systemDpToPx(4).toFloat()
            radii[1] = AppViewUtils.systemDpToPx(4).toFloat()
            radii[6] = AppViewUtils.systemDpToPx(4).toFloat()
            radii[7] = AppViewUtils.systemDpToPx(4).toFloat()
        }

        return PaintDrawable(color).apply {
            setCornerRadii(radii)
        }
    }

    /**
     * A single goal is returned even when it is not flagged primary. With several goals, the first
     * one whose isPrimary is true wins, or null if none is flagged.
     */
    fun findPrimaryGoal(allGoals: List<MasterclassGroupingGoalItem>): MasterclassGroupingGoalItem? {
        if (allGoals.isEmpty()) return null
        return if (allGoals.size == 1) {
            allGoals.firstOrNull()
        } else {
            allGoals.firstOrNull { it.isPrimary == true }
        }
    }

    /**
     * Input names are lowercased and matched against the lowercased short names, so only "mon"
     * through "sun" in any case set a flag. Unknown names are ignored and duplicates set the same
     * slot again; for example ["Mon", "wed"] gives "1010000".
     */
    fun buildDayMask(list: List<String>): CharArray {
        val mask = "0000000".toCharArray()
        list.forEach { day ->
            val weekday = getDayNameMap()[day.lowercase()]
            weekday?.let {
                mask[it.ordinal] = '1'
            }
        }
        return mask
    }

    /**
     * "hh" is a zero-padded 12-hour value and "a" is the AM/PM marker, so 19:05 gives ("07:05",
     * "PM"); a null date gives two empty strings.
     */
    fun formatTimeParts(date: Date?): Pair<String, String> {
        return if (date != null) {
            val timeText = DateFormat.format("hh:mm", date).toString()
            val amPmText = DateFormat.format("a", date).toString()
            Pair(timeText, amPmText)
        } else {
            Pair("", "")
        }
    }

    // Helper: parse a "ddMM" date string and return a Date constrained to +-30 days from today
    fun parseDateWithinWindow(paramDate: String): Date? {
        try {
            val calendar = Calendar.getInstance()
            val entryDate = calendar.clone() as Calendar
            // The window is 30 days either side of now, and both bounds keep the current time of
            // day.
            entryDate.add(Calendar.DAY_OF_YEAR, -30)
            val exitDate = calendar.clone() as Calendar
            exitDate.add(Calendar.DAY_OF_YEAR, 30)
            val sdf = SimpleDateFormat("ddMM", Locale.getDefault())
            // "ddMM" carries no year, so the parsed date is stamped with a year below; this parse
            // runs in the default locale.
            val parsed = sdf.parse(paramDate)
            if (parsed != null) {
                calendar.time = parsed
                // try the year of the window start first
                calendar.set(Calendar.YEAR, entryDate.get(Calendar.YEAR))
                // Both years are tried so that dates across New Year work. On 10 January, "2812"
                // with the start year (last year) lands on 28 December, which is inside the
                // window; "0502" fails the start year and then matches with the end year.
                if (calendar.after(entryDate) && calendar.before(exitDate)) {
                    return calendar.time
                }
                // then the year of the window end
                calendar.set(Calendar.YEAR, exitDate.get(Calendar.YEAR))
                if (calendar.after(entryDate) && calendar.before(exitDate)) {
                    return calendar.time
                }
            }
        } catch (e: Exception) {
            // Parse failures are logged here and fall through to return null.
            e.printStackTrace()
        }
        return null
    }

    // Creates one of the day text views
    fun createDayView(
        context: Context,
        id: Int,
        weekChar: String,
        hasBackground: Boolean,
        isFirst: Boolean,
        isLast: Boolean,
        textColor: Int,
        bgColor: Int,
    ): TextView {
        return TextView(context).apply {
            this.id = id
            text = weekChar
            if (hasBackground) {
                // Rounding is inverted from position: the first chip gets no left rounding and the
                // last gets no right rounding, while middle chips are rounded on both sides.
                background = createRoundedBackground(bgColor, !isLast, !isFirst)
            }
            // The style is applied before setTextColor so that the explicit textColor wins over
            // any color the style sets.
            setTextAppearance(context, R.style.DisabledButton)
            setPadding(
                AppViewUtils.systemDpToPx(4),
                AppViewUtils.systemDpToPx(2),
                AppViewUtils.systemDpToPx(4),
                AppViewUtils.systemDpToPx(2),
            )
            setTextColor(textColor)
        }
    }

    private fun getDayNameMap(): HashMap<String, Weekday> = dayNameMap.value

    /**
     * The map is built once, on first use, and holds seven keys from "mon" to "sun".
     */
    private val dayNameMap: Lazy<HashMap<String, Weekday>> = lazy {
        val map = HashMap<String, Weekday>()

        for (weekday in Weekday.values()) {
            map[weekday.getShortName().lowercase()] = weekday
        }

        map
    }

    fun getWeekdayStates(daysList: List<String>): List<Pair<String, Boolean>> {
        val daysMask = buildDayMask(daysList)
        // Each label lines up with a mask index, so ["Mon", "Fri"] gives M and F true and every
        // other label false.
        val dayLabels = listOf("M", "T", "W", "T", "F", "S", "S")
        return dayLabels.mapIndexed { idx, label -> label to (daysMask[idx] == '1') }
    }

    fun formatDaysSummary(dayList: List<String>): String {
        val daysMask = buildDayMask(dayList)
        val start = daysMask.indexOfFirst { it == '1' }
        val end = daysMask.indexOfLast { it == '1' }
        // The range is contiguous only if at least one day is set and no '0' sits between the
        // first and last set days. An empty or unrecognised list gives start -1, which takes the
        // comma branch and yields an empty string.
        val isContiguous = start >= 0 && end >= 0 && (start..end).all { daysMask[it] != '0' }
        return if (isContiguous) {
            // The label is chosen by the input list's size, not by the count of set flags. ["Tue",
            // "Wed", "Thu"] gives "Tue-Thu", and seven entries give "Daily".
            when (dayList.size) {
                1 -> Weekday.values()[start].getShortName()
                7 -> "Daily"
                else -> "${Weekday.values()[start].getShortName()}-${Weekday.values()[end].getShortName()}"
            }
        } else {
            // Non-contiguous days are joined by their codes, so ["Mon", "Wed", "Fri"] gives
            // "M,W,F".
            daysMask.indices
                .filter { daysMask[it] == '1' }
                .map { Weekday.values()[it].getCode() }
                .joinToString(",")
        }
    }

    fun formatDaysAndTime(dayList: List<String>, timeString: String): String {
        var result = formatDaysSummary(dayList)
        val timeDate = LibsCommon.parseDate(timeString)
        timeDate?.let {
            val timeFormatted = DateFormat.format("h:mm a", it)
            // The separator is added only when a day summary exists, so the result is "Mon-Fri |
            // 7:30 PM", or just "7:30 PM".
            if (result.isNotEmpty()) result += " | "
            result += timeFormatted
        }
        return result
    }

    /**
     * Returns null rather than false when the string cannot be parsed, so callers can tell
     * "unknown" from "not past".
     */
    fun isPastTime(timeString: String): Boolean? {
        val dt = LibsCommon.parseDate(timeString) ?: return null
        val now = Date()
        return dt.before(now)
    }

    fun openLesson(
        context: Context,
        lessonItem: MasterclassUILessonItem,
        selectedGroup: MasterclassDashboardGroupWithLesson,
        position: Int,
        source: String?,
        openedFrom: String,
        screen: String,
        prevScreen: String,
    ) {
        // The link path is tried only for live lessons, or past lessons with a video ID, that are
        // flagged as YouTube and carry a link. The value is whatever openVideoLink returns, and it
        // stays null on every other path.
        val pastYouTubeVideo: Boolean? =
            if (lessonItem.isLiveAsPerLessonSchedule || lessonItem.isVideoModuleLive
                || (isPastTime(lessonItem.startTime ?: "") == true && !lessonItem.videoID.isNullOrEmpty())
            ) {
                if (lessonItem.isYoutubeVideo) {
                    if (!lessonItem.youtubeVideoLinkIfExists.isNullOrEmpty()) {
                        // Track: masterclass video starting
                        trackYoutubeRedirect(
                            context,
                            lessonItem,
                            selectedGroup,
                            position,
                            source,
                            screen,
                            prevScreen
                        )
                        // The analytics event is sent just before this call, whatever the call
                        // returns.
                        BaseCommonUtil.openVideoLink(context, lessonItem.youtubeVideoLinkIfExists)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

        // Live lessons get a live bundle and all others get a video bundle. In both,
        // fromContentTab is true only when source is non-empty, and a missing ID becomes "".
        val routeObject: Any =
            if (lessonItem.isLiveAsPerLessonSchedule || lessonItem.isVideoModuleLive) {
                MasterclassLiveBundle(
                    lessonId = lessonItem._id ?: "",
                    mcSeriesId = lessonItem.mcSeriesId ?: "",
                    mcSeriesName = lessonItem.mcSeriesName ?: "",
                    pitchCID = lessonItem.pitchCID,
                    videoID = lessonItem.videoID ?: "",
                    enrolled = lessonItem.isSeriesEnrolledByUser == false,
                    fromContentTab = source.isNullOrEmpty().not(),
                    contentSortKey = source,
                    groupID = selectedGroup._id,
                    groupName = selectedGroup.title,
                    openedFrom = openedFrom
                )
            } else {
                MasterclassVideoBundle(
                    lessonId = lessonItem._id ?: "",
                    videoID = lessonItem.videoID ?: "",
                    mcSeriesId = lessonItem.mcSeriesId ?: "",
                    mcSeriesName = lessonItem.mcSeriesName ?: "",
                    pitchCID = lessonItem.pitchCID,
                    contentTabSort = source,
                    fromContentTab = source.isNullOrEmpty().not(),
                    groupID = selectedGroup._id,
                    groupName = selectedGroup.title
                )
            }
        // The in-app module opens unless the YouTube link call returned exactly true, so a null or
        // false result still falls back to the in-app route.
        if (pastYouTubeVideo != true) {
            MasterclassModule.initMasterclassModule(Pair(context, routeObject))
        }
    }

    private fun trackYoutubeRedirect(
        context: Context,
        item: MasterclassUILessonItem,
        lesson: MasterclassDashboardGroupWithLesson,
        position: Int,
        source: String?,
        screen: String,
        prevScreen: String
    ) {
        // The arguments are positional, so their order must match the attributes constructor.
        // Missing series, video, lesson and group fields are sent as empty strings, and the method
        // is fixed as "YT Redirect".
        val attrs = MasterClassVideoStartedEventAttributes(
            item.mcSeriesId ?: "",
            item.videoID ?: "",
            screen,
            prevScreen,
            null,
            null,
            "YT Redirect",
            item.mcSeriesName ?: "",
            item.lessonName ?: "",
            null,
            null,
            lesson.title ?: "",
            lesson._id ?: "",
            source ?: ""
        )
        val event =
            MasterclassVideoStartedEvent(attrs)
        Analytics.trackEvent(event, context)
    }

    fun formatMonthDay(date: Date?): String {
        return if (date != null) {
            // "MMM dd" gives a short month and a zero-padded day, such as "Mar 05"; a null date
            // gives "".
            DateFormat.format("MMM dd", date).toString()
        } else {
            ""
        }
    }

    fun formatWeekday(date: Date?): String {
        return if (date != null) {
            // "EEE" gives the short weekday name for the device locale; a null date gives "".
            DateFormat.format("EEE", date).toString()
        } else {
            ""
        }
    }

    // Parse a color string and return the integer color.
    // Returns null if parsing fails (invalid format).
    fun parseColorOrNull(s: String?): Int? {
        return try {
            Color.parseColor(s)
        } catch (_: Exception) {
            null
        }
    }
}
