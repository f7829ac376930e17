/*
 * Holds four string attributes for the event sent when similar doubts open: type, total similar
 * count, similar question count and solved doubt count. The counts are kept as strings. The
 * no-argument constructor gives every field a default through the masked constructor. The
 * four-argument constructor rejects null for each argument.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtSimilarDoubtsOpenAttributes {
    public final String getType() {
        return this.type;
    }

    public final void setType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final String getTotalSimilarCounts() {
        return this.totalSimilarCounts;
    }

    public final void setTotalSimilarCounts(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalSimilarCounts = str;
    }

    public final String getSimilarQuestionCount() {
        return this.similarQuestionCount;
    }

    public final void setSimilarQuestionCount(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.similarQuestionCount = str;
    }

    public final String getSolvedDoubtCounts() {
        return this.solvedDoubtCounts;
    }

    public final void setSolvedDoubtCounts(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.solvedDoubtCounts = str;
    }

    public DoubtSimilarDoubtsOpenAttributes() {
        // Mask 15 sets all four bits. type, similarQuestionCount and solvedDoubtCounts become "",
        // while totalSimilarCounts becomes "0".
        this(null, null, null, null, 15, null);
    }

    public DoubtSimilarDoubtsOpenAttributes(final String type, final String totalSimilarCounts, final String similarQuestionCount, final String solvedDoubtCounts) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Throws on a null count string, so the masked constructor must substitute its defaults
        // before reaching this point.
        Intrinsics.checkNotNullParameter(totalSimilarCounts, "totalSimilarCounts");
        Intrinsics.checkNotNullParameter(similarQuestionCount, "similarQuestionCount");
        Intrinsics.checkNotNullParameter(solvedDoubtCounts, "solvedDoubtCounts");
        this.type = type;
        this.totalSimilarCounts = totalSimilarCounts;
        this.similarQuestionCount = similarQuestionCount;
        this.solvedDoubtCounts = solvedDoubtCounts;
    }

    // Default-arguments constructor: each set bit in the mask selects that argument's default value.
    public DoubtSimilarDoubtsOpenAttributes(final String type, final String totalSimilarCounts,
            final String similarQuestionCount, final String solvedDoubtCounts, final int defaultsMask,
            final DefaultConstructorMarker marker) {
        // Only totalSimilarCounts has a nonempty default, "0"; the other three arguments default
        // to "". Example: mask 6 (bits 2 and 4) gives totalSimilarCounts "0" and
        // similarQuestionCount "" and keeps type and solvedDoubtCounts as passed.
        this((defaultsMask & 1) != 0 ? "" : type, (defaultsMask & 2) != 0 ? "0" : totalSimilarCounts,
                (defaultsMask & 4) != 0 ? "" : similarQuestionCount, (defaultsMask & 8) != 0 ? "" : solvedDoubtCounts);
    }

    public String type;
    public String totalSimilarCounts;
    public String similarQuestionCount;
    public String solvedDoubtCounts;
}
