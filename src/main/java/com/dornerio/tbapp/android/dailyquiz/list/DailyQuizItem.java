package com.dornerio.tbapp.android.dailyquiz.list;

import com.dornerio.tbapp.model.Test;

/**
 * One quiz in a daily-quiz list: its number in the list, the test behind it and an optional tag
 * shown beside the title (empty for none).
 */
public class DailyQuizItem {
    public int index;
    public Test test;
    public String tag;

    public DailyQuizItem(int index, Test test, String tag) {
        this.index = index;
        this.test = test;
        this.tag = tag;
    }
}
