/*
 * String constants for kinds of saved item; the values do not match their names in case or
 * wording, for example NOTES is "notes" while STUDY_NOTES is "Notes", so a case-sensitive
 * comparison tells the two apart.
 */
package com.dornerio.tbapp.models.savedItems;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SavedItemType {
    /**
     * Companion has no fields or methods, and this static field holds the one instance, built
     * through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    public static final String ARTICLES = "blogPost";
    public static final String DOUBTS = "doubts";
    public static final String LESSONS = "Lesson";
    public static final String NOTES = "notes";
    public static final String QUESTIONS = "savedQuestion";
    public static final String QUIZ = "quizzes";
    public static final String STUDENT_NOTES = "studentNotes";
    public static final String STUDY_NOTES = "Notes";
    public static final String TESTS = "tests";
    public static final String VIDEOS = "Video";

    public static final class Companion {
        private Companion() {}

        // Synthetic constructor used by the static initializer
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
