/*
 * Builds an "interested_in_skill_course" event that is tracked only by BRANCH. The constructor
 * keeps the attributes object and copies ten of its values into a Bundle. getProperties rebuilds
 * the same ten keys as a map from the stored attributes each time it is called. The Bundle
 * therefore holds the values as they were at construction, and the map holds them as they are at
 * call time. toBundle defers to the base class rather than returning the stored Bundle.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.InterestedInSkillCourseEventAttributes;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InterestedInSkillCourseEvent extends BaseEvent {
    public static final InterestedInSkillCourseEvent.Companion Companion = new InterestedInSkillCourseEvent.Companion(null);
    public final String eventName = "interested_in_skill_course";

    public HashMap getProperties() {
        // A new map is made on each call, so it reflects the attribute values at call time.
        this.params = new HashMap();
        this.addParam("productID", this.attributes.getSkillName());
        this.addParam("productName", this.attributes.getSkillCode());
        this.addParam("target", this.attributes.getSkillDescription());
        this.addParam("superGroupID", this.attributes.getTeacherName());
        this.addParam("screen", this.attributes.getLevel());
        this.addParam("category", this.attributes.getCategory());
        this.addParam("productType", this.attributes.getLanguage());
        this.addParam("isCostAvailable", this.attributes.getSubject());
        // Here sequence is added as whatever getSequence returns, whereas the Bundle stores it
        // with putInt.
        this.addParam("value", this.attributes.getSequence());
        this.addParam("clickText", this.attributes.getSource());
        HashMap map = this.params;
        // Throws if the map is null; it was assigned a new map above.
        Intrinsics.checkNotNullExpressionValue(map, "map");
        return map;
    }

    public String getEventName() {
        return this.eventName;
    }

    public Bundle toBundle() {
        // Returns the base class's Bundle, not the bundle field filled by the constructor.
        Bundle bundle = super.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "super.getBundleForFB()");
        return bundle;
    }

    /**
     * Declared below the methods but still initialized before the constructor body runs; the
     * constructor then replaces it with the argument.
     */
    public InterestedInSkillCourseEventAttributes attributes = new InterestedInSkillCourseEventAttributes();
    public Bundle bundle;

    public InterestedInSkillCourseEvent(InterestedInSkillCourseEventAttributes interestedInSkillCourseEventAttributes) {
        Intrinsics.checkNotNullParameter(interestedInSkillCourseEventAttributes, "interestedInSkillCourseEventAttributes");
        // This empty Bundle is replaced by the filled one at the end of the constructor.
        this.bundle = new Bundle();
        this.attributes = interestedInSkillCourseEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("productID", interestedInSkillCourseEventAttributes.getSkillName());
        bundle.putString("productName", interestedInSkillCourseEventAttributes.getSkillCode());
        bundle.putString("target", interestedInSkillCourseEventAttributes.getSkillDescription());
        bundle.putString("superGroupID", interestedInSkillCourseEventAttributes.getTeacherName());
        bundle.putString("screen", interestedInSkillCourseEventAttributes.getLevel());
        bundle.putString("category", interestedInSkillCourseEventAttributes.getCategory());
        bundle.putString("productType", interestedInSkillCourseEventAttributes.getLanguage());
        bundle.putString("isCostAvailable", interestedInSkillCourseEventAttributes.getSubject());
        // The only non-string entry: sequence is stored as an int, so readers must use getInt.
        bundle.putInt("value", interestedInSkillCourseEventAttributes.getSequence());
        bundle.putString("clickText", interestedInSkillCourseEventAttributes.getSource());
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Unlike the Firebase-only events here, this one goes only to BRANCH.
        return provider == Analytics.AnalyticsProvider.BRANCH;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
