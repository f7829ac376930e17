/*
 * Holds attributes for a doubts event: subject, doubt id, answer id, type, an image flag, a
 * similar-doubt count and the event name. The fields are private, so every string goes through a
 * setter that rejects null, and each one starts non-null. The class is @Keep, so code shrinking
 * keeps it and its members.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DoubtsAttributes {

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(String subject) {
        Intrinsics.checkNotNullParameter(subject, "<set-?>");
        this.subject = subject;
    }

    public final String getDoubtID() {
        return this.doubtID;
    }

    public final void setDoubtID(String doubtID) {
        Intrinsics.checkNotNullParameter(doubtID, "<set-?>");
        this.doubtID = doubtID;
    }

    public final String getAnswerId() {
        return this.answerId;
    }

    public final void setAnswerId(String answerId) {
        Intrinsics.checkNotNullParameter(answerId, "<set-?>");
        this.answerId = answerId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final boolean getHasImage() {
        return this.hasImage;
    }

    public final void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public final int getSimilarDoubtCount() {
        return this.similarDoubtCount;
    }

    public final void setSimilarDoubtCount(int similarDoubtCount) {
        this.similarDoubtCount = similarDoubtCount;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "<set-?>");
        this.eventName = eventName;
    }

    private String subject = "";
    private String doubtID = "";
    private String answerId = "";
    private String type = "";
    /**
     * hasImage starts false and similarDoubtCount starts at 0; their setters take any value.
     */
    private boolean hasImage;
    private int similarDoubtCount;
    /**
     * Unlike the other strings, this one starts nonempty, as "answer_marked_as_best". An instance
     * sent without a call to setEventName carries that name.
     */
    private String eventName = "answer_marked_as_best";
}
