/*
 * Holds attributes for a doubt-viewed event: doubt id, type, subject, upvote count, duration in
 * seconds and answer count. The upvote count and duration are ints, while the answer count is a
 * String. Construction runs from the no-argument form through the masked form to the six-argument
 * form, which rejects null for the four string arguments. The setters then allow changes, with
 * null checks on the strings.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtViewedAttributes {
    public final String getDoubtId() {
        return this.doubtId;
    }

    public final void setDoubtId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.doubtId = str;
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

    public final int getUpvoteCount() {
        return this.upvoteCount;
    }

    public final void setUpvoteCount(final int n) {
        this.upvoteCount = n;
    }

    public final int getDurationSeconds() {
        return this.durationSeconds;
    }

    public final void setDurationSeconds(final int n) {
        this.durationSeconds = n;
    }

    public final String getAnswerCount() {
        return this.answerCount;
    }

    public final void setAnswerCount(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.answerCount = str;
    }

    public DoubtViewedAttributes() {
        // Mask 63 is binary 111111, so all six arguments take their defaults: the strings become
        // "" and both ints become 0.
        this(null, null, null, 0, 0, null, 63, null);
    }

    public DoubtViewedAttributes(final String doubtId, final String type, final String subject, final int upvoteCount, final int durationSeconds, final String answerCount) {
        Intrinsics.checkNotNullParameter(doubtId, "doubtId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // answerCount is checked as a string even though it holds a count, so callers pass text
        // such as "0" rather than a number.
        Intrinsics.checkNotNullParameter(answerCount, "answerCount");
        this.doubtId = doubtId;
        this.type = type;
        this.subject = subject;
        this.upvoteCount = upvoteCount;
        this.durationSeconds = durationSeconds;
        this.answerCount = answerCount;
    }

    // Default-arguments constructor: each set bit in the mask selects that argument's default value.
    public DoubtViewedAttributes(final String doubtId, final String type, final String subject, final int upvoteCount,
            final int durationSeconds, final String answerCount, final int defaultsMask,
            final DefaultConstructorMarker marker) {
        // Each bit maps to one argument in order, from 1 for doubtId up to 0x20 for answerCount.
        // Example: mask 0x18 (bits 8 and 16) sets upvoteCount and durationSeconds to 0 and keeps
        // the four strings as passed, so those must still be non-null.
        this((defaultsMask & 1) != 0 ? "" : doubtId, (defaultsMask & 2) != 0 ? "" : type,
                (defaultsMask & 4) != 0 ? "" : subject, (defaultsMask & 8) != 0 ? 0 : upvoteCount,
                (defaultsMask & 0x10) != 0 ? 0 : durationSeconds, (defaultsMask & 0x20) != 0 ? "" : answerCount);
    }

    public String doubtId;
    public String type;
    public String subject;
    public int upvoteCount;
    public int durationSeconds;
    public String answerCount;
}
