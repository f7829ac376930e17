/*
 * Click handler for the additional-subjects control. It opens the subjects tooltip by setting the
 * shared expanded state to true, then records a tracking event whose label is a plus sign followed
 * by the hidden-subject count.
 */
package app.educator.bio;

import composeui.LayoutValues;
import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/* compiled from: EducatorBioSection.kt */
public final class ViewSubjectsTracker extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Shared with DismissSubjectsTooltip, which writes false to the same state to close the
     * tooltip.
     */
    public final MutableState<Boolean> $expanded$delegate;
    public final Context $context;
    public final String $exploreId;
    public final String $exploreType;
    /**
     * Used only to build the tracking label; it does not affect how many subjects are shown.
     */
    public final int $extraCount;

    public ViewSubjectsTracker(String str, String str2, Context context, int i, MutableState<Boolean> expandedState) {
        super(0);
        this.$exploreType = str;
        this.$exploreId = str2;
        this.$context = context;
        this.$extraCount = i;
        this.$expanded$delegate = expandedState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The state is set before tracking, so the tooltip still opens even if the tracking call
        // throws.
        EducatorBioSectionKt.setFollowState(this.$expanded$delegate, true);
        // Example: an extraCount of 3 produces the label "+3"; 0 produces "+0".
        EducatorBioSectionKt.trackExplore(this.$exploreType, this.$exploreId, this.$context, "additional_subjects_viewed", "+" + this.$extraCount);
    }
}
