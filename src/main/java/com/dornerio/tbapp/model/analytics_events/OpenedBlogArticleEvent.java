/*
 * Holds the title, category, date and tags of a blog post, and builds them into an
 * "opened_blog_article" map. shouldPushOn returns false for every provider, so the event is
 * accepted by none of them. The class is marked @Deprecated.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.Date;
import java.util.HashMap;

@Deprecated
public class OpenedBlogArticleEvent extends BaseEvent{
    public String postTitle;
    public String postCategory;
    public Date postDate;
    public String postTags;

    /**
     * Only the four post fields are stored; the event type argument is not kept.
     */
    public OpenedBlogArticleEvent(Analytics.EventType name, String postTitle, String postCategory, Date postDate,
                                  String postTags){
        this.postCategory = postCategory;
        this.postDate = postDate;
        this.postTitle = postTitle;
        this.postTags = postTags;
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public String getEventName() {
        return "opened_blog_article";
    }

    @Override
    public HashMap<String, Object> getHashMapOfObject() {
        // The four post fields are added unconditionally, each under a key with the same name as
        // its field.
        map = new HashMap<>();
        addToMap("postTitle", postTitle);
        addToMap("postCategory", postCategory);
        addToMap("postDate", postDate);
        addToMap("postTags", postTags);
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Both the listed providers and the default branch return false, so every provider is
        // refused.
        switch (servicesName){
            case BRANCH:
            case WEB_ENGAGE:
            case MIX_PANEL:
                return false;

            default:
                return false;
        }
    }
}
