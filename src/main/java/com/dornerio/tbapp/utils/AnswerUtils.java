package com.dornerio.tbapp.utils;

import android.text.TextUtils;

/**
 * Answers of multi-correct questions as the app stores them: the option keys joined with commas.
 */
public final class AnswerUtils {

    private AnswerUtils() {
    }

    public static final class AnswerChecker {

        private AnswerChecker() {
        }

        /** The keys joined with ","; null gives "". */
        public static String arrayToCommaSeparated(String[] options) {
            return options == null ? "" : TextUtils.join(",", options);
        }

        /** The keys of text written by arrayToCommaSeparated; null or "" gives an empty array. */
        public static String[] commaSeparatedToArray(String text) {
            return TextUtils.isEmpty(text) ? new String[0] : text.split(",");
        }
    }
}
