/*
 * Holds the challenger name, id, tag and title for an accepted WhatsApp challenge event. Each is a
 * text field that starts as an empty string. Getters return the fields unchanged. Setters reject
 * null and otherwise overwrite the field, in any order.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppChallengeAcceptedEventAttributes {
    public String challengerName = "";
    public String challengeId = "";
    public String challengeTag = "";
    public String challengeTitle = "";

    public final String getChallengeId() {
        return this.challengeId;
    }

    public final String getChallengerName() {
        return this.challengerName;
    }

    public final String getChallengeTitle() {
        return this.challengeTitle;
    }

    public final String getChallengeTag() {
        return this.challengeTag;
    }

    /**
     * The Intrinsics check throws before assigning, so a null argument never replaces the current
     * value. The other three setters behave the same way.
     */
    public final void setChallengeId(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.challengeId = args;
    }

    public final void setChallengerName(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.challengerName = args;
    }

    public final void setChallengeTitle(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.challengeTitle = args;
    }

    public final void setChallengeTag(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.challengeTag = args;
    }
}
