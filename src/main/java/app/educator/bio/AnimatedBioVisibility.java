/*
 * Draws the subjects tooltip inside an animated-visibility block. It works out where the tooltip
 * goes from the stored size and the current tab selection, then calls SubjectsToolTip with the
 * subjects list and a dismiss callback. The callback is kept across recompositions and is rebuilt
 * only when the expanded state object changes. The expanded state and size state are shared with
 * the enclosing composable, so their updates drive when this block recomposes.
 */
package app.educator.bio;

import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/* compiled from: EducatorBioSection.kt */
public final class AnimatedBioVisibility extends Lambda implements Function3 {
    /**
     * Expanded flag shared with the enclosing composable; the dismiss callback built below writes
     * false into it.
     */
    public final MutableState<Boolean> $expandedState$delegate;
    public final g3.e_2 $this_BoxWithConstraints;
    /**
     * Stored size that getSizeValue reads; both parts of the tooltip offset are derived from it.
     */
    public final MutableState<Function1> $sizeState$delegate;
    /**
     * Subjects passed unchanged to the tooltip; this block never reads or filters them.
     */
    public final List<String> $subjects;
    /**
     * Compared by identity against TabSelection.Unselected.INSTANCE to choose the offset; any
     * other selection takes the second set of values.
     */
    public final TabSelection $tabSelection;

    public AnimatedBioVisibility(TabSelection tabSelection, g3.e_2 boxWithConstraints, List<String> list, MutableState<Boolean> expandedState, MutableState<Function1> sizeState) {
        super(3);
        this.$tabSelection = tabSelection;
        this.$this_BoxWithConstraints = boxWithConstraints;
        this.$subjects = list;
        this.$expandedState$delegate = expandedState;
        this.$sizeState$delegate = sizeState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge for the generic Function3 call: the third argument arrives boxed and is unwrapped
        // through Number before the typed invoke runs.
        invoke((v.l_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v.l_2 AnimatedVisibility, Composer composer, int i) {
        long offset;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105531454, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.EducatorBio.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EducatorBioSection.kt:542)");
        }
        // The inner test repeats this check, so the outer branch fixes both coordinates:
        // Unselected gives (j - b0 of 100 dp, k - b0 of 250 dp), and any other selection gives (j
        // - b0 of 82 dp, k + b0 of 2 dp).
        if (Intrinsics.areEqual(this.$tabSelection, TabSelection.Unselected.INSTANCE)) {
            // Both values go as a pair to ColumnKt.columnMeasurePolicy, and its long result
            // becomes the offset passed to SubjectsToolTip.
            offset = ColumnKt.columnMeasurePolicy(l_2.j(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(LayoutValues.dp(100)), Intrinsics.areEqual(this.$tabSelection, TabSelection.Unselected.INSTANCE) ? l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(LayoutValues.dp(250)) : l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) + this.$this_BoxWithConstraints.b0(LayoutValues.dp(2)));
        } else {
            offset = ColumnKt.columnMeasurePolicy(l_2.j(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(LayoutValues.dp(82)), Intrinsics.areEqual(this.$tabSelection, TabSelection.Unselected.INSTANCE) ? l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) - this.$this_BoxWithConstraints.b0(LayoutValues.dp(250)) : l_2.k(EducatorBioSectionKt.getSizeValue(this.$sizeState$delegate)) + this.$this_BoxWithConstraints.b0(LayoutValues.dp(2)));
        }
        List<String> list = this.$subjects;
        MutableState<Boolean> expandedState = this.$expandedState$delegate;
        composer.startReplaceableGroup(1157296644);
        // Keying on the expanded state means a new state object yields a dismiss callback that
        // writes to that new state and not a stale one.
        boolean changed = composer.changed(expandedState);
        Object remembered = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks an empty slot, so on first composition a fresh lambda is always
        // created.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DismissSubjectsTooltip(expandedState);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // The remembered slot holds either the earlier or the fresh DismissSubjectsTooltip, so the
        // cast to Function0 holds on both paths.
        EducatorBioSectionKt.SubjectsToolTip(offset, list, (kotlin.jvm.functions.Function0) remembered, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
