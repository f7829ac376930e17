/*
 * Two marker interfaces with no methods, one extending the other.
 */
package com.dornerio.tbapp.android.practise;

public interface QuestionPages {

    interface ResponsiveQuestionPages extends QuestionPages {
    }

}
