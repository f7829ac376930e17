/*
 * Holds a server response of reported questions and turns it into app model objects. getCalneLin
 * walks data.calneLin in order and has each ReportedQuestionFromServer, a VaultQuestion with
 * report, course and flag fields added, build a ReportedQuestion. The result keeps the server
 * order and is a new list on every call.
 */
package com.dornerio.tbapp.events.reported_questions;

import android.text.TextUtils;

import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.ReportedQuestion;
import com.dornerio.tbapp.model.VaultQuestion;

import java.util.ArrayList;

public class EventCalneLin {

    public boolean success;
    public DataHolder data;

    public ArrayList<ReportedQuestion> getCalneLin() {

        ArrayList<ReportedQuestion> calneLin = new ArrayList<>();

        // A missing payload or missing list gives an empty list, never null.
        if(data != null && data.calneLin != null) {
            for (int i = 0; i < data.calneLin.size(); i++) {
                ReportedQuestionFromServer r = data.calneLin.get(i);
                ReportedQuestion q = r.toReportedQuestion();
                calneLin.add(q);
            }
        }

        return calneLin;

    }

    class ReportedQuestionFromServer extends VaultQuestion {
        public String courseName;
        public ArrayList<ReportedQuestion.Report> reports;
        public boolean isBookmarked;
        public boolean isAttempted;

        public ReportedQuestion toReportedQuestion() {
            ReportedQuestion question = new ReportedQuestion(qid);
            question.isBookmarked = isBookmarked;
            // TextUtils.isEmpty is true for null as well as an empty string, so both get the fixed
            // earliest-date text before Common.s0 parses it; the parsed value's getTime() is what
            // gets stored.
            question.createdOn = Common.s0(TextUtils.isEmpty(createdOn)?"0001-01-01T00:00:00Z":createdOn).getTime();
            question.setPreferredLanguage(lang);
            question.en = new Questions.QuestionContent();
            question.en = en;
            question.hn = hn;

            if (isNumerical()) {
                question.type = type;

                // Bounds are computed from the answer for every numerical question but used only
                // for the Hindi content, and only when hn.value is set; bounds[0] becomes start
                // and bounds[1] end.
                String[] bounds = Questions.getNumericalBounds(getAnswer());

                question.en.range = en.range;
                if (question.hn.value != null) {
                    question.hn.range = new Questions.NumericalRange();
                    question.hn.range.start = bounds[0];
                    question.hn.range.end = bounds[1];
                }

            } else {
                question.type = type;
                question.en.co = en.co;
                question.hn.co = hn.co;
                question.addOptions(getOptionsColumn(true), true);
                question.addOptions(getOptionsColumn(false), false);
            }

            question.reports = reports;
            question.qid = qid;
            question.chapterId = chapterId;
            question.chapterName = chapterName;
            question.testName = testName;
            question.tid = tid;
            question.courseId = courseId;
            question.courseName = courseName;
            question.isAttempted = isAttempted;

            return question;

        }
    }

    /**
     * Payload wrapper. It is a non-static inner class, so every instance belongs to an outer
     * EventCalneLin.
     */
    public class DataHolder {
        /**
         * Private, yet getCalneLin reads it directly, since an outer class can reach the private
         * members of its inner classes.
         */
        private ArrayList<ReportedQuestionFromServer> calneLin;
        public int count;
    }
}
