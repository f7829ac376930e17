/*
 * Copies a QuestionResponse's ids, language, marked options, exam and recOn into a flat bookmark
 * record, renaming testId to tid and exam to courseId.
 */
package com.dornerio.tbapp.model;

public class TestQuestionsBookmark {
    public String tid;
    public String qid;
    public String[] mmo;
    public String mo;
    public String courseId;
    public String recOn;
    String lang;

    public TestQuestionsBookmark(QuestionResponse x) {
        qid = x.qid;
        tid = x.testId;
        lang = x.lang;
        mo = x.mo;
        mmo = x.mmo;
        courseId = x.exam;
        recOn = x.recOn;
    }
}
