package com.dornerio.tbapp.libs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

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

    /** -1, 0 or 1 as first is before, equal to or after second. */
    public static int compareDates(Date first, Date second) {
        return Integer.signum(first.compareTo(second));
    }
}
