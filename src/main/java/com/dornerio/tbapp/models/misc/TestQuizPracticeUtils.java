/*
 * Scores and inspects multiple-answer (mamcq) questions for quiz practice through one static
 * Companion instance. getMultiCorrectState compares marked options with correct ones using
 * isSubset membership checks and returns one of four state codes. getTotlaPartialMarksEarned uses
 * that state to decide whether partial credit applies. The other helpers report whether a question
 * or response is answered, sort marked options for display, and split comma-separated option
 * strings.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.PartialMarks;
import com.dornerio.tbapp.model.Questions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TestQuizPracticeUtils {

    /**
     * The state codes run from -1 (incorrect) through 0 (skipped) and 1 (partial) to 2 (all
     * correct). The two type strings are compared against PartialMarks.getType().
     */
    public static final class Companion {
        private final int MAMCQ_STATE_INCORRECT = -1;
        private final int MAMCQ_STATE_SKIPPED = 0;
        private final int MAMCQ_STATE_PARTIALCORRECT = 1;
        private final int MAMCQ_STATE_ALLCORRECT = 2;
        private final String PARTIAL_MARKS_TYPE_PERCO = "perCO";
        private final String PARTIAL_MARKS_TYPE_PERCENTCO = "percentCO";


        public final int getMAMCQ_STATE_INCORRECT() {
            return this.MAMCQ_STATE_INCORRECT;
        }

        public final int getMAMCQ_STATE_SKIPPED() {
            return this.MAMCQ_STATE_SKIPPED;
        }

        public final int getMAMCQ_STATE_PARTIALCORRECT() {
            return this.MAMCQ_STATE_PARTIALCORRECT;
        }

        public final int getMAMCQ_STATE_ALLCORRECT() {
            return this.MAMCQ_STATE_ALLCORRECT;
        }


        public final String getPARTIAL_MARKS_TYPE_PERCO() {
            return this.PARTIAL_MARKS_TYPE_PERCO;
        }

        public final String getPARTIAL_MARKS_TYPE_PERCENTCO() {
            return this.PARTIAL_MARKS_TYPE_PERCENTCO;
        }


        /**
         * Sorts the caller's array in place before joining, so {"c","a"} returns "a, c". Null or
         * empty input returns null.
         */
        public final String getMultiCorrectAnswersCommaSeparated(String[] correctAnswerList) {
            if (correctAnswerList != null && correctAnswerList.length > 0) {
                StringBuilder allOptions = new StringBuilder();
                Arrays.sort(correctAnswerList);
                int ix = 0;
                Iterator iterator = ArrayIteratorKt.iterator(correctAnswerList);

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    ++ix;
                    allOptions.append(key);
                    if (ix < correctAnswerList.length) {
                        allOptions.append(", ");
                    }
                }

                return allOptions.toString();
            } else {
                return null;
            }
        }

        /**
         * Null or empty input on either side counts as skipped. Any marked option outside the
         * correct list makes the answer incorrect even if others are right. Against correct {a,b},
         * marked {a,c} is incorrect, {a} is partial and {a,b} is all correct. Because of the
         * length check, duplicates such as {a,b,b} stay partial.
         */
        public final int getMultiCorrectState(String[] markedOptions, String[] correctAnswerList) {
            if ( markedOptions==null || correctAnswerList==null || markedOptions.length <= 0 || correctAnswerList.length <= 0) {
                return this.MAMCQ_STATE_SKIPPED;
            } else {
                boolean isAnyWrongOption = false;
                Iterator markedIterator = ArrayIteratorKt.iterator(markedOptions);

                while (markedIterator.hasNext()) {
                    if (!isSubset((String) markedIterator.next(), correctAnswerList)) {
                        isAnyWrongOption = true;
                    }
                }

                boolean isAllcorrectAttempted = true;
                Iterator correctIterator = ArrayIteratorKt.iterator(correctAnswerList);

                while (correctIterator.hasNext()) {
                    if (!isSubset((String) correctIterator.next(), markedOptions)) {
                        isAllcorrectAttempted = false;
                    }
                }

                if (isAnyWrongOption) {
                    return this.MAMCQ_STATE_INCORRECT;
                } else if (isAllcorrectAttempted && markedOptions.length == correctAnswerList.length) {
                    return this.MAMCQ_STATE_ALLCORRECT;
                } else {
                    return this.MAMCQ_STATE_PARTIALCORRECT;
                }
            }
        }

        /**
         * A multiple-answer question counts as answered when its response has at least one entry
         * in mmo. Other types need a non-empty mo.
         */
        public final boolean isAnswered(Questions.Question question) {
            Intrinsics.checkNotNullParameter(question, "question");
            if (Intrinsics.areEqual(question.type, "mamcq")) {
                com.dornerio.tbapp.model.QuestionResponse response = question.response;
                if (response != null && response.mmo != null) {
                    String[] mmo = response.mmo;
                    if (mmo.length > 0) {
                        return true;
                    }
                }

                return false;
            } else {
                com.dornerio.tbapp.model.QuestionResponse response = question.response;
                if (response != null) {
                    String mo = response.mo;
                    if (mo != null && mo.length() != 0) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Returns true when elt equals some entry of set, and false for a null or empty set.
         * Entries must be non-null because equals is called on them.
         */
        public final boolean isSubset(String elt, String[] set) {
            boolean isSubset = false;
            Intrinsics.checkNotNullParameter(elt, "elt");
            if(set != null && set.length > 0) {
                Iterator iterator = ArrayIteratorKt.iterator(set);

                while(iterator.hasNext()) {
                    String key = (String)iterator.next();
                    if (key.equals(elt)) {
                        isSubset = true;
                        break;
                    }
                }
            }

            return isSubset;
        }

        /**
         * Sorts the array returned by getUserMultiMarkedOption in place and copies it into a new
         * list. Returns null, not an empty list, when nothing is marked.
         */
        public final List<String> getMultiMarkedOptions(Questions.Question question) {
            Intrinsics.checkNotNullParameter(question, "question");
            List<String> options = new ArrayList<>();
            String[] markedOptions = question.getUserMultiMarkedOption();
            if (markedOptions != null && markedOptions.length > 0) {
                Arrays.sort(markedOptions);

                for (String option : markedOptions) {
                    Intrinsics.checkNotNullExpressionValue(option, "option");
                    options.add(option);
                }

                return options;
            } else {
                return null;
            }
        }

        /**
         * Only a partially correct answer earns anything; every other state returns 0. Under perCO
         * each correctly marked option earns getMarks(), so 2 right at 0.5 gives 1.0. Under
         * percentCO the right count is a share of maxMarks, so 2 of 3 correct with maxMarks 4
         * gives 8/3, which rounds to 2.67. Any other type also returns 0.
         */
        public final double getTotlaPartialMarksEarned(PartialMarks partialMarks, String[] markedOptions, String[] correctOptions, double maxMarks) {
            Intrinsics.checkNotNullParameter(partialMarks, "partialMarks");
            double total = 0.0D;
            if (markedOptions != null && correctOptions != null && getMultiCorrectState(markedOptions, correctOptions) == getMAMCQ_STATE_PARTIALCORRECT()) {
                int i = 0;
                Iterator iterator = ArrayIteratorKt.iterator(markedOptions);

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    if (isSubset(element, correctOptions)) {
                        ++i;
                    }
                }
                if (partialMarks.getType().equals(getPARTIAL_MARKS_TYPE_PERCO())) {
                    total = i * partialMarks.getMarks();
                } else if (partialMarks.getType().equals(getPARTIAL_MARKS_TYPE_PERCENTCO())) {
                    total = i * maxMarks / correctOptions.length;
                }
            }

            // Rounds to at most two decimals by formatting and reparsing, with "." as the separator.
            DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            // DecimalFormat rounds half-even by default, so 0.125 formats as 0.12.
            String totalStr = decimalFormat.format(total);
            Intrinsics.checkNotNullExpressionValue(totalStr, "decimalFormat.format(total)");
            return Double.parseDouble(totalStr);
        }

        /**
         * Splits on commas with no trimming and no limit. "a,b" gives {a, b}, while "a, b" keeps a
         * leading space in the second entry. Null gives null.
         */
        public final String[] getStringArray(String mmo) {
            String[] mmoArray = null;

            if(mmo != null){
                List<String> mmoList = StringsKt.split(mmo, new String[]{","}, false, 0);
                mmoArray =  mmoList.toArray(new String[0]);
            }
            return mmoArray;
        }

        /**
         * Only checks for null. Unlike TestResponse.isAnswered, an empty markedOption or an empty
         * multiMarkedOptions array still counts as answered.
         */
        public final boolean isAnswered(TestResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            return response.markedOption != null || response.multiMarkedOptions != null;
        }

        /**
         * Sorts the response's own multiMarkedOptions array in place, so later reads of that field
         * see the sorted order. Null or empty gives null.
         */
        public final List<String> getMultiMarkedOptions(TestResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<String> options = new ArrayList<>();
            String[] markedOptions = response.multiMarkedOptions;
            if (markedOptions != null && markedOptions.length > 0) {
                Arrays.sort(markedOptions);

                for (String option : markedOptions) {
                    Intrinsics.checkNotNullExpressionValue(option, "option");
                    options.add(option);
                }

                return options;
            } else {
                return null;
            }
        }

        private Companion() {
        }

        /**
         * Public entry that delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The single shared instance through which callers such as TestResponse.getState reach these
     * helpers.
     */
    public static final TestQuizPracticeUtils.Companion Companion = new TestQuizPracticeUtils.Companion(null);
}
