/*
 * Holds four string attributes for the event sent when similar doubts are closed: type, success
 * flag, doubt view count and click text. Every value is a String, the success flag and the count
 * included. Constructors chain from the no-argument form through the masked form to the
 * four-argument form, which rejects null for each argument and then assigns the fields.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtSimilarDoubtsClosedAttributes {
    public final String getType() {
        return this.type;
    }

    public final void setType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final String getIsSuccess() {
        return this.isSuccess;
    }

    public final void setIsSuccess(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.isSuccess = str;
    }

    public final String getDoubtViewCount() {
        return this.doubtViewCount;
    }

    public final void setDoubtViewCount(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.doubtViewCount = str;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setClickText(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public DoubtSimilarDoubtsClosedAttributes() {
        // Mask 15 is binary 1111, so all four bits are set and every field becomes "". The null
        // placeholders are replaced before the checking constructor sees them.
        this(null, null, null, null, 15, null);
    }

    public DoubtSimilarDoubtsClosedAttributes(final String type, final String isSuccess, final String doubtViewCount, final String clickText) {
        // Throws on the first null argument, so a direct call must pass four non-null strings.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(isSuccess, "isSuccess");
        Intrinsics.checkNotNullParameter(doubtViewCount, "doubtViewCount");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        this.type = type;
        this.isSuccess = isSuccess;
        this.doubtViewCount = doubtViewCount;
        this.clickText = clickText;
    }

    // Default-arguments constructor: each set bit in the mask selects that argument's default value.
    public DoubtSimilarDoubtsClosedAttributes(final String type, final String isSuccess, final String doubtViewCount,
            final String clickText, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Example: mask 2 replaces only isSuccess with "" and keeps type, doubtViewCount and
        // clickText as passed, so those three must still be non-null.
        this((defaultsMask & 1) != 0 ? "" : type, (defaultsMask & 2) != 0 ? "" : isSuccess,
                (defaultsMask & 4) != 0 ? "" : doubtViewCount, (defaultsMask & 8) != 0 ? "" : clickText);
    }

    public String type;
    public String isSuccess;
    public String doubtViewCount;
    public String clickText;
}
