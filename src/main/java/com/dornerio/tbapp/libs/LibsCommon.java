package com.dornerio.tbapp.libs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class LibsCommon {

    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    private LibsCommon() {
    }

    /** Parses an ISO date as sent by the server (UTC); text that does not parse gives new Date(0). */
    public static Date parseDate(String date) {
        if (date == null) return new Date(0);
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        return new Date(0);
    }

    /** True for a date the server really set: it parses, and is not the year-0001 stand-in for "unset". */
    public static boolean isValidDate(String date) {
        return date != null && !date.isEmpty() && !date.startsWith("0001") && parseDate(date).getTime() != 0;
    }

    /** Formats date with the given SimpleDateFormat pattern in the device's time zone and locale. */
    /** A value as analytics sends it: the text itself, or "" when there is none. */
    public static String formatAnalyticsValue(String value) {
        return value == null ? "" : value;
    }

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** Formats date as a day, short month and year, e.g. "05 Mar 2024". */
    public static String formatDate(Date date) {
        return formatDate(date, "dd MMM yyyy");
    }

    /** value, or defaultValue when value is null or empty. */
    public static String valueOrDefault(String value, String defaultValue) {
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** Whether this is a debug build of the app. */
    public static boolean isDebugMode() {
        return BuildConfig.DEBUG;
    }

    /** Whether the API domain switcher (a developer setting) is offered: in debug builds only. */
    public static boolean isDomainSwitchEnabled() {
        return isDebugMode();
    }

    /** -1, 0 or 1 as first is before, equal to or after second. */
    public static int compareDates(Date first, Date second) {
        return Integer.signum(first.compareTo(second));
    }

    /** Shows message as a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Parses a date sent by the server; the same rules as parseDate. */
    public static Date parseServerDate(String date) {
        return parseDate(date);
    }

    /** Whether the server really set this date; the same rules as isValidDate. */
    public static Boolean isValidServerDate(String date) {
        return isValidDate(date);
    }

    /** Writes message to the debug log. */
    public static void log(String message) {
        Log.d("LibsCommon", message);
    }

    /** Reports a caught exception to the error log, with its stack trace. */
    public static void logException(Throwable e) {
        Log.e("LibsCommon", String.valueOf(e.getMessage()), e);
    }

    /** HTML text without the whitespace, non-breaking spaces and br tags at its start and end; null gives "". */
    public static String strip(String html) {
        if (html == null) return "";
        return html.replaceAll("^(\\s|&nbsp;|<br\\s*/?>)+|(\\s|&nbsp;|<br\\s*/?>)+$", "");
    }

    /** Whether packageName is the app's own package, com.dornerio.tbapp. */
    public static boolean isTestbookPackage(String packageName) {
        return "com.dornerio.tbapp".equals(packageName);
    }

    /** Whether packageName is the CalveDex (skill) app's package, which names "calvedex"; null gives false. */
    public static Boolean isThisCalveDexApp(String packageName) {
        return packageName != null && packageName.toLowerCase(java.util.Locale.ROOT).contains("calvedex");
    }

    /** The app's version code from its package info; 0 where the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The app's version name from its package info; null where the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The client version sent in the X-Tb-Client header: the app's version code, as HeaderInterceptor sends it. */
    public static int getClientVersion(Context context) {
        return getVersionCode(context);
    }

    /** Parses an ISO time sent by the server (UTC); null for null or text that does not parse. */
    public static Date parseServerTime(String time) {
        if (time == null) return null;
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The date as "dd MMM yyyy" in the device's time zone, e.g. "05 Mar 2021". */
    public static String convertTime(Date date) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    /** Parses a date and time sent by the server (UTC); the same rules as parseDate, so it never gives null. */
    public static Date parseServerDateTime(String date) {
        return parseDate(date);
    }

    /** The date in the given SimpleDateFormat pattern, in the device's time zone and locale; null gives "". */
    public static String getReadableDateString(Date date, String format) {
        if (date == null) return "";
        return formatDate(date, format);
    }

    /** A server time as day, date and time, e.g. "Fri, 05 Mar 2021, 04:30 PM" in the device's time zone; "" where it does not parse. */
    public static String getTimeInDayDateTimeFormat(String time) {
        return getReadableDateString(parseServerTime(time), "EEE, dd MMM yyyy, hh:mm a");
    }

    /** The date as an RFC 3339 time in UTC, the form the server sends, e.g. "2021-03-05T11:00:00Z". */
    public static String toRFC3339(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** Whole minutes from second to first (first - second), truncated. */
    public static int getMinutesDifference(Date first, Date second) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(first.getTime() - second.getTime());
    }

    /** Whole hours from second to first (first - second), truncated. */
    public static int getHoursDifference(Date first, Date second) {
        return (int) TimeUnit.MILLISECONDS.toHours(first.getTime() - second.getTime());
    }

    /** Whole days from second to first (first - second), truncated, so under 24 hours gives 0. */
    public static int getDaysDifference(Date first, Date second) {
        return (int) TimeUnit.MILLISECONDS.toDays(first.getTime() - second.getTime());
    }

    /** Whole minutes from second to first (first - second), e.g. how far a start time lies after the current time. */
    public static int getTimeDifference(Date first, Date second) {
        return getMinutesDifference(first, second);
    }

    /** The text as URL-safe Base64 of its UTF-8 bytes, without padding or line breaks, e.g. for a token in a query parameter. */
    public static String encode(String text) {
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
    }

    /** HTML made ready for a WebView loaded without a base URL: protocol-relative sources ("//host/...") get https:. Null stays null. */
    public static String processHtml(String html) {
        if (html == null) return null;
        return html.replaceAll("(src\\s*=\\s*['\"])//", "$1https://");
    }

    /** value, or "" when value is null. */
    public static String getStringValue(String value) {
        return value == null ? "" : value;
    }

    /** The HTML value with the same ends trimmed as strip; null gives "". */
    public static String customStrip(String html) {
        return strip(html);
    }

    /** The intent's action, component and extras as text, for analytics. */
    public static String describeIntent(Intent intent) {
        if (intent == null) return "null";
        return "Intent{action=" + intent.getAction() + ", component=" + intent.getComponent()
                + ", extras=" + describeBundle(intent.getExtras()) + "}";
    }

    /** Every key of the bundle with its value's class, for analytics. */
    public static String describeBundle(Bundle bundle) {
        if (bundle == null) return "null";
        StringBuilder sb = new StringBuilder("Bundle{");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            sb.append(key).append('=').append(value == null ? "null" : value.getClass().getSimpleName()).append(", ");
        }
        return sb.append('}').toString();
    }

    /** Milliseconds from now until the given server time: negative once it has passed, 0 when it does not parse. */
    public static Number getTimeLeftFromCurrentTimeInMillis(String serverTime) {
        Date date = parseServerTime(serverTime);
        return date == null ? 0L : date.getTime() - System.currentTimeMillis();
    }

    /**
     * The time from second to first in milliseconds: negative when first lies before second (a class whose
     * start is before the current time has begun, as CoursesUtil's live status reads it).
     */
    public static long dateDifference(Date first, Date second) {
        return first.getTime() - second.getTime();
    }

    /**
     * The time from from until to as the scholarship cards show it: whole days and hours ("2d 5h")
     * when a day or more is left, otherwise hours and minutes ("3h 20m"); never negative.
     */
    public static String getRemainingTime(Date from, Date to) {
        long minutes = Math.max(0, TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime()));
        long days = minutes / (24 * 60);
        long hours = (minutes / 60) % 24;
        return days > 0 ? days + "d " + hours + "h" : hours + "h " + (minutes % 60) + "m";
    }

    /** As getRemainingTime, in words: "2 days 5 hrs", or "3 hrs 20 mins" under a day. */
    public static String getRemainingDayAndTime(Date from, Date to) {
        long minutes = Math.max(0, TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime()));
        long days = minutes / (24 * 60);
        long hours = (minutes / 60) % 24;
        if (days > 0) return days + (days == 1 ? " day " : " days ") + hours + " hrs";
        return hours + " hrs " + (minutes % 60) + " mins";
    }

    /** The time left until a day or more away; the same wording as getRemainingDayAndTime. */
    public static String getRemainingDaysAndTime(Date from, Date to) {
        return getRemainingDayAndTime(from, to);
    }

    /** A server date-time as the student reads it in the device's time zone, e.g. "12 Mar, 05:30 PM". */
    public static String getTimeInTimeFormat(String serverDate) {
        return new SimpleDateFormat("dd MMM, hh:mm a", Locale.US).format(parseDate(serverDate));
    }
}
