package com.dornerio.tbapp.models.currentAffair;

import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.TestQuestion;

/**
 * A current-affairs quiz question with its English and Hindi content and the day it serves on.
 */
public class Question {
    public String _id;
    public Questions.QuestionContent en;
    public Questions.QuestionContent hn;
    public String servesOn;

    /**
     * The options of the given language ("hn" for Hindi, else English) as prompt/value rows in
     * the test question string form; null when that language has no options.
     */
    public String getOptionsString(String language) {
        Questions.QuestionContent content = "hn".equals(language) ? hn : en;
        if (content == null || content.options == null || content.options.length == 0) {
            return null;
        }
        String[][] rows = new String[content.options.length][];
        for (int i = 0; i < rows.length; i++) {
            Questions.Options option = content.options[i];
            rows[i] = new String[]{
                    option != null && option.prompt != null ? option.prompt : "",
                    option != null && option.value != null ? option.value : ""
            };
        }
        return TestQuestion.ArrayToString(rows);
    }
}
