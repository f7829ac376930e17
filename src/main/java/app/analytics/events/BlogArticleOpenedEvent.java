/*
 * Describes a blog-article-opened analytics event. The constructor stores the article's fields,
 * and getProperties turns them into a fresh key/value map with a fixed "Blog" screen. The same map
 * is returned as the Firebase parameters. isTrackedBy limits delivery to FB, FIREBASE and
 * WEB_ENGAGE.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

@Deprecated
public class BlogArticleOpenedEvent extends BaseEvent {
    public String title;
    public String category;
    public String date;
    public String tags;
    public String categoryId;
    public String target;
    public String targetId;
    public String extra;


    /**
     * Fields are stored as given, nulls included; nothing here checks them.
     */
    public BlogArticleOpenedEvent(Analytics.EventType type, String title, String category, String date, String tags,
                                  String categoryId, String target, String targetId, String extra) {
        this.category = category;
        this.date = date;
        this.title = title;
        this.tags = tags;
        this.categoryId = categoryId;
        this.target = target;
        this.targetId = targetId;
        this.extra = extra;
    }

    @Override
    public HashMap<String, Object> getProperties() {
        // A new map is assigned on each call, so one build starts empty and does not carry keys
        // over from an earlier build.
        params = new HashMap();
        addParam("postTitle", title);
        addParam("postCategory", category);
        addParam("postDate", date);
        addParam("postTags", tags);
        addParam("postCategoryID", categoryId);
        addParam("target", target);
        addParam("targetID", targetId);
        // The screen value is a constant; it is not taken from any constructor argument.
        addParam("screen", "Blog");
        return params;
    }

    @Override
    public String getEventName() {
        return "opened_blog_article";
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Any provider without a case of its own (BRANCH and MIX_PANEL are listed explicitly)
        // falls through to false.
        switch (provider) {
            case FB:
                return true;
            case FIREBASE:
                return true;
            case BRANCH:
                return false;
            case MIX_PANEL:
                return false;
            case WEB_ENGAGE:
                return true;
        }
        return false;
    }

}
