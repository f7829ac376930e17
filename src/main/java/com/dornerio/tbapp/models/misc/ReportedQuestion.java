/*
 * Extends a question with the reports filed against it and the test or chapter it came from. Title
 * and type both check the test fields first, so a question that carries both a test and a chapter
 * is treated as a test question, and each content getter passes the parent's text through
 * LibsCommon.processHtml.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.Questions;

import android.text.TextUtils;

import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.libs.LibsCommon;

import java.util.ArrayList;

public class ReportedQuestion extends Questions.Question {

    public ArrayList<Report> reports;
    public String tid, testName, courseId, courseName, chapterId, chapterName;
    public boolean isAttempted;
    public String qid;

    public static class Report {
        public String _id, type, resolvedByName, resolvedOn, addedOn, replyMessage, lang, value, stage;
        public int replyReaction;
    }

    @Override
    public String getQuestionTitle() {
        // A non-empty tid and testName win, the subject name is looked up by courseId in either
        // branch, and an empty string comes back when neither context is complete.
        if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(testName))
            return testName + "\t\t|\t\t" + Constants.CourseMappings.subjectNames.get(courseId);
        else if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(chapterName))
            return chapterName + "\t\t|\t\t" + Constants.CourseMappings.subjectNames.get(courseId);
        else
            return "";
    }

    // 1 = from a test, 0 = from a chapter, 2 = anything else
    public int getQuestionType() {
        // Uses the same two checks in the same order as getQuestionTitle, so type and title always
        // agree.
        if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(testName))
            return 1;

        if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(chapterName))
            return 0;

        return 2;
    }

    public ReportedQuestion(String questionId) {
        super(questionId);
    }

    @Override
    public String getAnswer() {
        return LibsCommon.processHtml(super.getAnswer());
    }
    @Override
    public String getComprehension(boolean keepHTML) {
        return LibsCommon.processHtml(super.getComprehension(keepHTML));
    }
    @Override
    public String getHTMLValue(boolean simplify) {
        return LibsCommon.processHtml(super.getHTMLValue(simplify));
    }
    @Override
    public String getOptionsColumn(boolean keepHTML) {
        return LibsCommon.processHtml(super.getOptionsColumn(keepHTML));
    }
    @Override
    public String getSolution(boolean keepHTML) {
        return LibsCommon.processHtml(super.getSolution(keepHTML));
    }
}
