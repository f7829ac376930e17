/*
 * Builds the "quiz_shared" analytics payload for a shared quiz. The constructor resolves
 * everything up front. It maps the numeric share medium to a label and derives a percentile from
 * rank and participant count. It copies quiz details from the Test, using empty strings and
 * recording a Crashlytics exception wherever the test, its category or its exam list is missing.
 * Mixpanel and WebEngage both receive the same map from getHashMapOfObject, and shouldPushOn
 * limits delivery to Facebook, Branch, Mixpanel and WebEngage.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.model.Test;

import java.util.HashMap;

public class QuizSharedEvent extends BaseEvent {

    private String quizTitle;
    private String quizId;
    private String courseName;
    private String subjectName;
    private String examName;
    private String servesOnDate;
    private int percentile;
    private String medium;

    public QuizSharedEvent(Test test, int medium, int rank, int totalPartcipants, String courseName) {

        this.courseName = courseName;

        // 0: others, 1: Facebook, 2: WhatsApp
        switch (medium) {
            case 2:
                this.medium = "WhatsApp";
                break;
            case 1:
                this.medium = "Facebook";
                break;
            default:
            case 0:
                this.medium = "Others";
                break;

        }

        // Percentile is the share of participants ranked below this user, rounded up: rank 3 of 10
        // gives ceil(7/10*100) = 70, and rank 1 of 3 gives ceil(66.67) = 67. A rank of 0, zero
        // participants, or a rank at or past the participant count yields 0, which also keeps the
        // division from running on zero.
        if (rank == 0 || totalPartcipants == 0 || totalPartcipants <= rank) {
            this.percentile = 0;
        } else {
            this.percentile = (int) Math.ceil(((float) (totalPartcipants - rank) / totalPartcipants) * 100);
        }

        // With no test, every test-derived field is an empty string, so the payload still has all
        // its keys.
        if (test == null) {
            quizId = "";
            subjectName = "";
            examName = "";
            quizTitle = "";
            servesOnDate = "";
            FirebaseCrashlytics.getInstance().recordException(new Exception("null quiz"));

        } else {

            quizTitle = test.title;
            quizId = test.id;
            servesOnDate = test.servesOn;
            if (test.categoryObject == null) {
                subjectName = "";
                FirebaseCrashlytics.getInstance().recordException(new Exception("null category object"));
            } else {
                subjectName = test.categoryObject.name;
            }
            // Only the first listed exam is reported; an empty array or a null first entry is
            // treated like a missing list.
            if (test.specificExams == null || test.specificExams.length == 0 || test.specificExams[0] == null) {

                examName = "";
                FirebaseCrashlytics.getInstance().recordException(new Exception("null exams"));
            } else {
                examName = test.specificExams[0].name;
            }
        }
    }

    @Override
    public String getEventName() {
        return "quiz_shared";
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case FB:
            case BRANCH:
            case MIX_PANEL:
            case WEB_ENGAGE:
                return true;
        }
        return false;
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();

        addToMap("course", courseName);

        addToMap("testID", quizId);
        addToMap("testName", quizTitle);
        addToMap("subject", subjectName);
        addToMap("exam", examName);
        addToMap("servesOnDate", servesOnDate);
        addToMap("percentile", percentile);
        addToMap("medium", medium);
        return map;
    }

}
