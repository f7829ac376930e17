/*
 * Gson model for a payload that holds a feedback count, a list of Form entries, a session
 * identifier and a show-feedback flag, and FeedbackForm carries it as its data field. Each field
 * maps to the JSON key in its @SerializedName. The @Expose marks only matter when Gson is built to
 * require that annotation.
 */
package com.dornerio.tbapp.models.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("feedbacksCount")
    private int feedbacksCount;
    @Expose
    @SerializedName("forms")

    private java.util.List<Form> forms = null;
    @Expose
    @SerializedName("sessionId")

    private String sessionId;
    @Expose
    @SerializedName("showFeedback")
    private java.lang.Boolean showFeedback;

    public int getFeedbacksCount() {
        return feedbacksCount;
    }

    public void setFeedbacksCount(int feedbacksCount) {
        this.feedbacksCount = feedbacksCount;
    }

    public java.util.List<Form> getForms() {
        return forms;
    }

    public void setForms(java.util.List<Form> forms) {
        this.forms = forms;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public java.lang.Boolean getShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(java.lang.Boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

}
