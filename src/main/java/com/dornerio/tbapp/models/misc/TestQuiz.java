/*
 * Extends Test with a quiz's course and attempt results, and maps the quiz's type string onto the
 * resumable flag and a finished-attempt summary.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.Course;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.Test;

public class TestQuiz extends Test {
    public @interface QuizState {

    }

    public static final String START = "start";

    public static final String RESUMABLE = "resumable";

    public static final String FINISHED = "finished";

    public Course course;

    public int answeredQuestions;

    public int correctQuestions;

    public int attemptedIn;


    /**
     * Resets details on each call, so only a FINISHED type leaves a TestDetails filled from
     * answeredQuestions, correctQuestions and attemptedIn. type must be non-null.
     */
    public void setAttemptedTestDetails() {

        details = null;

        resumable = type.equals(RESUMABLE);

        if(type.equals(FINISHED)) {
            details = new MyTests.TestDetails(id);
            details.correctQuestions = this.correctQuestions;
            details.time = this.attemptedIn;
            details.attempted = this.answeredQuestions;
        }
    }

    @Override
    public MyTests.TestDetails getAttemptedTestDetails() {
        return details;
    }

    /**
     * course must be set before this is called.
     */
    public String getCourseId(){
       return course.id;
    }

    public boolean isAttempted(){
        return type.equals(FINISHED);
    }

}
