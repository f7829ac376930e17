/*
 * Collects the attributes of a course call-to-action as a mutable bean: three flags that start
 * false and three strings that start empty, each with a getter and a setter. The event name is a
 * class-level constant, reachable through the static getter or through the Companion instance.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LCInterestedInLearnCourseEventAttributes {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Assigned once in the static initializer and read by both the static getter and
     * Companion.getEventName.
     */
    public static final String eventName;
    public boolean isEnrolled;
    public boolean isFree;
    public boolean isPurchased;
    /**
     * The empty defaults mean a bean with no setter calls still returns non-null strings.
     */
    public String courseName = "";
    public String courseId = "";
    public String ctaText = "";

    public final boolean isEnrolled() {
        return this.isEnrolled;
    }

    public final void setEnrolled(boolean enrolled) {
        this.isEnrolled = enrolled;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    /**
     * The String setters reject null through checkNotNullParameter, so the three strings stay
     * non-null; the boolean setters accept either value.
     */
    public final void setCtaText(String ctaText) {
        Intrinsics.checkNotNullParameter(ctaText, "<set-?>");
        this.ctaText = ctaText;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    public final void setFree(boolean free) {
        this.isFree = free;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    public final void setPurchased(boolean purchased) {
        this.isPurchased = purchased;
    }

    public static final String getEventName() {
        return eventName;
    }

    static {
        eventName = "CourseCTA";
    }

    public static final class Companion {
        /**
         * Delegates to the static getter, so both routes return the value set in the static block.
         */
        public final String getEventName() {
            return LCInterestedInLearnCourseEventAttributes.getEventName();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
