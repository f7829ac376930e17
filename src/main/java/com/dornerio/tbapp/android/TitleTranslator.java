package com.dornerio.tbapp.android;

/**
 * Turns a section title the home tab names in English (such as "Quizzes" or "Live Tests") into the
 * title the dashboard shows for it.
 */
public interface TitleTranslator {
    String translate(String title);
}
