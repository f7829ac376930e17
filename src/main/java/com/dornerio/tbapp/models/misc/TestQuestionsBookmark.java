/*
 * Copies the identifying and answer fields of a QuestionResponse into a bookmark record, storing
 * testId as tid and exam as courseId.
 */
package com.dornerio.tbapp.models.misc;

public class TestQuestionsBookmark {
    public TestQuestionsBookmark(QuestionResponse qR) {
        this.qid = qR.qid;
        this.tid = qR.testId;
        this.lang = qR.lang;
        this.mo = qR.mo;
        this.mmo = qR.mmo;
        this.courseId = qR.exam;
        this.recOn = qR.recOn;
    }

    public String qid;

    public String tid;

    public String lang;

    public String mo;

    public String[] mmo;

    public String recOn;

    public String courseId;
}
