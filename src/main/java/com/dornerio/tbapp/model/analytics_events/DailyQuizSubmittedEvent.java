/*
 * Records a daily quiz submission. At construction it reads the same Test details as the start
 * event, with empty-string fallbacks and non-fatal Crashlytics reports when the Test, category or
 * exam list is missing. It also adds whether the submission was automatic and the source screen.
 * One map serves MIX_PANEL and WEB_ENGAGE; BRANCH also receives the event, while FB does not.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestCategory;
import com.dornerio.tbapp.model.TestSpecificExam;

import java.util.HashMap;

public class DailyQuizSubmittedEvent extends BaseEvent {
    private String examName;

    /**
     * True for an automatic submission; it is published as method Auto, otherwise as Manual.
     */
    private boolean auto;

    private String quizTitle;
    private String quizId;
    private String servesOnDate;
    private final String courseName;
    private String subjectName;
    private String language;
    private String examList;



    // on which screen the quiz was taken e.g. Live Test Banner
    private String from;

    public DailyQuizSubmittedEvent(Test test, String courseName, String from, String language, boolean auto) {
        this.courseName = courseName;
        this.from = from;
        this.language = language;
        this.auto = auto;

        // Without a Test, the quiz fields become empty strings that addToMap skips, and examList
        // stays null. The map then keeps only course, language, screen, method and fromBanner.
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

            TestCategory category = test.categoryObject;
            if (category == null) {
                subjectName = "";
                FirebaseCrashlytics.getInstance().recordException(new Exception("null category object"));
            } else {
                subjectName = category.name;
            }

            TestSpecificExam[] testSpecificExams = test.specificExams;
            if (testSpecificExams == null
                    || testSpecificExams.length == 0
                    || testSpecificExams[0] == null) {
                examName = "";
                FirebaseCrashlytics.getInstance().recordException(new Exception("null exams"));
            } else {
                // Unlike the start event, the joined exam names are stored here without
                // surrounding brackets. examName takes the first exam.
                examList = Common.joinExamNames(testSpecificExams);
                examName = test.specificExams[0].name;
            }
        }
    }


    @Override
    public String getEventName() {
        return "quiz_submitted";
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
    public HashMap getHashMapOfObject() {
        map = new HashMap();

        addToMap("course", courseName);

        addToMap("testID", quizId);

        addToMap("testName", quizTitle);

        addToMap("subject", subjectName);

        addToMap("examList", examList);
        addToMap("exam", examName);

        addToMap("servesOnDate", servesOnDate);

        addToMap("language", language);


        addToMap("screen", from);

        // method is always present, because the ternary yields either Auto or Manual.
        addToMap("method", auto ? "Auto" : "Manual");

        // from must not be null here. fromBanner is true only for Live Test Banner compared
        // ignoring case, and false otherwise.
        if (from.equalsIgnoreCase("Live Test Banner")) {
            addToMap("fromBanner", true);
        } else {
            addToMap("fromBanner", false);
        }

        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case MIX_PANEL:
            case WEB_ENGAGE:
            case BRANCH: {
                return true;
            }
            case FB: {
                return false;
            }
        }
        // Providers not named above also get false.
        return false;
    }
}
