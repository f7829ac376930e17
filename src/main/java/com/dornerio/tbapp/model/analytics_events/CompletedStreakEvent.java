/*
 * Records a completed streak of either questions or days, as chosen by isQuestionStreak. That flag
 * picks both the event name and the key under which the count is sent. Chapter, course, subject,
 * language and isLoggedIn are added as well. The same map goes to MIX_PANEL and WEB_ENGAGE, and
 * the event is pushed to FB, BRANCH, MIX_PANEL and WEB_ENGAGE.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;

import java.util.HashMap;

public class CompletedStreakEvent extends BaseEvent {
    public String chapterName;
    public String chapterID;
    public String subject;
    public String course;
    public String language;
    public int n;
    public boolean isQuestionStreak;


    public CompletedStreakEvent(String chapterName, String course, String subject,
                                String chapterID, boolean languageFlag, int count, boolean isQuestionStreak) {
        this.isQuestionStreak = isQuestionStreak;
        this.chapterID = chapterID;
        this.chapterName = chapterName;
        this.subject = subject;
        this.course = course;
        this.language = Common.getLanguage(languageFlag);
        if (isQuestionStreak)
            this.n = count;
        else
            this.n = count;
    }

    @Override
    public String getEventName() {
        // isQuestionStreak true yields completed_question_streak; false yields
        // completed_daily_streak.
        return isQuestionStreak ? "completed_question_streak" : "completed_daily_streak";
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

        addToMap("chapterName", chapterName);
        addToMap("chapterID", chapterID);
        addToMap("course", course);
        addToMap("subject", subject);
        addToMap("language", language);
        addToMap("isLoggedIn", true);
        // The count goes under nQuestions for a question streak and under nDays otherwise. A daily
        // streak with n = 5 puts nDays=5 in the map. As an int, the count is added even when it is
        // zero.
        if (isQuestionStreak)
            addToMap("nQuestions", n);
        else
            addToMap("nDays", n);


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
