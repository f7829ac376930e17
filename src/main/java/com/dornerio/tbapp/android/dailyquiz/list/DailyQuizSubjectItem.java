package com.dornerio.tbapp.android.dailyquiz.list;

/**
 * One subject in the daily-quiz subject list: its id and title, how many of its quizzes there are
 * and how many of them the student has attempted.
 */
public class DailyQuizSubjectItem {
    public String id;
    public String title;
    public int totalCount;
    public int attemptedCount;

    public DailyQuizSubjectItem(String id, String title, int totalCount, int attemptedCount) {
        this.id = id;
        this.title = title;
        this.totalCount = totalCount;
        this.attemptedCount = attemptedCount;
    }
}
