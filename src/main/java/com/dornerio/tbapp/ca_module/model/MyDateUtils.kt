/*
 * Converts dates between Date, Calendar and text in two short-year patterns, and builds and reads
 * period keys of the form "w{week}m{month}y{year}" or "m{month}y{year}". In these keys the month
 * is the 0-based Calendar month, and each month is split into four 8-day weeks. The dashed
 * "yy-MM-dd" formatter and the slashed "yy/MM/dd" formatter are created on first use and kept in
 * the object's fields, so all callers share one instance of each. getWeekString, getMonthString
 * and getDateString build keys; getType, getStartDate and getEndDate turn a key back into dashed
 * date strings for the display and range checks further down. Most parsing helpers let
 * ParseException propagate, while serverDateToJava and dateFormatChange fall back to null or to
 * the original string.
 */
package com.dornerio.tbapp.ca_module.model

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.annotation.IntDef
import com.dornerio.tbapp.libs.LibsCommon
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
object MyDateUtils {

    const val BEFORE = 1
    const val SAME = 0
    const val AFTER = 2
    val dateFormatDash : String = "yy-MM-dd"
    val dateFormatSlash: String ="yy/MM/dd"
    /**
     * Lint uses this annotation to limit an annotated Int to BEFORE, SAME or AFTER; it has no
     * effect at runtime.
     */
    @IntDef(BEFORE, SAME, AFTER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CompareDate

    /**
     * Cached by UrlDateFormat(); it stays null until that function is first called.
     */
    @SuppressLint("SimpleDateFormat")
    private var sdf: SimpleDateFormat? = null

    private var urlDateFormat: SimpleDateFormat? = null

    /**
     * Creates the dashed formatter once and then returns the same instance each time, so the
     * "server" date text used across this object is always two-digit year, month and day.
     */
    fun ServerDateFormat(): SimpleDateFormat {
        if (urlDateFormat == null) {
            urlDateFormat = SimpleDateFormat(dateFormatDash, Locale.US)
        }
        return urlDateFormat!!
    }

    /**
     * Returns the raw Date.compareTo result: negative when the first date is earlier, 0 when
     * equal, positive when later. Both strings must be dashed, or parse throws.
     */
    fun compareDate(dateString1: String, dateString2: String): Int {
        val formatter = ServerDateFormat()
        val date1 = formatter.parse(dateString1)
        val date2 = formatter.parse(dateString2)

        return date1.compareTo(date2)
    }

    /**
     * Compares calendar days only, using the default time zone, so 09:00 and 23:00 on the same day
     * count as equal.
     */
    fun compareDate(date1: Date, date2: Date): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return format.format(date1) == format.format(date2)
    }

    /**
     * Steps back one month before building the key, so a latest date in March gives "m1y" plus
     * that year; from January, the add rolls the year back too.
     */
    fun getLatestMonthDateString(latestDate: Date): String {
        val cal: Calendar = GregorianCalendar(Locale.US)

        cal.time = latestDate
        cal.add(Calendar.MONTH, -1)
        return generateStringFor(cal[Calendar.MONTH], cal[Calendar.YEAR])
    }

    /**
     * Any failure, whether a bad pattern or unparsable text, is swallowed, and the input string is
     * returned unchanged.
     */
    fun dateFormatChange(dateString: String, fromFormat: String, toFormat: String): String {
        var formatedDateString = dateString
        try {
            val inputformat = SimpleDateFormat(fromFormat, Locale.US)
            val oldDate = inputformat.parse(dateString)

            val outputformat = SimpleDateFormat(toFormat, Locale.US)
            formatedDateString = outputformat.format(oldDate)
        } catch (exp: Exception) {
            // keep the original string when it cannot be converted
        }
        return formatedDateString
    }

    /**
     * The same pattern is used to parse and to format, so the output keeps the input's layout; for
     * example "24-02-28" with "yy-MM-dd" gives "24-02-29".
     */
    fun getNextDate(date: String, format: String): String {
        var newDate = ""
        val c = Calendar.getInstance()
        val df = SimpleDateFormat(format, Locale.US)
        val d = df.parse(date)
        c.time = d
        c.add(Calendar.DATE, 1)
        newDate = df.format(c.time)
        return newDate
    }

