/*
 * Carries course purchase-page details in public fields that a caller fills before dispatch.
 * getProperties turns them into a fresh params map on each call, and the platform and Firebase
 * parameter methods both return that map.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;
import java.util.List;

public class CourseDetailsEvent extends BaseEvent {
    public String course, exam, page, productName,  productId, planCourses;
    public int productValue;
    public List planCoursesArray;

    @Override
    public String getEventName() {
        return "";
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
    public boolean isTrackedBy(Analytics.AnalyticsProvider type) {
        switch (type) {
            case MIX_PANEL:
            case FB:
            case BRANCH:
            case WEB_ENGAGE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public HashMap getProperties() {
        // params is replaced on every call, so values set after one call appear in the next.
        // productValue reads 0 if it was never assigned.
        params = new HashMap();
        addParam("course", course);
        addParam("exam", exam);
        addParam("page", page);
        addParam("productName", productName);
        addParam("productID", productId);
        addParam("productValue", productValue);
        addParam("planCourses", planCourses);
        addParam("planCoursesArray", planCoursesArray);
        // Currency is fixed to INR whatever the product.
        addParam("currency", "INR");
        return params;
    }
}
