/*
 * Records completion of a chapter with its id, name, subject, course and language, plus isLoggedIn
 * set to true. One map from getHashMapOfObject serves MIX_PANEL and WEB_ENGAGE, and the event goes
 * to FB, BRANCH, MIX_PANEL and WEB_ENGAGE.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;

import java.util.HashMap;

public class CompletedAChapterEvent extends BaseEvent {
    public String chapterName;
    public String chapterID;
    public String subject;
    public String course;
    public String language;

  public CompletedAChapterEvent(String chapterName, String course, String subject,
                                String chapterID, boolean languageFlag) {
        this.chapterID = chapterID;
        this.chapterName = chapterName;
        this.course = course;
        this.subject = subject;
        // The boolean flag is turned into the language string by Common.getLanguage.
        this.language = Common.getLanguage(languageFlag);
    }


    @Override
    public String getEventName() {
        return "completed_a_chapter";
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
        // The map is rebuilt on each call. Null or empty strings are left out, while isLoggedIn is
        // always present.
        map = new HashMap();

        addToMap("chapterID", chapterID);
        addToMap("chapterName", chapterName);
        addToMap("subject", subject);
        addToMap("course", course);
        // language was resolved once in the constructor, so the flag is not read again here.
        addToMap("language", language);
        addToMap("isLoggedIn", true);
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
        // Any provider other than those four gets nothing.
        return false;
    }
}
