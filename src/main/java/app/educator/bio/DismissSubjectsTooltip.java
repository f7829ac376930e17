/*
 * Zero-argument callback that closes the subjects tooltip by writing false into the shared
 * expanded state through setFollowState. AnimatedBioVisibility builds it and remembers it, keyed
 * on the same state.
 */
package app.educator.bio;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/* compiled from: EducatorBioSection.kt */
public final class DismissSubjectsTooltip extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The same expanded state that ViewSubjectsTracker sets to true, so these two callbacks open
     * and close the same tooltip.
     */
    public final MutableState<Boolean> $expandedState$delegate;

    public DismissSubjectsTooltip(MutableState<Boolean> expandedState) {
        super(0);
        this.$expandedState$delegate = expandedState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        EducatorBioSectionKt.setFollowState(this.$expandedState$delegate, false);
    }
}
