/*
 * Converts server timestamp strings, Date and Calendar values and display text into one another,
 * and does date arithmetic such as adding days or minutes, putting a time into today, yesterday or
 * tomorrow, and splitting durations into days, hours, minutes and seconds. All the work lives in
 * the nested DateFormatter, which has no fields; the static initializer builds one instance,
 * publishes it as both companion and Companion, and several static methods at the bottom forward
 * to it. Server strings are parsed through LibsCommon and then formatted with a SimpleDateFormat
 * created inside the call, in the device time zone and default locale unless a pattern pins
 * Locale.US or ENGLISH. The *WithDefaults statics take a bit mask whose set bits swap arguments
 * for defaults before calling the matching instance method. Most failures come back as an empty
 * string, null or the current date instead of an exception, but some parse methods let
 * ParseException through.
 */
package com.dornerio.tbapp.libs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import kotlin.Triple;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtil {
    /**
     * Set once in the static initializer and never reassigned; it is the receiver for every static
     * forwarding method below and for the internal calls to parseIsoDate and formatWeekdayShort.
     */
    public static final DateFormatter companion;
    /**
     * Refers to the same instance as companion, not a second formatter, so either name can be used
     * interchangeably.
     */
    public static final DateFormatter Companion;

    /**
     * Day, month and four-digit year separated by dashes; parseDashDate and formatDashDateLong
     * expect input in exactly this layout.
     */
    public static final String DATE_PATTERN = "dd-MM-yyyy";

    /**
     * Keeps no state between calls; each method that formats creates its own SimpleDateFormat, so
     * no formatter instance is shared between callers or threads.
     */
    public static final class DateFormatter {
        public DateFormatter() {
        }

        /**
         * Copies the date into a fresh device-zone Calendar and zeroes HOUR_OF_DAY (11), MINUTE
         * (12), SECOND (13) and MILLISECOND (14), giving local midnight at the start of that day;
         * the argument Date is left as it was.
         */
        public final Date startOfDay(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            return calendar.getTime();
        }

        /**
         * Sets the same four Calendar fields as startOfDay to their largest values, giving
         * 23:59:59.999 local time, so a range built from the two methods includes both ends of the
         * day.
         */
        public final Date endOfDay(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
            return calendar.getTime();
        }

        /**
         * Compares DAY_OF_YEAR (6) and YEAR (1) in the device zone, so the time of day is ignored,
         * but two instants one minute apart on either side of local midnight count as different
         * days.
         */
        public final boolean isSameDay(Date date1, Date date2) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar.setTime(date1);
            calendar2.setTime(date2);
            if (calendar.get(6) == calendar2.get(6) && calendar.get(1) == calendar2.get(1)) {
                return true;
            }
            return false;
        }

        /**
         * Reads the text returned by LibsCommon.convertTime at fixed positions: the day at 0–2, a
         * three-letter month name at 3–6 and the year at 7–11, so it depends on that layout. It
         * reassembles them as year-month-day with the month name turned into two digits; a month
         * name not in the table puts "-1" in the middle.
         */
        public final String formatServerDateIso(String time) {
            String convertedTime = LibsCommon.convertTime(LibsCommon.parseServerTime(time));
            String substring = convertedTime.substring(0, 2);
            String substring2 = convertedTime.substring(3, 6);
            String substring3 = convertedTime.substring(7, 11);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(substring3);
            stringBuilder.append("-");
            stringBuilder.append(monthNameToNumber(substring2));
            stringBuilder.append("-");
            stringBuilder.append(substring);
            return stringBuilder.toString();
        }

        /** A duration in minutes as hours and minutes: 90 gives "1 hr 30 min", 45 "45 min", 120 "2 hr". */
        public final String formatDuration(int minutes) {
            int hours = minutes / 60;
            return hours == 0 ? minutes + " min" : minutes % 60 == 0 ? hours + " hr" : hours + " hr " + minutes % 60 + " min";
        }

        /**
         * Turns the gap between two dates into colon-separated text: days, then two-digit hours
         * and minutes, then two-digit seconds. A day count or an hour or minute value of zero is
         * not written. It also prints the inputs and the breakdown to standard output, exactly as
         * printDuration does.
         */
        public final String formatDuration(Date startDate, Date endDate) {
            long different = endDate.getTime() - startDate.getTime();
            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);
            // The single constant 60 serves as both the seconds-per-minute and minutes-per-hour
            // factor, from which the minute, hour and day lengths in milliseconds are built.
            long seconds = 60;
            long minutesInMilli = seconds * 1000L;
            long hoursInMilli = seconds * minutesInMilli;
            long daysInMilli = 24 * hoursInMilli;
            // Each unit is the quotient of what is left after removing the larger unit. For a
            // 90,061,000 ms gap this gives 1 day, 1 hour, 1 minute and 1 second, and the method
            // returns "1:01:01:01".
            long elapsedDays = different / daysInMilli;
            long afterDays = different % daysInMilli;
            long elapsedHours = afterDays / hoursInMilli;
            long afterHours = afterDays % hoursInMilli;
            long elapsedMinutes = afterHours / minutesInMilli;
            long elapsedSeconds = afterHours % minutesInMilli / 1000L;
            System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", Long.valueOf(elapsedDays),
                    Long.valueOf(elapsedHours), Long.valueOf(elapsedMinutes), Long.valueOf(elapsedSeconds));
            String str = "";
            // The day count is never zero-padded and is followed by a colon, so 3 days comes out
            // as "3:".
            if (elapsedDays > 0) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str);
                stringBuilder2.append(elapsedDays);
                stringBuilder2.append(":");
                str = stringBuilder2.toString();
            }
            if (elapsedHours > 0) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(str);
                // Single-digit hours get a leading zero so that the field is always two characters
                // wide; the minute branch below does the same.
                if (elapsedHours >= 10) {
                    stringBuilder3.append(elapsedHours);
                    stringBuilder3.append(":");
                    str = stringBuilder3.toString();
                } else {
                    stringBuilder3.append("0");
                    stringBuilder3.append(elapsedHours);
                    stringBuilder3.append(":");
                    str = stringBuilder3.toString();
                }
            }
            if (elapsedMinutes > 0) {
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(str);
                if (elapsedMinutes >= 10) {
                    stringBuilder4.append(elapsedMinutes);
                    stringBuilder4.append(":");
                    str = stringBuilder4.toString();
                } else {
                    stringBuilder4.append("0");
                    stringBuilder4.append(elapsedMinutes);
                    stringBuilder4.append(":");
                    str = stringBuilder4.toString();
                }
            }
            // For any non-negative gap the remainder arithmetic keeps seconds at zero or above, so
            // the seconds field is always appended; only a negative gap can make it negative and
            // end the string early.
            if (elapsedSeconds < 0) {
                return str;
            }
            StringBuilder stringBuilder5 = new StringBuilder();
            stringBuilder5.append(str);
            if (elapsedSeconds >= 10) {
                stringBuilder5.append(String.valueOf(elapsedSeconds));
            } else {
                stringBuilder5.append("0");
                stringBuilder5.append(elapsedSeconds);
            }
            return stringBuilder5.toString();
        }

        /**
         * Splits milliseconds into hours, the minutes left over within the hour, and the seconds
         * left over within the minute. Hours are not wrapped at 24: 3,723,000 ms gives (1, 2, 3)
         * and 90,000,000 ms gives (25, 0, 0).
         */
        public final Triple<Long, Long, Long> splitDuration(long millis) {
            return new Triple<>(Long.valueOf(TimeUnit.MILLISECONDS.toHours(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
        }

        /**
         * Uses the same split as splitDuration, printed as zero-padded pairs with spaced colons,
         * so 3,723,000 ms gives "01 : 02 : 03". Hours above 99 simply take more digits.
         */
        public final String formatHoursMinutesSeconds(long millis) {
            return String.format("%02d : %02d : %02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))});
        }

        /**
         * Short month name, comma and four-digit year in the default locale; an exception during
         * formatting gives "" instead of propagating.
         */
        public final String formatMonthYear(Date date) {
            try {
                return new SimpleDateFormat("MMM, yyyy").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Builds the ordinal day with its trailing space, the short month, a comma and space, the
         * year only when it differs from the current one, a space, and the full weekday. For a
         * date in the current year the year part is empty, so the comma is followed directly by
         * the two spaces.
         */
        public final String formatDateLong(Date startDate) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(formatDayMonth(startDate));
            stringBuilder.append(", ");
            stringBuilder.append(formatYearIfNotCurrent(startDate));
            stringBuilder.append(" ");
            stringBuilder.append(formatWeekday(startDate));
            return stringBuilder.toString();
        }

        /**
         * Integer division by TimeUnit truncates toward zero, so 90,000,000,000 ns (one and a half
         * minutes) gives 1; the long result is then cast to int.
         */
        public final int nanosToMinutes(long nanos) {
            return (int) TimeUnit.MINUTES.convert(nanos, TimeUnit.NANOSECONDS);
        }

        /**
         * Goes through addTime, which first converts the amount to whole minutes, so any part of
         * the nanoseconds smaller than a minute is dropped.
         */
        public final Date addNanos(Date startDate, long nanos) {
            return addTime(startDate, nanos, TimeUnit.NANOSECONDS);
        }

        /**
         * Picks the deadline in three ways. A null deadlineDate gives the epoch, Date(0). A timed
         * test whose start time passes LibsCommon.isValidServerDate gives that start plus
         * durationMinutes + extraMinutes, ignoring deadlineDate and days. Otherwise the parsed
         * deadlineDate is moved forward by days and then by the same minute sum: with days 1,
         * durationMinutes 60 and extraMinutes 15, the result is one calendar day and 75 minutes
         * after the parsed deadline.
         */
        public final Date computeDeadline(String deadlineDate, int days, int durationMinutes, int extraMinutes, String timedTestStartTime, boolean isTimedTest) {
            Date deadline;
            if (deadlineDate == null) {
                deadline = new Date(0);
            } else if (isTimedTest && LibsCommon.isValidServerDate(timedTestStartTime).booleanValue()) {
                return addTime(LibsCommon.parseServerDateTime(timedTestStartTime), (long) (durationMinutes + extraMinutes), TimeUnit.MINUTES);
            } else {
                deadline = addDays(LibsCommon.parseServerTime(deadlineDate), days);
                if (deadline != null) {
                    deadline = addTime(deadline, (long) (durationMinutes + extraMinutes), TimeUnit.MINUTES);
                } else {
                    deadline = null;
                }
            }
            return deadline;
        }

        /**
         * Each tested bit of mask swaps one argument for a default before computeDeadline runs: 2
         * sets days to 0, 4 sets durationMinutes to 0, 8 sets extraMinutes to 0, 16 sets
         * timedTestStartTime to "", and 32 forces isTimedTest to false. With mask 6, for example,
         * only the day and duration offsets are cleared. deadlineDate is passed through unchanged.
         */
        public static Date computeDeadlineWithDefaults(DateFormatter dateFormatter, String deadlineDate, int days, int durationMinutes, int extraMinutes, String timedTestStartTime, boolean isTimedTest, int mask, Object marker) {
            return dateFormatter.computeDeadline(deadlineDate, (mask & 2) != 0 ? 0 : days, (mask & 4) != 0 ? 0 : durationMinutes, (mask & 8) != 0 ? 0 : extraMinutes, (mask & 16) != 0 ? "" : timedTestStartTime, (mask & 32) == 0 ? isTimedTest : false);
        }

        /**
         * Parses with LibsCommon.parseServerTime and formats with the caller's pattern in English.
         * Any exception, whether from parsing, a bad pattern or a null date, gives "".
         */
        public final String formatServerDateString(String dateString, String formatString) {
            String formatted;
            try {
                Date date = LibsCommon.parseServerTime(dateString);
                formatted = new SimpleDateFormat(formatString, Locale.ENGLISH).format(date);
            } catch (Exception e) {
                e.getMessage();
                formatted = "";
            }
            return formatted;
        }

        /**
         * Parses dd-MM-yyyy in the default zone and passes the result to formatDateLong. A
         * ParseException reaches the caller even though the method declares none; the outer throw
         * only satisfies the compiler, because rethrowUnchecked never returns.
         */
        public final String formatDashDateLong(String string) {
            try {
                Date parsed = new SimpleDateFormat(DateUtil.DATE_PATTERN).parse(string);
                return formatDateLong(parsed);
            } catch (ParseException e) {
                throw rethrowUnchecked(e);
            }
        }

        /**
         * Same dd-MM-yyyy parsing and ParseException handling as formatDashDateLong, returning
         * local midnight of the parsed day.
         */
        public final Date parseDashDate(String string) {
            try {
                return new SimpleDateFormat(DateUtil.DATE_PATTERN).parse(string);
            } catch (ParseException e) {
                throw rethrowUnchecked(e);
            }
        }

        /**
         * Adds days through Calendar field DATE (5), so month and year boundaries roll over, and a
         * negative count moves the date back.
         */
        public final Date addDays(Date currentDate, int days) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(currentDate);
            instance.add(5, days);
            return instance.getTime();
        }

        /**
         * Compares raw epoch milliseconds, so equal instants return true and time zones play no
         * part.
         */
        public final boolean isBeforeOrEqual(Date dateToCheck, Date referenceDate) {
            if (dateToCheck.getTime() - referenceDate.getTime() <= 0) {
                return true;
            }
            return false;
        }

        /**
         * Mask bit 2 replaces referenceDate with the current time, turning the call into a check
         * of whether dateToCheck is at or before now.
         */
        public static boolean isBeforeOrEqualWithDefaults(DateFormatter dateFormatter, Date dateToCheck, Date referenceDate, int mask, Object marker) {
            return dateFormatter.isBeforeOrEqual(dateToCheck, (mask & 2) != 0 ? new Date() : referenceDate);
        }

        /**
         * Builds text of the form: a leading space, the full weekday, a comma and space, the
         * ordinal day with its trailing space, then the full month name in US English. The input
         * string is parsed twice, once here and once inside formatServerTimeWith.
         */
        public final String formatServerTimeLong(String serverTime) {
            Date serverParsedDate = LibsCommon.parseServerTime(serverTime);
            String monthName = formatServerTimeWith(serverTime, "MMMM");
            String formatDayWithOrdinal = formatDayWithOrdinal(serverParsedDate);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" ");
            stringBuilder.append(formatWeekday(serverParsedDate));
            stringBuilder.append(", ");
            stringBuilder.append(formatDayWithOrdinal);
            stringBuilder.append(monthName);
            return stringBuilder.toString();
        }

        /**
         * Twelve-hour time with an am/pm marker in the default locale; formatting errors give "".
         */
        public final String formatDateTimeShort(Date date) {
            try {
                return new SimpleDateFormat("MMM dd hh:mm aaa").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * A null result from parseServerTime, or any exception, including one from an invalid
         * pattern, gives "" rather than an exception.
         */
        public final String formatServerTimeWith(String date, String format) {
            try {
                DateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
                Date parsed = LibsCommon.parseServerTime(date);
                if (parsed == null) {
                    return "";
                }
                return simpleDateFormat.format(parsed);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Has no try or null check, so anything that goes wrong in parsing or formatting reaches
         * the caller.
         */
        public final String formatFullWeekdayDate(String date) {
            Date parsed = LibsCommon.parseServerTime(date);
            return new SimpleDateFormat("EEEE, MMM dd, yyyy").format(parsed);
        }

        public final int millisToDays(long millis) {
            return (int) (millis / 86400000) / 1000000;
        }

        /**
         * formatYear returns "" when formatting fails, and the length check keeps that empty
         * string away from Integer.parseInt. The year is compared with the current year in the
         * device zone.
         */
        public final String formatYearIfNotCurrent(Date startDate) {
            int currentYear = Calendar.getInstance().get(1);
            String formatYear = formatYear(startDate);
            if (formatYear.length() > 0 && (Integer.parseInt(formatYear) > currentYear || Integer.parseInt(formatYear) < currentYear)) {
                return formatYear;
            }
            return "";
        }

        /**
         * The ordinal part already ends with a space, so the month name from
         * LibsCommon.getReadableDateString follows it directly without another separator.
         */
        public final String formatDayMonth(Date startDate) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(formatDayWithOrdinal(startDate));
            stringBuilder.append(LibsCommon.getReadableDateString(startDate, "MMM"));
            return stringBuilder.toString();
        }

        public final String formatMonthShort(Date date) {
            try {
                return new SimpleDateFormat("MMM", Locale.ENGLISH).format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The amount is converted to whole minutes and cast to int before being added to
         * Calendar.MINUTE (12), so parts smaller than a minute are dropped; 90 seconds in any unit
         * adds 1 minute.
         */
        public final Date addTime(Date initialTime, long amount, TimeUnit timeUnit) {
            int convert = (int) TimeUnit.MINUTES.convert(amount, timeUnit);
            Calendar instance = Calendar.getInstance();
            instance.setTime(initialTime);
            instance.add(12, convert);
            return instance.getTime();
        }

        public final String formatWeekday(Date date) {
            try {
                return new SimpleDateFormat("EEEE").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        public final String formatDateTimeFull(Date date) {
            try {
                return new SimpleDateFormat("MMM dd, yyyy HH:mm:ss").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Four-digit year in the default zone; formatYearIfNotCurrent relies on the "" returned
         * when formatting fails.
         */
        public final String formatYear(Date date) {
            try {
                return new SimpleDateFormat("yyyy").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The suffix depends only on the exact day number: 1, 21 and 31 take "st", 2 and 22 "nd",
         * 3 and 23 "rd", and every other day, including 11, 12 and 13, takes "th". The trailing
         * space after the suffix is part of the result, so callers append the month name directly.
         */
        public final String formatDayWithOrdinal(Date date) {
            String day = LibsCommon.getReadableDateString(date, "d");
            if (Integer.parseInt(day) == 1 || Integer.parseInt(day) == 21 || Integer.parseInt(day) == 31) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(day);
                stringBuilder.append("st ");
                day = stringBuilder.toString();
            } else if (Integer.parseInt(day) == 2 || Integer.parseInt(day) == 22) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(day);
                stringBuilder2.append("nd ");
                day = stringBuilder2.toString();
            } else if (Integer.parseInt(day) == 3 || Integer.parseInt(day) == 23) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(day);
                stringBuilder3.append("rd ");
                day = stringBuilder3.toString();
            } else {
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(day);
                stringBuilder4.append("th ");
                day = stringBuilder4.toString();
            }
            return day;
        }

        /**
         * Days and hours are both measured from the raw difference, so "1 hours" needs at least
         * 60 minutes to have passed. A future time gives negative values and falls through to
         * seconds.
         */
        public final String formatTimeAgo(String time, boolean shortForm) {
            if (time != null) {
                // parseIsoDate returns null for text that does not match its patterns, so
                // unparseable input, like null input, gives "".
                Date parseIsoDate = DateUtil.companion.parseIsoDate(time);
                if (parseIsoDate != null) {
                    long timeMillis = parseIsoDate.getTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    long toHours = TimeUnit.MILLISECONDS.toHours(timeMillis);
                    long toHours2 = TimeUnit.MILLISECONDS.toHours(currentTimeMillis);
                    long difference = currentTimeMillis - timeMillis;
                    long days = TimeUnit.MILLISECONDS.toDays(difference);
                    long hours = TimeUnit.MILLISECONDS.toHours(difference);
                    long toMinutes = TimeUnit.MILLISECONDS.toMinutes(difference);
                    long toSeconds = TimeUnit.MILLISECONDS.toSeconds(difference);
                    String suffix;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Only the largest non-zero unit is reported, always as a whole number: a gap
                    // of 3 days 5 hours gives "3 days" or "3 d".
                    if (days > 0) {
                        stringBuilder.append(days);
                        if (shortForm) {
                            suffix = " d";
                        } else {
                            suffix = " days";
                        }
                    } else if (hours > 0) {
                        stringBuilder.append(hours);
                        if (shortForm) {
                            suffix = " hrs";
                        } else {
                            suffix = " hours";
                        }
                    } else if (toMinutes > 0) {
                        stringBuilder.append(toMinutes);
                        if (shortForm) {
                            suffix = " mins";
                        } else {
                            suffix = " minutes";
                        }
                    } else {
                        stringBuilder.append(toSeconds);
                        if (shortForm) {
                            suffix = " secs";
                        } else {
                            suffix = " seconds";
                        }
                    }
                    stringBuilder.append(suffix);
                    return stringBuilder.toString();
                }
            }
            return "";
        }

        /**
         * Mask bit 2 forces the short suffixes whatever shortForm was passed.
         */
        public static String formatTimeAgoWithDefaults(DateFormatter dateFormatter, String time, boolean shortForm, int mask, Object marker) {
            if ((mask & 2) != 0) {
                shortForm = true;
            }
            return dateFormatter.formatTimeAgo(time, shortForm);
        }

        /**
         * Returns 0 when endDate is not after startDate. Otherwise it writes whole days and the
         * leftover hours as "days.hours" and rounds up, so 1 day 5 hours gives "1.5" and then 2,
         * while exactly 1 day gives "1.0" and then 1. Leftover minutes are not considered.
         */
        public final int daysCeil(Date endDate, Date startDate) {
            long different = endDate.getTime() - startDate.getTime();
            if (different <= 0) {
                return 0;
            }
            long sixty = 60;
            long hoursInMilli = 1000L * sixty * sixty;
            long daysInMilli = 24 * hoursInMilli;
            long elapsedDays = different / daysInMilli;
            long afterDays = different % daysInMilli;
            long elapsedHours = afterDays / hoursInMilli;
            long afterHours = afterDays % hoursInMilli;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(elapsedDays);
            stringBuilder.append(".");
            stringBuilder.append(elapsedHours);
            return (int) Math.ceil(Double.parseDouble(stringBuilder.toString()));
        }

        /**
         * Whole hours between the instants, truncated toward zero, and negative when endDate is
         * earlier than startDate.
         */
        public final int hoursBetween(Date startDate, Date endDate) {
            return (int) ((endDate.getTime() - startDate.getTime()) / ((long) 3600000));
        }

        public final Date now() {
            return new Date();
        }

        /**
         * Adds to Calendar.MINUTE (12), so negative minutes give a time in the past.
         */
        public final Date nowPlusMinutes(int minutes) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(now());
            instance.add(12, minutes);
            return instance.getTime();
        }

        /**
         * Default locale and zone. An invalid pattern throws inside the try, which prints the
         * stack trace and returns "".
         */
        public final String formatMillis(long millis, String requiredFormat) {
            try {
                DateFormat simpleDateFormat = new SimpleDateFormat(requiredFormat, Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                return simpleDateFormat.format(new Date(millis));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public final String formatDayMonthShort(Date date) {
            try {
                return new SimpleDateFormat("dd MMM").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        public final String formatDayOfMonth(Date date) {
            try {
                return new SimpleDateFormat("dd").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The dates are put in order first, so the result does not depend on argument order. It
         * counts whole 24-hour blocks, truncated: 36 hours apart gives 1.
         */
        public final int daysBetween(Date date1, Date date2) {
            if (date1.getTime() > date2.getTime()) {
                Date earlier = date2;
                date2 = date1;
                date1 = earlier;
            } else if (date1.getTime() != date2.getTime() && date1.getTime() >= date2.getTime()) {
                date1 = null;
                date2 = null;
            }
            return date1 != null && date2 != null ? (int) ((date2.getTime() - date1.getTime()) / 86400000)
                    : Integer.MIN_VALUE;
        }

        /**
         * The amount is cut to whole seconds and cast to int before being added to Calendar.SECOND
         * (13), so 1,500 ms adds 1 second.
         */
        public final Date addTimeInSeconds(Date initialTime, long amount, TimeUnit timeUnit) {
            int convert = (int) TimeUnit.SECONDS.convert(amount, timeUnit);
            Calendar instance = Calendar.getInstance();
            instance.setTime(initialTime);
            instance.add(13, convert);
            return instance.getTime();
        }

        /**
         * Uses the absolute gap, so past and future dates give the same text. 90,061 seconds gives
         * "1d 1h 1m"; leftover seconds are not shown.
         */
        public final String formatElapsedSince(Date date) {
            long currentTimeMillis = System.currentTimeMillis();
            long seconds = Math.abs(date.getTime() - currentTimeMillis) / 1000;
            long sixty = 60;
            long minutes = seconds / sixty;
            long hours = minutes / sixty;
            long hoursPerDay = 24;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(hours / hoursPerDay);
            stringBuilder.append("d ");
            stringBuilder.append(hours % hoursPerDay);
            stringBuilder.append("h ");
            stringBuilder.append(minutes % sixty);
            stringBuilder.append("m");
            return stringBuilder.toString();
        }

        /**
         * Twelve-hour time with am/pm in the default locale; a ParseException is logged and gives
         * "".
         */
        public final String formatTime12h(String dateString) throws ParseException {
            try {
                Date date = LibsCommon.parseServerTime(dateString);
                return new SimpleDateFormat("hh:mm a").format(date);
            } catch (Exception e) {
                // only a parse failure falls back; anything else propagates
                if (!(e instanceof ParseException)) {
                    throw e;
                }
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Epoch milliseconds do not depend on the calendar's zone, so choosing GMT does not change
         * the value compared with the current system time.
         */
        public final long currentGmtMillis() {
            return Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis();
        }

        /**
         * 1440 is minutes per day. For 1505 minutes: days 1, hours 25 − 24 = 1, minutes 5, giving
         * "1 Days 1 Hrs 5 Mins". Zero parts are left out, so 0 gives "", and hours is the total
         * hours minus the day hours, so it stays between 0 and 23.
         */
        public final String formatMinutesAsDuration(int totalMinutes) {
            int days = totalMinutes / 1440;
            int hours = totalMinutes / 60 - days * 24;
            int minutes = totalMinutes % 60;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(days > 0 ? days + " Days " : "");
            stringBuilder.append(hours > 0 ? hours + " Hrs " : "");
            stringBuilder.append(minutes > 0 ? minutes + " Mins" : "");
            return stringBuilder.toString();
        }

        /**
         * dateString must be non-null because length() is called on it. An empty string gives
         * null, and text that cannot be parsed as yy/MM/dd gives the current date instead.
         */
        public final Date parseShortDate(String dateString) {
            Date date = null;
            if (dateString.length() != 0) {
                try {
                    return new SimpleDateFormat("yy/MM/dd").parse(dateString);
                } catch (Exception e) {
                    return new Date();
                }
            }
            return date;
        }

        /**
         * dateOnly chooses between short month plus day with a trailing space, and a layout with a
         * leading space, month, day, a pipe and 12-hour time, both in US English. A null parse
         * gives "".
         */
        public final String formatMonthDay(String date, boolean dateOnly) {
            DateFormat simpleDateFormat = new SimpleDateFormat(dateOnly ? "MMM dd " : " MMM dd | hh:mm a", Locale.US);
            Date parsed = LibsCommon.parseServerTime(date);
            if (parsed == null) {
                return "";
            }
            return simpleDateFormat.format(parsed);
        }

        /**
         * Always adds the four-digit year from Calendar.YEAR (1), unlike formatDateLong, which
         * leaves out the current year.
         */
        public final String formatDateWithYear(Date date) {
            String formatDayMonth = formatDayMonth(date);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(formatDayMonth);
            stringBuilder.append(" ");
            stringBuilder.append(instance.get(1));
            return stringBuilder.toString();
        }

        /**
         * Labels a timestamp as today, yesterday or tomorrow with a string resource followed by
         * 12-hour time, and uses LibsCommon.getTimeInDayDateTimeFormat for any other day.
         */
        public final String formatRelativeDay(Resources resources, String dateString) throws ParseException {
            try {
                Date date = LibsCommon.parseServerTime(dateString);
                Calendar calendar = toCalendar(date);
                Calendar today = Calendar.getInstance();
                Calendar yesterday = Calendar.getInstance();
                // Moving back one day through Calendar DATE (5) lets Calendar roll the month and
                // year, so the first of January correctly finds yesterday in the previous year.
                yesterday.add(5, -1);
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(5, 1);
                DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
                String result;
                // A match needs both YEAR (1) and DAY_OF_YEAR (6) equal; DAY_OF_YEAR alone repeats
                // every year.
                if (calendar.get(1) == today.get(1) && calendar.get(6) == today.get(6)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(resources.getString(com.dornerio.tbapp.resource_module.R.string.today_space));
                    stringBuilder.append(simpleDateFormat.format(date));
                    result = stringBuilder.toString();
                } else if (calendar.get(1) == yesterday.get(1) && calendar.get(6) == yesterday.get(6)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(resources.getString(com.dornerio.tbapp.resource_module.R.string.yesterday_space));
                    stringBuilder2.append(simpleDateFormat.format(date));
                    result = stringBuilder2.toString();
                } else if (calendar.get(1) == tomorrow.get(1) && calendar.get(6) == tomorrow.get(6)) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append(resources.getString(com.dornerio.tbapp.resource_module.R.string.tomorrow_space));
                    stringBuilder3.append(simpleDateFormat.format(date));
                    result = stringBuilder3.toString();
                } else {
                    result = LibsCommon.getTimeInDayDateTimeFormat(dateString);
                }
                return result;
            } catch (Exception e) {
                // only a parse failure falls back; anything else propagates
                if (!(e instanceof ParseException)) {
                    throw e;
                }
                e.printStackTrace();
                // On a parse failure the raw string is still passed to
                // LibsCommon.getTimeInDayDateTimeFormat as a fallback.
                return LibsCommon.getTimeInDayDateTimeFormat(dateString);
            }
        }

        public final String formatWeekdayShort(Date date) {
            try {
                return new SimpleDateFormat("E").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * parseDate returns the current date when parsing fails, so text that cannot be parsed
         * gives today's short weekday; only an empty string gives "".
         */
        public final String formatParsedDate(String dateString, String format) {
            Date parseDate = parseDate(dateString, format);
            return parseDate != null ? DateUtil.companion.formatWeekdayShort(parseDate) : "";
        }

        /**
         * Same rules as parseShortDate with a pattern from the caller: non-null input required,
         * null for an empty string, and the current date when parsing fails.
         */
        public final Date parseDate(String dateString, String format) {
            Date date = null;
            if (dateString.length() != 0) {
                try {
                    return new SimpleDateFormat(format).parse(dateString);
                } catch (Exception e) {
                    return new Date();
                }
            }
            return date;
        }

        /**
         * Changes the caller's Calendar in place and returns its new time; the Calendar keeps the
         * midnight value after the call.
         */
        public final Date toStartOfDay(Calendar calendar) {
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            return calendar.getTime();
        }

        /**
         * Also changes the passed Calendar in place. Calling it after toStartOfDay on the same
         * Calendar, as formatRelativeTimestamp does, still lands on the same day because only
         * time-of-day fields are set.
         */
        public final Date toEndOfDay(Calendar calendar) {
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
            return calendar.getTime();
        }

        public final Calendar toCalendar(Date date) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            return instance;
        }

        public final String formatPeriodInWords(long duration, Context context) {
            // nanoseconds in a day: 86,400,000 ms * 1,000,000
            long days = duration / 86400000 / 1000000;
            // Fewer than 30 days are reported in days with {period} replaced; longer periods count
            // whole 30-day months, truncated, so 75 days gives "2" in the month string.
            if (days < 30) {
                String string = context.getString(com.dornerio.tbapp.resource_module.R.string.n_days);
                return string.replace("{period}", String.valueOf(days));
            } else if (days == 30) {
                String string2 = context.getString(com.dornerio.tbapp.resource_module.R.string.n_month);
                return string2.replace("{period}", "1");
            } else {
                String string3 = context.getString(com.dornerio.tbapp.resource_module.R.string.n_month);
                return string3.replace("{period}", String.valueOf(days / 30));
            }
        }

        public final String formatDayMonthWeekday(Date date) {
            try {
                return new SimpleDateFormat("dd MMM, EEEE").format(date);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The same day, hour, minute and second breakdown as formatDuration(Date, Date), printed
         * to standard output and not returned.
         */
        public final void printDuration(Date startDate, Date endDate) {
            long different = endDate.getTime() - startDate.getTime();
            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);
            long seconds = 60;
            long minutesInMilli = seconds * 1000L;
            long hoursInMilli = seconds * minutesInMilli;
            long daysInMilli = 24 * hoursInMilli;
            long elapsedDays = different / daysInMilli;
            long afterDays = different % daysInMilli;
            long elapsedHours = afterDays / hoursInMilli;
            long afterHours = afterDays % hoursInMilli;
            long elapsedMinutes = afterHours / minutesInMilli;
            long elapsedSeconds = afterHours % minutesInMilli / 1000L;
            System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", Long.valueOf(elapsedDays),
                    Long.valueOf(elapsedHours), Long.valueOf(elapsedMinutes), Long.valueOf(elapsedSeconds));
        }

        @SuppressLint({"SimpleDateFormat"})
        public final Date parseIsoDate(String time) {
            // This exact string is treated as an empty timestamp and mapped to the epoch, Date(0);
            // formatTimeAgo then measures its age from the epoch.
            if (time.equals("0001-01-01T00:00:00Z")) {
                return new Date(0);
            }
            DateFormat simpleDateFormat;
            // A trailing Z means UTC, so the parser is pinned to GMT. Without it the text is read
            // in the device zone, so the same digits give a different instant on devices in
            // different zones.
            if (time.endsWith("Z")) {
                // A dot selects the pattern with exactly three fraction digits after the seconds.
                if (time.contains(".")) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                } else {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                }
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            } else if (time.contains(".")) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            }
            try {
                return simpleDateFormat.parse(time);
            } catch (ParseException e) {
                time.compareTo("0001-01-01T00:00:00Z");
                return null;
            }
        }

        /**
         * Any exception from LibsCommon.toRFC3339 is printed and gives "".
         */
        public final String toRfc3339(Date date) {
            try {
                return LibsCommon.toRFC3339(date);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Formats now as dd/MM/yyyy HH:mm:ss and takes the day, month and year by position, so
         * callers must pass a zero-padded two-digit day and month and a four-digit year: "5" never
         * equals "05".
         */
        public final boolean isDateMatchingToday(String date, String month, String year) {
            DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date now = new Date();
            String currentMonth = simpleDateFormat.format(now).toString().substring(3, 5);
            String currentDay = simpleDateFormat.format(now).toString().substring(0, 2);
            String currentYear = simpleDateFormat.format(now).toString().substring(6, 10);
            return date.equals(currentDay) && month.equals(currentMonth) && year.equals(currentYear);
        }

        /**
         * Produces 12-hour time, a comma, the day number passed through
         * NumberUtils.Companion.ordinalSuffix, a space, then short month and year, all in the
         * default locale.
         */
        public final String formatTimeWithDate(Date date) {
            DateFormat simpleDateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
            DateFormat simpleDateFormat2 = new SimpleDateFormat("h:mm a", Locale.getDefault());
            DateFormat simpleDateFormat3 = new SimpleDateFormat("d", Locale.getDefault());
            String format = simpleDateFormat2.format(date);
            String format2 = simpleDateFormat3.format(date);
            int parseInt = Integer.parseInt(format2);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(format);
            stringBuilder.append(", ");
            stringBuilder.append(NumberUtils.Companion.ordinalSuffix(parseInt));
            stringBuilder.append(" ");
            stringBuilder.append(simpleDateFormat.format(date));
            return stringBuilder.toString();
        }

        /**
         * The single-letter M, d and H fields accept one or two digits. Null, empty or unparseable
         * input gives null.
         */
        public final Date parseSimpleDateTime(String dateString) {
            Date date = null;
            if (dateString != null && !TextUtils.isEmpty(dateString)) {
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:mm:ss");
                try {
                    date = simpleDateFormat.parse(dateString);
                } catch (ParseException e) {
                    // unparseable input yields null
                }
            }
            return date;
        }

        public final String formatDayOrdinalMonthYear(String dateText) {
            try {
                Date parsed = LibsCommon.parseServerTime(dateText);
                if (parsed == null) {
                    return "";
                }
                Calendar instance = Calendar.getInstance();
                instance.setTime(parsed);
                // Calendar field 5 is DAY_OF_MONTH, read in the device zone; it feeds
                // NumberUtils.Companion.ordinalSuffix ahead of the short month and two-digit year.
                int day = instance.get(5);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(NumberUtils.Companion.ordinalSuffix(day));
                stringBuilder.append(" ");
                stringBuilder.append(new SimpleDateFormat("MMM yy", Locale.US).format(parsed));
                return stringBuilder.toString();
            } catch (Exception e) {
                e.getMessage();
                return "";
            }
        }

        /**
         * The unit is chosen from the minute gap reported by LibsCommon: under 60 minutes, under
         * 1440 (one day) and under 10080 (one week). Older announcements show the plain date
         * instead; for example 200 minutes falls in the hours branch.
         */
        public final String formatAnnouncementAge(Resources resources, Date announcementDate) {
            int minutes = LibsCommon.getMinutesDifference(new Date(), announcementDate);
            if (minutes < 60) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(minutes);
                stringBuilder.append(" ");
                stringBuilder.append(resources.getString(com.dornerio.tbapp.resource_module.R.string.space_mins_ago));
                return stringBuilder.toString();
            } else if (minutes < 1440) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(LibsCommon.getHoursDifference(new Date(), announcementDate));
                stringBuilder2.append(resources.getString(com.dornerio.tbapp.resource_module.R.string.space_hours_ago));
                return stringBuilder2.toString();
            } else if (minutes < 10080) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(LibsCommon.getDaysDifference(new Date(), announcementDate));
                stringBuilder3.append(resources.getString(com.dornerio.tbapp.resource_module.R.string.space_days_ago));
                return stringBuilder3.toString();
            } else {
                return LibsCommon.getReadableDateString(announcementDate, "MMM dd, yyyy");
            }
        }

        /**
         * Uses referenceDate only to decide whether dateToCheck lies in the past. Days are still
         * measured from the real current time, through Calendars for today, tomorrow and
         * yesterday.
         */
        public final String formatRelativeTimestamp(Date dateToCheck, Date referenceDate, boolean use12Hour) {
            try {
                Calendar today = Calendar.getInstance();
                Calendar tomorrow = Calendar.getInstance();
                // Adding one to DAY_OF_YEAR (6) rolls across year ends, so tomorrow from the last
                // day of a year is in the next year.
                tomorrow.add(6, 1);
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(6, -1);
                // In 12-hour mode the pattern carries an am/pm marker, so 09:00 and 21:00 render
                // differently.
                DateFormat todayFormat = new SimpleDateFormat(use12Hour ? "'Today', hh:mm a" : "'Today', HH:mm", Locale.getDefault());
                DateFormat tomorrowFormat = new SimpleDateFormat(use12Hour ? "'Tomorrow', hh:mm a" : "'Tomorrow', HH:mm",
                        Locale.getDefault());
                // The 12-hour layout uses the short month name and the 24-hour layout the full
                // month name.
                DateFormat dateFormat = new SimpleDateFormat(use12Hour ? "dd MMM, hh:mm a" : "dd MMMM, HH:mm", Locale.getDefault());
                DateFormat yesterdayFormat = new SimpleDateFormat(use12Hour ? "'Yesterday', hh:mm a" : "'Yesterday', HH:mm",
                        Locale.getDefault());
                String result;
                if (dateToCheck.before(referenceDate)) {
                    // A past date earlier than the start of yesterday shows the full date. One
                    // before the end of yesterday is labelled Yesterday. Any other past date,
                    // meaning one from today that is still before referenceDate, is labelled
                    // Today.
                    if (dateToCheck.before(toStartOfDay(yesterday))) {
                        result = dateFormat.format(dateToCheck);
                    } else if (dateToCheck.before(toEndOfDay(yesterday))) {
                        result = yesterdayFormat.format(dateToCheck);
                    } else {
                        result = todayFormat.format(dateToCheck);
                    }
                } else if (dateToCheck.before(toEndOfDay(today))) {
                    result = todayFormat.format(dateToCheck);
                } else if (dateToCheck.before(toEndOfDay(tomorrow))) {
                    result = tomorrowFormat.format(dateToCheck);
                } else {
                    result = dateFormat.format(dateToCheck);
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Mask bit 2 uses the current time as referenceDate, and bit 4 forces the 24-hour
         * patterns.
         */
        public static String formatRelativeTimestampWithDefaults(DateFormatter dateFormatter, Date dateToCheck, Date referenceDate, boolean use12Hour, int mask, Object marker) {
            return dateFormatter.formatRelativeTimestamp(dateToCheck, (mask & 2) != 0 ? new Date() : referenceDate, (mask & 4) != 0 ? false : use12Hour);
        }

        /**
         * The doubled single quote in the pattern is a literal apostrophe, so the output is the
         * two-digit day, the short month and an apostrophe, then a space and the two-digit year.
         */
        public final String formatDayMonthYy(String date) {
            DateFormat simpleDateFormat = new SimpleDateFormat("dd MMM'' yy", Locale.US);
            Date parsed = LibsCommon.parseServerTime(date);
            if (parsed == null) {
                return "";
            }
            return simpleDateFormat.format(parsed);
        }

        public final String formatDayMonthYear(String date) {
            DateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
            Date parsed = LibsCommon.parseServerTime(date);
            if (parsed == null) {
                return "";
            }
            return simpleDateFormat.format(parsed);
        }

        public final String formatDayMonthWeekdayTime(String date) {
            DateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, EEE, hh:mm a", Locale.US);
            Date parsed = LibsCommon.parseServerTime(date);
            if (parsed == null) {
                return "";
            }
            return simpleDateFormat.format(parsed);
        }

        /**
         * Both strings are parsed with LibsCommon.parseServerTime, and the order and units of the
         * result are whatever LibsCommon.getTimeDifference returns.
         */
        public final long timeDifferenceBetween(String startTime, String curTime) {
            return LibsCommon.getTimeDifference(LibsCommon.parseServerTime(startTime), LibsCommon.parseServerTime(curTime));
        }

        /**
         * Returns true only when the start is strictly later than the end moved forward by nanos.
         * That offset goes through addTime, so it counts only in whole minutes, and a negative
         * value moves the end earlier.
         */
        public final boolean isStartAfterEndMinus(String startTime, String endTime, long nanos) {
            Date startDate = LibsCommon.parseServerTime(startTime);
            Date endDate = LibsCommon.parseServerTime(endTime);
            if (startDate.after(addNanos(endDate, nanos))) {
                return true;
            }
            return false;
        }

        /**
         * Matches only three-letter English abbreviations with exact case. Any other input,
         * including "jan" or "January", gives "-1".
         */
        public final String monthNameToNumber(String month) {
            switch (month) {
                case "Apr":
                    return "04";
                case "Aug":
                    return "08";
                case "Dec":
                    return "12";
                case "Feb":
                    return "02";
                case "Jan":
                    return "01";
                case "Jul":
                    return "07";
                case "Jun":
                    return "06";
                case "Mar":
                    return "03";
                case "May":
                    return "05";
                case "Nov":
                    return "11";
                case "Oct":
                    return "10";
                case "Sep":
                    return "09";
                default:
                    break;
            }
            return "-1";
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Erasure turns the cast to T into a no-op at run time, so the original exception
            // object is thrown unchanged. At each call site T is inferred as RuntimeException, so
            // no throws clause is required.
            throw (T) thrown;
        }
    }

    static {
        // The static initializer runs before any static method is called, so the forwarding
        // methods below never see a null companion.
        companion = new DateFormatter();
        Companion = companion;
    }

    /**
     * This static method and the next four pass their arguments straight to the shared companion
     * and return its result unchanged.
     */
    public static Date endOfDay(Date date) { return companion.endOfDay(date); }

    public static String toRfc3339(Date date) { return companion.toRfc3339(date); }

    public static String formatDuration(Date startDate, Date endDate) { return companion.formatDuration(startDate, endDate); }

    public static String formatServerTimeLong(String serverTime) { return companion.formatServerTimeLong(serverTime); }

    public static Date parseShortDate(String dateString) { return companion.parseShortDate(dateString); }

    /** A duration as the server sends it (nanoseconds), in whole minutes. */
    public static long durationToMinutes(long duration) { return TimeUnit.NANOSECONDS.toMinutes(duration); }

    /** A calendar set to the given date (the device time zone). */
    public static Calendar convertDateIntoCalender(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The time left on a countdown as "HH:MM:SS" (the CRM row's offer timer). */
    public static String formatCountdown(long millis) {
        // The result depends entirely on datetime.TimeFormatter.INSTANCE; no rounding or padding
        // is done here.
        return datetime.TimeFormatter.INSTANCE.formatRemainingTime(millis);
    }

    /**
     * Returns a new Date for the current moment on each call, through companion.now.
     */
    public static Date getCurrentDate() { return companion.now(); }
}
