/*
 * Formats numbers for display. It adds ordinal suffixes, builds compact magnitudes, shortens
 * thousands, rounds to thousands and pads to two digits, plus two static helpers. All of these go
 * through a stateless Companion singleton except the two static helpers. formatCompact picks a
 * power of a thousand by range and passes the number, divisor and suffix to formatScaled.
 * formatScaled truncates rather than rounds, so 1999 gives "1.9K+".
 */
package com.dornerio.tbapp.libs;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class NumberUtils {
    /**
     * The single shared instance that every Companion method is called through.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Appends the English suffix to the number. Endings 11 to 13 take "th" before the
         * last-digit rule applies, so 112 gives "112th", 22 gives "22nd" and 23 gives "23rd".
         */
        public final String ordinalSuffix(int i) {
            String suffix;
            StringBuilder builder = new StringBuilder();
            builder.append(i);
            int lastTwoDigits = i % 100;
            if (11 <= lastTwoDigits && lastTwoDigits < 14) {
                suffix = "th";
            } else {
                int lastDigit = i % 10;
                if (lastDigit == 1) {
                    suffix = "st";
                } else if (lastDigit == 2) {
                    suffix = "nd";
                } else {
                    suffix = lastDigit == 3 ? "rd" : "th";
                }
            }
            builder.append(suffix);
            return builder.toString();
        }

        /**
         * Numbers below 1000 are shown unchanged, negatives included. Each later branch divides by
         * the next power of a thousand, so 1500 gives "1.5K+", 12000 gives "12K+" and 2500000000
         * gives "2.5B".
         */
        public final String formatCompact(long number) {
                String suffix;
                String text;
                if(number < 1000) {
                    text = String.valueOf(number);
                    return text;
                }
                if(number < 1000000) {
                    suffix = "K+";
                    return formatScaled(number, 1000, suffix);
                }
                if(number < 1000000000) {
                    suffix = "M+";
                    return formatScaled(number, 1000000, suffix);
                }
                if(number < 1000000000000L) {
                    suffix = "B";
                    return formatScaled(number, 1000000000, suffix);
                }
                if(number < 1000000000000000L) {
                    suffix = "T";
                    return formatScaled(number, 1000000000000L, suffix);
                }
                if(number < 1000000000000000000L) {
                    suffix = "Q";
                    return formatScaled(number, 1000000000000000L, suffix);
                }
                // This branch covers values from 10^18 up to Long.MAX_VALUE; the maximum gives
                // "9.2u".
                suffix = "u";
                return formatScaled(number, 1000000000000000000L, suffix);
            }


        /**
         * Above 999 the value is divided by 1000 and shown with at most one decimal, using the
         * default locale's symbols. DecimalFormat rounds here, so 1500 gives "1.5K" and 1999 gives
         * "2K".
         */
        public final String formatThousands(int i) {
            if (i > 999) {
                return new DecimalFormat("0.#").format(((double) i) / ((double) 1000)) + "K";
            }
            return String.valueOf(i);
        }

        /**
         * Works like formatThousands, but abbreviates only above 9999, so 9999 stays "9999" and
         * 10000 gives "10K".
         */
        public final String formatTenThousands(int i) {
            if (i > 9999) {
                return new DecimalFormat("0.#").format(((double) i) / ((double) 1000)) + "K";
            }
            return String.valueOf(i);
        }

        // Keeps one decimal digit, dropped when it is zero or the whole part has two digits or more.
        public final String formatScaled(long value, long divisor, String suffix) {
            // Dividing by a tenth of the divisor keeps one extra digit, so 1500 over 1000 gives
            // scaled 15, whole 1 and decimal 5. The divisor must be at least 10, or divisor / 10
            // is zero and the division throws.
            long scaled = value / (divisor / ((long) 10));
            long whole = scaled / ((long) 10);
            long decimal = scaled % ((long) 10);
            // For example, 12345 over 1000 gives whole 12 and decimal 3, which prints as "12K+".
            if (decimal == 0 || whole >= 10) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String format = String.format("%d%s", Arrays.copyOf(new Object[]{Long.valueOf(whole), suffix}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                return format;
            }
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%d.%d%s", Arrays.copyOf(new Object[]{Long.valueOf(whole), Long.valueOf(decimal), suffix}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }



        /**
         * Formats the thousands value with one decimal in Locale.ENGLISH so the text always uses
         * '.', which Double.parseDouble requires. For example, 1234 gives 1.2 and 1260 gives 1.3.
         */
        public final double roundToKilo(int i) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((double) i) / ((double) 1000))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            return Double.parseDouble(format);
        }

        /**
         * Positive numbers are padded to two digits, so 7 gives "07" and 123 stays "123". Zero and
         * negatives go through String.valueOf, so 0 gives "0".
         */
        public final String padTwoDigits(int i) {
            if (i > 0) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                return format;
            }
            return String.valueOf(i);
        }
    }

    /** A count as the poll's result row shows it, grouped the English way: 1234 gives "1,234". */
    public static String formatNumber(int number) {
        return String.format(Locale.ENGLISH, "%,d", number);
    }

    /** A time in seconds as the poll's leaderboard shows it, to one decimal at most: 12 gives "12". */
    public static String roundToDecimal(int number) {
        return new DecimalFormat("#.#").format(number);
    }
}
