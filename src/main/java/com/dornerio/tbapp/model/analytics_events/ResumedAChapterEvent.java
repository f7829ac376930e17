/*
 * Describes a user resuming a chapter, sent as "resumed_a_chapter" to Mixpanel, WebEngage,
 * Facebook and Branch. The constructor stores chapter, course and subject as given and turns the
 * English flag into a language value through Common.getLanguage. getHashMapOfObject then supplies
 * one map to both map-based providers.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;

import java.util.HashMap;

public class ResumedAChapterEvent extends BaseEvent {

    public String chapterName, chapterID, course, subject, language;

    public ResumedAChapterEvent(String chapterName, String course, String subject , String chapterID, boolean isEnglish){
        this.chapterID = chapterID;
        this.chapterName = chapterName;
        this.subject = subject;
        this.course = course;
        this.language = Common.getLanguage(isEnglish);
    }

    @Override
    public String getEventName() {
        return "resumed_a_chapter";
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
        switch (servicesName){
            case MIX_PANEL:
            case WEB_ENGAGE:
            case FB:
            case BRANCH:
                return true;
        }
        return false;
    }

    @Override
    public HashMap getHashMapOfObject() {
        // A fresh map is built per call, so later changes to the public fields show up in the next
        // payload.
        map = new HashMap();

        addToMap("chapterName", chapterName);
        addToMap("chapterID", chapterID);
        addToMap("course", course);
        addToMap("subject", subject);
        addToMap("language", language);
        // isLoggedIn is sent as a constant true rather than read from the session.
        addToMap("isLoggedIn", true);

        return map;
    }
}
