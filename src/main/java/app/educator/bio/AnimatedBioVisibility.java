package app.educator.bio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import g3.h_2;
import g3.l_2;
import g3.m_2;

import java.util.List;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import z0.u0_2;

/* compiled from: EducatorBioSection.kt */
public final class AnimatedBioVisibility extends s_2 implements q_2 {
    public final u0_2<Boolean> $expandedState$delegate;
    public final g3.e_2 $this_BoxWithConstraints;
    public final u0_2<l_2> $sizeState$delegate;
    public final List<String> $subjects;
    public final TabSelection $tabSelection;

    public AnimatedBioVisibility(TabSelection tabSelection, g3.e_2 boxWithConstraints, List<String> list, u0_2<Boolean> expandedState, u0_2<l_2> sizeState) {
        super(3);
        this.$tabSelection = tabSelection;
        this.$this_BoxWithConstraints = boxWithConstraints;
        this.$subjects = list;
        this.$expandedState$delegate = expandedState;
        this.$sizeState$delegate = sizeState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((v.l_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Places the subjects tooltip relative to the measured size of the section.
     */
    public final void invoke(v.l_2 AnimatedVisibility, Composer composer, int i) {
        long offset;
        if (ComposerKt.M()) {
            ComposerKt.X(-2105531454, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.EducatorBio.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EducatorBioSection.kt:542)");
        }
        // The outer branch changes only the x inset: 100 dp when unselected, 82 dp otherwise.
        if (r_2.e(this.$tabSelection, TabSelection.Unselected.INSTANCE)) {
            // Inside each branch the y choice is fixed by the same tab test: unselected gives
            // height minus 250 dp, anything else gives height plus 2 dp.
            offset = m_2.a(l_2.j(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(h_2.l(100)), r_2.e(this.$tabSelection, TabSelection.Unselected.INSTANCE) ? l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(h_2.l(250)) : l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) + this.$this_BoxWithConstraints.b0(h_2.l(2)));
        } else {
            offset = m_2.a(l_2.j(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(h_2.l(82)), r_2.e(this.$tabSelection, TabSelection.Unselected.INSTANCE) ? l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(h_2.l(250)) : l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) + this.$this_BoxWithConstraints.b0(h_2.l(2)));
        }
        List<String> list = this.$subjects;
        u0_2<Boolean> expandedState = this.$expandedState$delegate;
        // The dismiss lambda is remembered per expandedState and rebuilt only when that state
        // object changes.
        composer.A(1157296644);
        boolean changed = composer.T(expandedState);
        Object remembered = composer.C();
        // Composer.a.a() marks an empty slot, so on first composition a fresh lambda is always
        // created.
        if (changed || remembered == Composer.a.a()) {
            remembered = new DismissSubjectsTooltip(expandedState);
            composer.t(remembered);
        }
        composer.S();
        EducatorBioSectionKt.SubjectsToolTip(offset, list, (lz0.a_2) remembered, composer, 64);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
