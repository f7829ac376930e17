/*
 * Holds attributes for a similar-question event: question id, type, subject, an int rank and a
 * target. Only the first three have getters and setters; similarRank and target are reached
 * through their public fields. The no-argument constructor goes through the masked constructor to
 * the five-argument one, which rejects null strings.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtSimilarQuestionAttributes {
    public final String getQuestionId() {
        return this.questionId;
    }

    public final void setQuestionId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.questionId = str;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subject = str;
    }

    public DoubtSimilarQuestionAttributes() {
        // Mask 31 is binary 11111 and covers all five arguments: the strings become "" and
        // similarRank becomes 0.
        this(null, null, null, 0, null, 31, null);
    }

    public DoubtSimilarQuestionAttributes(final String questionId, final String type, final String subject, final int similarRank, final String target) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // target is checked like the other strings even though it has no setter, so a newly built
        // instance has all four strings non-null.
        Intrinsics.checkNotNullParameter(target, "target");
        this.questionId = questionId;
        this.type = type;
        this.subject = subject;
        this.similarRank = similarRank;
        this.target = target;
    }

    // Default-arguments constructor: each set bit in the mask selects that argument's default value.
    public DoubtSimilarQuestionAttributes(final String questionId, final String type, final String subject,
            final int similarRank, final String target, final int defaultsMask, final DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : questionId, (defaultsMask & 2) != 0 ? "" : type,
                (defaultsMask & 4) != 0 ? "" : subject, (defaultsMask & 8) != 0 ? 0 : similarRank,
                (defaultsMask & 0x10) != 0 ? "" : target);
    }

    public String questionId;
    public String type;
    public String subject;
    /**
     * Becomes 0 when mask bit 8 is set; neither this field nor target has a getter or setter.
     */
    public int similarRank;
    public String target;
}
