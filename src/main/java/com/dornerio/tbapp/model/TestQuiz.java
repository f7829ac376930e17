/*
 * Extends Test with quiz counts and a course, and reads the quiz's progress from the inherited
 * type string by comparing it with the start, resumable and finished constants.
 */
package com.dornerio.tbapp.model;

public class TestQuiz extends Test {
    public static final String START = "start";
    public static final String RESUMABLE = "resumable";
    public static final String FINISHED = "finished";
    public int correctQuestions;
    public int attemptedIn;
    public int answeredQuestions;
    public Course course;

    public String getCourseId() {
        return course.id;
    }

    @Override
    public MyTests.TestDetails getAttemptedTestDetails() {
        return details;
    }

    public boolean isAttempted() {
        return type.equals(FINISHED);
    }

    /**
     * Call before getAttemptedTestDetails: it clears details, sets resumable from type, and builds
     * details only for a finished quiz, copying attemptedIn into time.
     */
    public void setAttemptedTestDetails() {
        details = null;

        resumable = type.equals(RESUMABLE);
        if (type.equals(FINISHED)) {
            details = new MyTests.TestDetails(id);
            details.correctQuestions = correctQuestions;
            details.time = attemptedIn;
            details.attempted = answeredQuestions;
        }
    }

    public @interface QuizState {
    }
}
