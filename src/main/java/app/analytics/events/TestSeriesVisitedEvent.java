/*
 * Reports a test-series visit to five providers: FIREBASE, BRANCH, FB, MIX_PANEL and WEB_ENGAGE.
 * Unlike the events that build their data in the constructor, this one builds both the Bundle and
 * the property map on demand from the stored attributes, so each call reflects the attributes'
 * current values. The Bundle is a four-key subset. getProperties, and through it the platform and
 * Firebase parameter methods, carries twenty-eight keys.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesVisitedEventAttributes;

import java.util.HashMap;

public class TestSeriesVisitedEvent extends BaseEvent {


    public TestSeriesVisitedEventAttributes attributes;


    public TestSeriesVisitedEvent(TestSeriesVisitedEventAttributes attributes) {
        // Only stored here; nothing is read from the attributes until getBundle or getProperties
        // runs.
        this.attributes = attributes;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle on every call, so changes a caller makes to the returned Bundle do not
        // carry into later calls.
        Bundle bundle = new Bundle();
        bundle.putString("productID", attributes.getProductID());
        bundle.putString("target", attributes.getTarget());
        bundle.putString("screen", attributes.getScreen());
        bundle.putString("productName",attributes.getProductName());
        return bundle;
    }

    @Override
    public HashMap getProperties() {
        // params is replaced on each call, so entries from an earlier call never remain.
        params = new HashMap();
        addParam("productName",attributes.getProductName());
        addParam("productID",attributes.getProductID());
        addParam("productPrimaryExam",attributes.getProductPrimaryExam());
        addParam("productPrimaryExamCategory",attributes.getProductPrimaryExamCategory());
        addParam("numberOfTests",attributes.getNumberOfTests());
        // Boolean-style attributes pass through addParam as returned, not turned into strings as
        // some Bundle entries are.
        addParam("isThirdParty",attributes.isThirdParty());
        addParam("thirdPartyName",attributes.getThirdPartyName());
        addParam("hasActiveCoursePass",attributes.getHasActiveCoursePass());
        addParam("hasExpiredCoursePass",attributes.getHasExpiredCoursePass());
        addParam("screen",attributes.getScreen());
        addParam("module",attributes.getModule());
        addParam("hasActivePass",attributes.getHasActivePass());
        addParam("hasExpiredPass",attributes.getHasExpiredPass());
        addParam("isFree",attributes.isFree());
        addParam("productExpiry",attributes.getProductExpiry());
        addParam("productStartDate",attributes.getProductStartDate());
        addParam("isInPass",attributes.isInPass());
        addParam("isLoggedIn",attributes.isLoggedIn());
        addParam("target",attributes.getTarget());
        addParam("targetID",attributes.getTargetID());
        addParam("targetGroup",attributes.getTargetGroup());
        addParam("targetGroupID",attributes.getTargetGroupID());
        addParam("superGroup",attributes.getSuperGroup());
        addParam("superGroupID",attributes.getSuperGroupID());
        addParam("branchesAvailable",attributes.getBranchesAvailable());
        addParam("showAnalysis",attributes.getShowAnalysis());
        addParam("goalId",attributes.getGoalId());
        addParam("productType",attributes.getProductType());
        return params;
    }

    @Override
    public Bundle toBundle() {
        return super.toBundle();
    }

    @Override
    public String getEventName() {
        return "test_series_visited";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        // Both parameter methods return a map newly built by getProperties, so they always agree.
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Five providers return true; any other value reaches default and returns false.
        switch (analyticsProvider) {
            case FIREBASE:
            return  true;
            case BRANCH:
            return true;
            case FB:
            return true;
            case MIX_PANEL:
            return true;
            case WEB_ENGAGE:
                return true;
            default:
                return false;
        }
    }
}
