/*
 * Response of practice bookmark chapters whose payload holds a chapter list.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.BookmarkChapter;

import java.util.ArrayList;

public class EventGsonPracticeBookmarkChapters extends EventSuccessSimpleGson {

    public DataHolder data;

    public EventGsonPracticeBookmarkChapters(boolean success, String message) {
        super(success, message);
    }

    public class DataHolder{
        public ArrayList<BookmarkChapter> chapterWiseQuestions;

        /**
         * Returns false for both a null list and an empty list, so callers need only this one
         * check.
         */
        public boolean hasData() {
            return chapterWiseQuestions != null && chapterWiseQuestions.size() > 0;
        }
    }
}
