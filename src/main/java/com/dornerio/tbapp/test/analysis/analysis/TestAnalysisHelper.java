/*
 * Holds a one-value Rating enum that pairs a null label with score 9, and a listener for integer
 * value changes.
 */
package com.dornerio.tbapp.test.analysis.analysis;

public class TestAnalysisHelper {

    public enum Rating {
        RATING(null, 9);

        public String label;
        public int score;

        Rating(String label, int score) {
            this.label = label;
            this.score = score;
        }

    }

    public interface IntListener {
        void onValueChanged(int i);
    }
}
