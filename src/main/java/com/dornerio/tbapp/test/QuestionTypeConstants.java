/*
 * Groups the six question kinds in one enum, with a helper that lists them all.
 */
package com.dornerio.tbapp.test;

public final class QuestionTypeConstants {

    /**
     * QuestionType contains different types of questions
     */
    public enum QuestionType {
        SAVED_QUESTION, PRACTICE_REVISION, PRACTICE, ANALYSIS_QUESTION, REPORTED_QUESTION, DAILY_QUIZ;

        /**
         * Builds a new array on each call, in declaration order, so a caller can change it without
         * affecting other callers.
         */
        public static final QuestionType[] allTypes() {
            return new QuestionType[] {SAVED_QUESTION, PRACTICE_REVISION, PRACTICE, ANALYSIS_QUESTION, REPORTED_QUESTION, DAILY_QUIZ};
        }
    }
}
