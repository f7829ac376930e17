/*
 * Number helpers for display. They round to one decimal, cut a phone number to its last ten
 * characters, write counts in thousands, and parse loose values into a Double. The instance
 * methods are reached through the Companion instance, while parseDouble is static on the outer
 * class.
 */
package com.dornerio.tbapp.base.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class NumberUtils {
    public static final class Companion {

        public Companion() {
        }

        public static Double roundNumber$default(Companion companion, double number, RoundingMode roundingMode, int mask, Object handler) {
            // Only bit 2 of mask matters: when it is set, roundingMode is replaced with CEILING.
            if ((mask & 2) != 0) {
                roundingMode = RoundingMode.CEILING;
            }
            return companion.roundNumber(number, roundingMode);
        }

        public final Double roundNumber(double number, @NotNull RoundingMode roundingMode) {

            try {
                // "#.#" keeps at most one decimal and drops a trailing zero, and Locale.ROOT fixes
                // '.' as the separator so parseDouble can read the text back. Example: 2.31 with
                // CEILING formats as "2.4" and returns 2.4.
                DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
                df.setRoundingMode(roundingMode);
                String formattedNumber = df.format(number);
                return Double.parseDouble(formattedNumber);
            } catch (Exception e) {
                // Any failure to format or parse yields 0.0, not null.
                return 0.0;
            }
        }

        @NotNull
        public final String lastTenDigits(@NotNull String fullMobile) {
            if (TextUtils.isEmpty(fullMobile)) {
                return "";
            }
            try {
                // A string shorter than ten characters makes substring throw, which yields "".
                // Example: "+911234567890" gives "1234567890".
                return fullMobile.substring(fullMobile.length() - 10, fullMobile.length());
            } catch (Exception e) {
                return "";
            }
        }

        @NotNull
        public final String formatCount(Integer count) {
            String formattedCount = "";
            if (count != null) {
                if (count >= 1000) {
                    // Example: 1500 gives "1.5K" and 1000 gives "1.0K"; the decimal separator
                    // follows the default locale.
                    String thousands = String.format("%.1f", Arrays.copyOf(new Object[]{count / 1000F}, 1));
                    return thousands + "K";
                } else {
                    return count.toString();
                }
            }
            // A null count yields an empty string.
            return formattedCount;
        }
    }

    public static final Companion Companion = new Companion();

    /** A number as a Double; a numeric string is parsed; null or anything unparseable gives null. */
    public static Double parseDouble(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value == null) return null;
        try {
            // Trimming lets " 3.5 " parse, and other forms Double accepts, such as "1e3", also
            // work.
            return Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }


}
