/*
 * Holds a test session's remaining seconds (JSON key remT through Gson), its active and refresh
 * flags, and a current-question string whose separated parts give the section and question
 * positions.
 */
package com.dornerio.tbapp.model;

import com.google.gson.annotations.SerializedName;

public class TestState {
    @SerializedName("remT")
    public int remainingTimeInSec;
    public boolean isActive;
    public boolean isRefresh;
    private String currentQuestion;

    TestState(String currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public int getQuestionPosition() {
        // String.split reads the separator as a regex; the result is the fourth part as an int, or
        // 1 with fewer parts, and a non-numeric part throws.
        String[] positions = currentQuestion.split(Test.TEST_STATE_SEPERATOR);
        if (positions.length < 4) {
            return 1;
        }
        return Integer.parseInt(positions[3]);
    }

    /**
     * Same parsing, using the second part.
     */
    public int getSectionPosition() {
        String[] positions = currentQuestion.split(Test.TEST_STATE_SEPERATOR);
        if (positions.length < 2) {
            return 1;
        }
        return Integer.parseInt(positions[1]);
    }

    public boolean isAttempted() {
        return !isActive;
    }
}
