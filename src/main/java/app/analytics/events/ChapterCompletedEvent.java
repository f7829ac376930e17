/*
 * Records a chapter completion as a flat key-value map, and routes platform and Firebase params
 * through getProperties so that both get the same keys. Only FB, WebEngage, Mixpanel and Branch
 * track it.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.AnalyticsUtil;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class ChapterCompletedEvent extends BaseEvent {
    public String chapterName;
    public String chapterId;
    public String language;
    public String course;
    public String subject;

    public ChapterCompletedEvent(String chapterName, String course, String subject, String chapterId, boolean loggedIn) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.course = course;
        this.subject = subject;
        // The language is worked out once, from the loggedIn flag through AnalyticsUtil, and
        // stored; later changes to login state do not update it.
        this.language = AnalyticsUtil.getLanguageFromFlag(loggedIn);
    }

    @Override
    public HashMap getProperties() {
        // params is rebuilt on each call, so every caller gets a newly filled map from the current
        // field values.
        params = new HashMap<>();

        addParam("chapterID", chapterId);
        addParam("chapterName", chapterName);
        addParam("subject", subject);
        addParam("course", course);
        addParam("language", language);
        addParam("isLoggedIn", true);

        return params;
    }

    @Override
    public String getEventName() {
        return "completed_a_chapter";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // The switch has no default, so any other provider, FIREBASE included, reaches the false
        // below. A null provider throws NullPointerException when the switch unboxes the enum.
        switch (analyticsProvider) {
            case FB:
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
                return true;
        }
        return false;
    }
}
