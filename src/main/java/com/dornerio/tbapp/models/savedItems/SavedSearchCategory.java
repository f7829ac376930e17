/*
 * String constants that name search categories, plus an empty Companion; ALL is upper case while
 * the others are lower case, which matters for case-sensitive checks such as String.equals.
 */
package com.dornerio.tbapp.models.savedItems;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SavedSearchCategory {
    public static final String ARTICLES = "articles";
    public static final String QUESTION = "questions";
    public static final String STUDENT_NOTES = "notes";
    public static final String ALL = "ALL";
    public static final String LESSON = "lessons";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        // Synthetic constructor used by the static initializer
        public Companion(DefaultConstructorMarker marker) {
            // Forwards to the private constructor; the null marker passed by the static field is
            // ignored.
            this();
        }
    }
}
