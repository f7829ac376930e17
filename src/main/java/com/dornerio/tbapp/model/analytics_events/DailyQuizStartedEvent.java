/*
 * Records the start of a daily quiz. At construction it pulls the title, id, serve date, subject
 * and exam names out of a Test, then publishes them with course, language and source screen as one
 * map to MIX_PANEL and WEB_ENGAGE; FB and BRANCH also get the event. A missing Test, category or
 * exam list is reported to Crashlytics as a non-fatal exception and replaced by an empty string.
 * addToMap drops those empty strings, so the event still goes out with fewer keys.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestCategory;
import com.dornerio.tbapp.model.TestSpecificExam;

import java.util.HashMap;

public class DailyQuizStartedEvent extends BaseEvent {

    private String quizId;

    private String subjectName;

    private String servesOnDate;

    private String quizTitle;

    private String language;

    private final String courseName;

    private String examName;


    // where the quiz began, e.g. Live Test Banner
    private String from;

    private String examList;


    public DailyQuizStartedEvent(Test test, String courseName, String from, String language) {

        this.courseName = courseName;
        this.from = from;
        this.language = language;

        // With no Test, every quiz field becomes "" and examList stays null. The built map then
        // carries only course, language, screen and fromBanner.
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
            // The first exam supplies examName, so the array must be non-empty with a non-null
            // first entry. Otherwise examName is blank and examList stays null.
            if (testSpecificExams == null
                    || testSpecificExams.length == 0
                    || testSpecificExams[0] == null) {
                examName = "";
                FirebaseCrashlytics.getInstance().recordException(new Exception("null exams"));
            } else {
                // examList is whatever Common.joinExamNames returns, wrapped in square brackets.
                examList = "[" + Common.joinExamNames(test.specificExams) + "]";
                examName = test.specificExams[0].name;
            }
        }

    }


    @Override
    public String getEventName() {
        return "quiz_started";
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

        addToMap("exam", examName);

        addToMap("examList", examList);

        addToMap("servesOnDate", servesOnDate);

        addToMap("language", language);


        addToMap("screen", from);

        // from must not be null, because equalsIgnoreCase is called on it. fromBanner is true only
        // when from matches Live Test Banner ignoring case, and it is added either way.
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
            case FB:
            case BRANCH:
            case MIX_PANEL:
            case WEB_ENGAGE: {
                return true;
            }

        }
        return false;
    }
}
