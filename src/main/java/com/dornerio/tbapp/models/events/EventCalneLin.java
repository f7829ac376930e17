/*
 * Models a server response of reported questions and turns each raw entry into a ReportedQuestion.
 * getCalneLin walks data.calneLin in list order and calls toReportedQuestion on each entry. That
 * method copies metadata, reports and content onto a new object, and then either numerical bounds
 * or option columns, depending on the question type.
 */
package com.dornerio.tbapp.models.events;

import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.model.VaultQuestion;

import java.util.ArrayList;

public class EventCalneLin {
    /**
     * count is kept exactly as received and is never compared with the size of calneLin.
     */
    public class DataHolder {
        public int count;
        private ArrayList<ReportedQuestionFromServer> calneLin;
    }

    public class ReportedQuestionFromServer extends VaultQuestion {
        public ArrayList<ReportedQuestion.Report> reports;
        public boolean isAttempted;
        public boolean isBookmarked;
        public String courseName;

        /**
         * Builds the app-side question from this entry; isNumerical picks whether the numerical
         * range or the option columns are carried over.
         */
        public ReportedQuestion toReportedQuestion() {
            ReportedQuestion q = new ReportedQuestion(qid);
            q.isBookmarked = isBookmarked;
            // An empty createdOn falls back to parsing a fixed timestamp string, so q.createdOn is
            // always set from a parsed date.
            q.createdOn = TextUtils.isEmpty(createdOn) ? LibsCommon.parseDate("0001-01-01T00:00:00Z").getTime() : LibsCommon.parseDate(createdOn).getTime();
            q.setPreferredLanguage(lang);

            q.en = new Questions.QuestionContent();
            // These are plain reference assignments, so q shares this entry's en and hn objects,
            // and a range set on q.hn below also appears on this.hn.
            q.en = this.en;
            q.hn = this.hn;

            if (this.isNumerical()) {
                q.type = this.type;
                // The answer is split into bounds: with two entries both start and end are set,
                // with one only start, and with none the new range stays empty.
                String[] lRBounds = Questions.getNumericalBounds(this.getAnswer());
                q.en.range = en.range;
                if (q.hn.value != null) {
                    q.hn.range = new Questions.NumericalRange();
                    if (lRBounds.length > 0)
                        q.hn.range.start = lRBounds[0];
                    if (lRBounds.length > 1)
                        q.hn.range.end = lRBounds[1];
                }
            } else {
                q.type = this.type;
                q.en.co = this.en.co;
                q.hn.co = this.hn.co;

                // Both option columns are added, with the same flag passed to getOptionsColumn and
                // addOptions so each column goes to its matching side.
                q.addOptions(this.getOptionsColumn(true), true);
                q.addOptions(this.getOptionsColumn(false), false);
            }

            // The reports list is shared by reference, not copied.
            q.reports = this.reports;

            q.qid = this.qid;
            q.chapterId = this.chapterId;
            q.chapterName = this.chapterName;
            q.testName = this.testName;
            q.tid = this.tid;
            q.courseId = this.courseId;
            q.courseName = this.courseName;
            q.isAttempted = this.isAttempted;

            return q;
        }
    }

    public boolean success;
    public DataHolder data;

    /**
     * Always returns a list, empty when data or calneLin is missing, and converts the
     * questions in server order.
     */
    public ArrayList<ReportedQuestion> getCalneLin() {
        ArrayList<ReportedQuestion> questions = new ArrayList<ReportedQuestion>();

        if (data != null && data.calneLin != null) {
            for (int i = 0; i < data.calneLin.size(); i++)
                questions.add(data.calneLin.get(i).toReportedQuestion());
        }

        return questions;
    }
}
