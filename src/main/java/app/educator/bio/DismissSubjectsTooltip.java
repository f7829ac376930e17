package app.educator.bio;

import kotlin.Unit;

import mz0.s_2;

import z0.u0_2;

/* compiled from: EducatorBioSection.kt */
public final class DismissSubjectsTooltip extends s_2 implements lz0.a_2 {
    public final u0_2<Boolean> $expandedState$delegate;

    public DismissSubjectsTooltip(u0_2<Boolean> expandedState) {
        super(0);
        this.$expandedState$delegate = expandedState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Sets the expanded state to false, which closes the subjects tooltip opened by
     * ViewSubjectsTracker.
     */
    public final void invoke_2() {
        EducatorBioSectionKt.setFollowState(this.$expandedState$delegate, false);
    }
}