    /**
     * A negative days value moves backward; Calendar.add carries across month and year boundaries.
     */
    fun addDaysToDate(date: String, format: String, days: Int): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(format, Locale.US)
        calendar.time = simpleDateFormat.parse(date)
        calendar.add(Calendar.DATE, days)
        return simpleDateFormat.format(calendar.time)
    }

    fun addDaysInDate(oldDate: Date, days: Int): Date {
        val c = Calendar.getInstance()
        c.time = oldDate
        c.add(Calendar.DATE, days)
        return c.time
    }


    /**
     * Builds the weekly key; month is expected to be 0-based, so week 2 of March in year Y is
     * "w2m2yY".
     */
    fun generateStringFor(week: Int, month: Int, year: Int): String {
        return "w" + week + "m" + month + "y" + year
    }

    fun generateStringFor(month: Int, year: Int): String {
        return "m" + month + "y" + year
    }

    /**
     * Looks at the date eight days before latestDate, i.e. the previous 8-day week, and finds its
     * week number within its own month.
     */
    fun getLatestWeekDateString(latestDate: Date): String {
        val cal: Calendar = GregorianCalendar(Locale.US)
        cal.time = latestDate
        cal.add(Calendar.DATE, -8)
        // Integer ceiling of day/8: days 1–8 give week 1, 9–16 week 2, 17–24 week 3 and 25–31 week
        // 4. For example, latest day 20 minus 8 is day 12, and 12/8 = 1 with remainder 4, so week
        // 2.
        val week = cal[Calendar.DATE] / 8 + (if (cal[Calendar.DATE] % 8 == 0) 0 else 1)
        return generateStringFor(week, cal[Calendar.MONTH], cal[Calendar.YEAR])
    }

    fun convertDateToString(date: Date, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        return dateFormat.format(date)
    }

    fun convertStringToDate(date: String, format: String): Date {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        return dateFormat.parse(date)
    }

    @Throws(ParseException::class)
    fun convertStringToCalendar(date: String, dateFormat: String): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat(dateFormat, Locale.US).parse(date)
        return calendar
    }

    /**
     * Despite "Next", this gives the day before. It throws if the input is empty or unparsable,
     * because serverDateToJava then returns null.
     */
    fun getNextUrlDate(servesOnDate: String): String {
        val cal = Calendar.getInstance()
        cal.time = serverDateToJava(servesOnDate)
        cal.add(Calendar.DATE, -1)
        return ServerDateFormat().format(cal.time)
    }

    fun getPreviousDate(date: String, format: String): String {
        var newDate = ""
        val c = Calendar.getInstance()
        val df = SimpleDateFormat(format, Locale.US)
        val d = df.parse(date)
        c.time = d
        c.add(Calendar.DATE, -1)
        newDate = df.format(c.time)
        return newDate
    }

    /**
     * Positive when d1 is in the past. TimeUnit truncates toward zero, so 47 hours ago counts as 1
     * day.
     */
    fun getDifferenceFromToday(d1: Date): Long {
        val d2 = Date()
        val diffInMillis = d2.time - d1.time

        return TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * Whole days and the leftover whole hours are taken from the millisecond gap; minutes and
     * seconds are dropped.
     */
    fun getDateDifferenceCeil(endDate: Date, startDate: Date): Int {
        var different = endDate.time - startDate.time
        val hoursInMilli = 1000L * 60 * 60
        val daysInMilli = 24 * hoursInMilli
        val elapsedDays = different / daysInMilli
        different %= daysInMilli
        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        // days and hours are joined as "days.hours" and rounded up
        val sign = if (endDate.time < startDate.time) "-" else ""
        // The hours become decimal digits, not a fraction of a day. 2 days 5 hours gives "2.5",
        // which rounds up to 3; 2 days 0 hours gives "2.0", which stays 2. A gap of minus 3 hours
        // gives "-0.3", which becomes 0.
        return Math.ceil("$sign${Math.abs(elapsedDays)}.${Math.abs(elapsedHours)}".toDouble()).toInt()
    }

    /**
     * Reads the week and month out of a weekly key and returns, for example, "Week 2, Mar" in the
     * device locale. The year in the key is ignored.
     */
    fun getDateWeeklyText(dateString: String): String {
        val cal: Calendar = GregorianCalendar(Locale.US)
        val b: StringBuilder = StringBuilder(dateString).delete(0, 1)
        var index = b.indexOf("m")
        val week = b.substring(0, index)
        b.delete(0, index + 1)
        index = b.indexOf("y")
        val month = b.substring(0, index)
        // The day is set to the 1st before the month, so a shorter month does not roll forward
        // into the next month.
        cal[Calendar.DATE] = 1
        cal[Calendar.MONTH] = Integer.parseInt(month)
        val sdf = SimpleDateFormat("MMM", Locale.getDefault())
        return "Week " + week + ", " + sdf.format(cal.time)
    }


    fun getEndDayOfWeek(weekMonthString: String): String{
        return dateFormatChange(getEndDate(weekMonthString, 1), dateFormatDash, "dd MMM")
    }



    /**
     * An empty key gives "". Type 1 reads "w..m..y.." and type 2 reads "m..y..". Any other type
     * also yields "".
     */
    fun getStartDate(weekMonthString: String, type: Int): String {

        var startDate = ""
        if (!TextUtils.isEmpty(weekMonthString)) {
            var index: Int
            val b: StringBuilder = StringBuilder(weekMonthString)
            var month: String
            var week: String
            val cal: Calendar = GregorianCalendar(Locale.US)
            b.delete(0, 1)
            if (type == 1) {
                index = b.indexOf("m")
                week = b.substring(0, index)
                b.delete(0, index + 1)
                index = b.indexOf("y")
                month = b.substring(0, index)
                b.delete(0, index + 1)
                // First day of the 8-day week: week 3 gives 8*2+1 = 17.
                cal[Calendar.DATE] = 8 * (Integer.parseInt(week) - 1) + 1
                cal[Calendar.MONTH] = Integer.parseInt(month)
                cal[Calendar.YEAR] = Integer.parseInt(b.toString())
                startDate = javaToServerDate(cal.time)
            } else if (type == 2) {
                index = b.indexOf("y")
                month = b.substring(0, index)
                b.delete(0, index + 1)
                cal[Calendar.DATE] = 1
                cal[Calendar.MONTH] = Integer.parseInt(month)
                cal[Calendar.YEAR] = Integer.parseInt(b.toString())
                startDate = javaToServerDate(cal.time)
            }
        }
        return startDate
    }

    /**
     * The mirror of getStartDate: it returns the last dashed date of the weekly (type 1) or
     * monthly (type 2) period, or "" for other types. It has no empty-string guard, so an empty
     * key throws.
     */
    fun getEndDate(weekMonthString: String, type: Int): String {
        val b = StringBuilder(weekMonthString)
        var month: String
        val year: String
        var index: Int
        var date: Int
        val cal: Calendar = GregorianCalendar(Locale.US)
        var endDate = ""
        b.delete(0, 1)
        when (type) {
            1 -> {
                index = b.indexOf("m")
                val month1 = b.substring(0, index)
                b.delete(0, index + 1)
                index = b.indexOf("y")
                val mon = b.substring(0, index)
                b.delete(0, index + 1)
                cal[Calendar.DATE] = 1
                cal[Calendar.MONTH] = Integer.parseInt(mon)
                cal[Calendar.YEAR] = Integer.parseInt(b.toString())
                // The week number times 8 gives the last day of that week: week 2 gives day 16.
                date = 8 * Integer.parseInt(month1)
                // Only week 4 reaches 32. The month's real last day is then found by going to the
                // 1st of the next month and stepping back one day, which handles 28-, 29-, 30- and
                // 31-day months.
                if (date == 32) {
                    cal.add(Calendar.MONTH, 1)
                    cal[Calendar.DATE] = 1
                    cal.add(Calendar.DATE, -1)
                } else {
                    cal[Calendar.DATE] = date
                }
                endDate = javaToServerDate(cal.time)
                return endDate
            }
            2 -> {
                index = b.indexOf("y")
                month = b.substring(0, index)
                b.delete(0, index + 1)
                year = b.toString()
                cal[Calendar.DATE] = 1
                // Goes to the 1st of the following month and then back one day. For month 11, the
                // lenient calendar turns month 12 into January of the next year, so the result is
                // 31 December.
                cal[Calendar.MONTH] = Integer.parseInt(month) + 1
                cal[Calendar.YEAR] = Integer.parseInt(year)
                cal.add(Calendar.DATE, -1)
                endDate = javaToServerDate(cal.time)
                return endDate
            }
        }
        return endDate
    }

    fun javaToServerDate(date: Date): String {
        return ServerDateFormat().format(date)
    }

    /**
     * Returns null for empty text or text that is not dashed, after logging the ParseException,
     * instead of throwing.
     */
    fun serverDateToJava(str: String): Date? {
        if (TextUtils.isEmpty(str)) {
            return null
        }
        var javaDate: Date? = null
        try {
            javaDate = ServerDateFormat().parse(str)
        } catch (e: ParseException) {
            LibsCommon.logException(e)
        }

        return javaDate
    }

    fun getYear(servesOn: String): String {
        val date = ServerDateFormat().parse(servesOn)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return "" + calendar.get(Calendar.YEAR)
    }

    /**
     * The month is 0-based as returned by Calendar, so a March date gives "2", matching the month
     * part of the keys.
     */
    fun getMonthNumber(servesOn: String): String {
        val date = ServerDateFormat().parse(servesOn)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return "" + calendar.get(Calendar.MONTH)
    }

    fun getMonth(servesOn: String): String {
        val date = ServerDateFormat().parse(servesOn)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val monthName = SimpleDateFormat("MMMM").format(calendar.time)
        return monthName
    }

    fun getWeekOfMonth(servesOn: String): String {
        val date = ServerDateFormat().parse(servesOn)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // With a minimum of one day, the week holding the 1st of the month is always week 1,
        // however few of its days fall in this month.
        calendar.minimalDaysInFirstWeek = 1
        val weekNumber = calendar.get(Calendar.WEEK_OF_MONTH)
        return "" + weekNumber
    }

    /**
     * The month is 0-based. Only year, month and day are set, and the rest of the current time is
     * not printed by the yy/MM/dd pattern.
     */
    fun getDateInUrlFormat(year: Int, month: Int, dayOfMonth: Int): String {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return UrlDateFormat().format(cal.time)
    }

    /**
     * Returns date in server format (dashed)
     */
    fun getDateInDashedFormat(year: Int, month: Int, dayOfMonth: Int): String {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return ServerDateFormat().format(cal.time)
    }

    /**
     * Formats with a four-digit year in US English, for example "05 March, 2024". It throws when
     * the input cannot be parsed.
     */
    fun getCardDisplayDate(servesOnDate: String): String {
        val sdf = SimpleDateFormat("dd MMMM, yyyy", Locale.US)
        val javaDate = serverDateToJava(servesOnDate)
        return sdf.format(javaDate)
    }

    @SuppressLint("SimpleDateFormat")
    fun UrlDateFormat(): SimpleDateFormat {
        if (sdf == null) {
            sdf = SimpleDateFormat(dateFormatSlash, Locale.US)
        }
        return sdf!!
    }

    /**
     * Today's date in the same layout as dateFormatSlash, built with a new formatter on each read.
     */
    val currentDate: String
        get() {
            val cal = Calendar.getInstance()
            return SimpleDateFormat("yy/MM/dd", Locale.US).format(cal.time)
        }

    fun getMonthString(date: Date): String {
        val cal: Calendar = GregorianCalendar(Locale.US)
        cal.time = date
        return generateStringFor(cal[Calendar.MONTH], cal[Calendar.YEAR])
    }

    /**
     * Uses the same day/8 ceiling as getLatestWeekDateString, but for the given date itself: day 8
     * is week 1 and day 9 is week 2.
     */
    fun getWeekString(date: Date): String {
        val cal: Calendar = GregorianCalendar(Locale.US)
        cal.time = date
        val week =
            cal[Calendar.DATE] / 8 + if (cal[Calendar.DATE] % 8 == 0) 0 else 1
        return generateStringFor(week, cal[Calendar.MONTH], cal[Calendar.YEAR])
    }

    /**
     * Returns "" when the two dates fall in different months. Only the month field is compared,
     * not the year.
     */
    fun getDateString(startDateString: String, endDateString: String): String {
        var dateString = ""
        val startDate: Calendar = GregorianCalendar(Locale.US)
        startDate.time = serverDateToJava(startDateString)
        val endDate: Calendar = GregorianCalendar(Locale.US)
        endDate.time = serverDateToJava(endDateString)

        val daysNumber =
            ((endDate.timeInMillis - startDate.timeInMillis) / (1000L * 60 * 60 * 24)).toInt()
        if (startDate[Calendar.MONTH] == endDate[Calendar.MONTH]) {
            dateString += "m" + startDate[Calendar.MONTH] + "y" + startDate[Calendar.YEAR]
            // Spans of at most 8 days also get a week prefix, taken from the start date's day,
            // giving "w{week}m{month}y{year}"; longer spans keep the month-only key.
            if (daysNumber <= 8) {
                val week =
                    startDate[Calendar.DATE] / 8 + if (startDate[Calendar.DATE] % 8 == 0) 0 else 1
                dateString = "w$week$dateString"
            }
        }
        return dateString
    }

    fun getTimeFromTimeStamp(time: String?): Date {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"))
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // The parser uses a calendar in the Asia/Calcutta zone, and the 'Z' is matched as a
        // literal letter. The timestamp is therefore read as that zone's local time, not as UTC.
        sdf.calendar = calendar
        calendar.time = sdf.parse(time)
        return calendar.time
    }

    /**
     * The input is in epoch seconds, so it is multiplied by 1000. The result is a relative phrase
     * such as "5 minutes ago", at least minute-granular.
     */
    fun getReadableDateStringWithYear(time: Long): String {
        val date = Date(time * 1000)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Formatting and then parsing with the same pattern and zone gives back the same instant.
        val parsedDate = sdf.parse(sdf.format(date))
        return DateUtils.getRelativeTimeSpanString(
            parsedDate.time,
            Calendar.getInstance().timeInMillis,
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    fun getReadableDateString(date: Date, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }
    fun getContentStartDate(latestDate: Date): Date {
        // 31536000000 ms is 365 × 24 × 60 × 60 × 1000, so the result is exactly 365 days earlier.
        return Date(latestDate.getTime() - 31536000000L);
    }
    fun getNextDate(date: Date): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, 1)
        return c.time
    }

    fun getPreviousDate(date: Date): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, -1)
        return c.time
    }

    /**
     * An empty string gives the current moment. Non-empty text must be dashed, otherwise the !!
     * throws NullPointerException.
     */
    fun getContentStartDate(latestDate: String): Date {
        val date: Date
        date = if (TextUtils.isEmpty(latestDate)) {
            Date()
        } else {
            val latest = serverDateToJava(latestDate)
            getContentStartDate(latest!!)
        }
        return date
    }
    fun getFirstDayOfWeek(weekMonthString: String): String {
        return dateFormatChange(getStartDate(weekMonthString, 1), dateFormatDash, "dd MMM")
    }

    fun getQuizTitle(date: String): String{
        return dateFormatChange(date, dateFormatDash, "dd MMMM") + " Quiz"
    }

    /**
     * Maps a key to the type code used by getStartDate and getEndDate: "w…" gives 1, "m…" gives 2,
     * and anything else gives 0, which is treated as a plain dashed date.
     */
    fun getType(linkedQuizDate : String): Int{
        if(linkedQuizDate.startsWith("w")){
            return 1
        } else if (linkedQuizDate.startsWith("m")){
            return 2
        }
        return 0
    }
    /**
     * Turns a dashed date into a label such as "Week 2, Mar" by way of its weekly key.
     */
    fun getBookmarkQueString(servesOn: String): String{
        return getDateWeeklyText(getWeekExact(servesOn))
    }

    fun getWeekExact(servesOn: String): String {
        return getWeekString(convertStringToDate(servesOn, dateFormatDash) )
    }

    /**
     * Uses the period's last day (or the date itself for type 0) and checks whether it lies before
     * latestDate. Text that cannot be resolved gives false.
     */
    fun isWithinSupportedDaysRange(dateWeekMonthString: String, latestDate: Date): Boolean {
        val type: Int = getType(dateWeekMonthString)
        val endDate: Date? = if(type == 0){
            serverDateToJava(dateWeekMonthString)
        } else {
            serverDateToJava(getEndDate(dateWeekMonthString, type))
        }
        if (endDate==null){
            return false;
        }
        val diff: Long = latestDate.time - endDate.time
        // Strictly positive and less than 365 days in milliseconds: an end time equal to
        // latestDate, or one full 365 days earlier, is rejected.
        return (diff in 1..31535999999) // less than 365 days
    }


}
