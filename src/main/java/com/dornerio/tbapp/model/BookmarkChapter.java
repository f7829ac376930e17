/*
 * Groups bookmarked question ids under one chapter and turns each question into a database row
 * keyed by question id, with the chapter name and id.
 */
package com.dornerio.tbapp.model;

import android.content.ContentValues;

public class BookmarkChapter {
    public String chapterId;
    public String chapterName;
    public String[] qids;

    public String exam;

    public BookmarkChapter(String chapterId, String chapterName, String[] qids) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.qids = qids;
    }

    public BookmarkChapter(String chapterId, String chapterName, String[] qids, String exam) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.qids = qids;
        this.exam = exam;
    }

    /**
     * A null qids array counts as zero questions.
     */
    public int getQCount() {
        return (qids == null) ? 0 : qids.length;
    }

    /**
     * Builds the row for the question at pos, which must be in the range 0 to getQCount()-1. The
     * exam field is not included in the row.
     */
    public ContentValues getContentValue(int pos) {
        ContentValues values = new ContentValues();
        values.put("question_id", qids[pos]);
        values.put("chap_name", chapterName);
        values.put("chap_id", chapterId);
        return values;
    }
}
