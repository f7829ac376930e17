/*
 * Holds four values fixed at construction and exposed only through getters: a doubts bundle and
 * analysis information that must be non-null, an optional goal bundle and a flag. The main
 * constructor throws if either required argument is null, and the mask-taking constructor forwards
 * to it after substituting defaults, so the same checks hold on both paths.
 */
package com.dornerio.tbapp.models.params;

import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle;
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle;
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtsActivityParams {
    private final DoubtsOnAnalysisResultInformation doubtAnalysisInformation;
    private final DoubtsBundle doubtBundle;
    private final DoubtGoalBundle doubtGoalBundle;
    private final boolean isSuper;

    public DoubtsActivityParams(DoubtsBundle doubtBundle, DoubtsOnAnalysisResultInformation doubtAnalysisInformation, DoubtGoalBundle doubtGoalBundle, boolean isSuper) {
        Intrinsics.checkNotNullParameter(doubtBundle, "doubtBundle");
        Intrinsics.checkNotNullParameter(doubtAnalysisInformation, "doubtAnalysisInformation");
        this.doubtBundle = doubtBundle;
        this.doubtAnalysisInformation = doubtAnalysisInformation;
        this.doubtGoalBundle = doubtGoalBundle;
        this.isSuper = isSuper;
    }

    // Bits set in mask replace the matching arguments with their defaults (4: goal bundle, 8: isSuper).
    public DoubtsActivityParams(DoubtsBundle doubtsBundle, DoubtsOnAnalysisResultInformation doubtsOnAnalysisResultInformation, DoubtGoalBundle doubtGoalBundle, boolean isSuper, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets both bits and forwards null and false whatever was passed; mask 4
        // nulls only the goal bundle. Other bits are not examined, so the first two arguments
        // always pass through unchanged to the checks.
        this(doubtsBundle, doubtsOnAnalysisResultInformation, (mask & 4) != 0 ? null : doubtGoalBundle, (mask & 8) != 0 ? false : isSuper);
    }

    public final DoubtsOnAnalysisResultInformation getDoubtAnalysisInformation() {
        return this.doubtAnalysisInformation;
    }

    public final DoubtsBundle getDoubtBundle() {
        return this.doubtBundle;
    }

    public final DoubtGoalBundle getDoubtGoalBundle() {
        return this.doubtGoalBundle;
    }

    public final boolean isSuper() {
        return this.isSuper;
    }
}
