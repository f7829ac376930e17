/*
 * A question shown with its filed reports. Each overridden text getter of Questions.Question
 * passes the parent's result through Common.formatHtml. Extra fields record whether the question
 * came from a test or a chapter, and getQuestionTitle and getQuestionType check them in the same
 * order so their results agree.
 */
package com.dornerio.tbapp.model;

import android.text.TextUtils;

import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;

import java.util.ArrayList;

public class ReportedQuestion extends Questions.Question {
    public boolean isAttempted;
    public ArrayList<Report> reports;
    public String qid;
    public String courseId;
    public String courseName;
    public String testName;
    public String chapterName;
    public String chapterId;
    public String tid;

    public ReportedQuestion(String qid) {
        super(qid);
    }

    @Override
    public String getAnswer() {
        return Common.formatHtml(super.getAnswer());
    }
    @Override
    public String getComprehension(boolean applyShuffle) {
        return Common.formatHtml(super.getComprehension(applyShuffle));
    }

    @Override
    public String getHTMLValue(boolean applyShuffle) {
        return Common.formatHtml(super.getHTMLValue(applyShuffle));
    }

    @Override
    public String getOptionsColumn(boolean applyShuffle) {
        return Common.formatHtml(super.getOptionsColumn(applyShuffle));
    }

    /**
     * The test origin wins when both tid and testName are set; the chapter origin is used next.
     * The course name is looked up by courseId and added after a tab-padded bar, e.g. "Mock
     * 1\t\t|\t\tPhysics". An empty string is returned when neither origin is complete.
     */
    @Override
    public String getQuestionTitle() {
        if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(testName)) {
            return testName + "\t\t|\t\t"
                    + Constants.Courses.allCourseNames.get(courseId);
        } else if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(chapterName)) {
            return chapterName + "\t\t|\t\t"
                    + Constants.Courses.allCourseNames.get(courseId);
        } else {
            return "";
        }
    }

    /**
     * Returns 1 for a test origin, 0 for a chapter origin and 2 otherwise, with the same
     * precedence as getQuestionTitle.
     */
    public int getQuestionType() {
        if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(testName)) {
            return 1;
        } else if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(chapterName)) {
            return 0;
        } else {
            return 2;
        }
    }
    @Override
    public String getSolution(boolean applyShuffle) {
        return Common.formatHtml(super.getSolution(applyShuffle));
    }


    public static class Report {
        public String addedOn;
        public String value;
        public String type;
        public String stage;
        public String resolvedOn;
        public String lang;
    }
}
