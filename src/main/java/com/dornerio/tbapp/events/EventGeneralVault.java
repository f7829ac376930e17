/*
 * Signal that carries only a Type constant for vault actions. The constants cover bookmark count
 * and list updates, practice, test and anonymous kinds, and opening the saved, blog, reported,
 * saved-test or download views.
 */
package com.dornerio.tbapp.events;

public class EventGeneralVault {
    public enum Type {
        UPDATE_BOOKMARK_TABS_COUNT,
        UPDATE_PRACTICE_BOOKMARK,
        UPDATE_TEST_BOOKMARK,
        BOOKMARK_REPORTED_PRACTICE_QUESTION,
        BOOKMARK_REPORTED_TEST_QUESTION,
        PRACTICE_TYPE,
        TEST_TYPE,
        ANONYMOUS_TYPE,
        OPEN_SAVED_QUESTIONS,
        OPEN_BLOGS,
        OPEN_REPORTED_QUESTIONS,
        OPEN_SAVED_TESTS,
        OPEN_DOWNLOADS,
        ANONYMOUS_QUESTION_BOOKMARK,

    }

    public Type type;

    public EventGeneralVault(Type type) {
        this.type = type;
    }
}
