/*
 * Wraps rows for a reported-question list: each item carries a view type plus either a
 * ReportedQuestion or a plain text string, depending on the constructor used, and filterReported
 * builds question rows from a mixed question list.
 */
package app.ixderia;

import app.calnelin.ReportedQuestionAdapter;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.ReportedQuestion;

import java.util.ArrayList;

public class ReportedQuestionItem {
    public ReportedQuestion reportedQuestion;
    public ReportedQuestionAdapter.ViewType type;
    public String text;

    public ReportedQuestionItem(ReportedQuestion reportedQuestion, ReportedQuestionAdapter.ViewType type) {
        this.reportedQuestion = reportedQuestion;
        this.type = type;
    }

    /**
     * Keeps only elements that are ReportedQuestion instances, in input order, each tagged
     * REPORTED_QUESTION; an empty list yields an empty result, null elements fail the instanceof
     * test and are skipped, and a null list throws on iteration.
     */
    public static ArrayList<ReportedQuestionItem> filterReported(
            ArrayList<Questions.Question> questionArrayList) {
        ArrayList<ReportedQuestionItem> reportedQuestionList = new ArrayList<>();

        for (Questions.Question question : questionArrayList) {
            if (question instanceof ReportedQuestion)
                reportedQuestionList.add(new ReportedQuestionItem(((ReportedQuestion) question), ReportedQuestionAdapter.ViewType.REPORTED_QUESTION));

        }
        return reportedQuestionList;
    }

    /**
     * Text-only item: reportedQuestion stays null, so callers must branch on type or on which
     * field is set.
     */
    public ReportedQuestionItem(String text, ReportedQuestionAdapter.ViewType type) {
        this.text = text;
        this.type = type;
    }
}
