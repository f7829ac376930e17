/*
 * Holds a feedback-form payload: an int feedbacksCount and a list of Form objects. Gson fills both
 * from the JSON keys named in the annotations, and FeedbackForm carries the whole object under its
 * data key.
 */
package com.dornerio.tbapp.model.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("feedbacksCount")
    @Expose
    private int feedbacksCount;
    @SerializedName("forms")
    @Expose
    private List<Form> forms = null;

    public int getFeedbacksCount() {
        return feedbacksCount;
    }

    public List<Form> getForms() {
        return forms;
    }

    public void setFeedbacksCount(int feedbacksCount) {
        this.feedbacksCount = feedbacksCount;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

}
