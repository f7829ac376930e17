/*
 * Supplies the content of one lazy-list item that shows a 24dp spacer and then the goal faculty
 * section, drawn on a background colour taken from the current Material theme. The constructor
 * captures the section model, the faculty click callback and a bitmask from the enclosing
 * composition. Each composition of the item reads them back and passes the model and callback
 * straight through.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.base_tb_super.faculty.GoalFacultySectionComposeUIKt;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultySectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class FacultySection extends Lambda implements Function3 {
    /**
     * Bitmask handed in by the enclosing composable; only bits 25 to 27 are used, moved down to
     * bits 7 to 9 of the flags passed with the section.
     */
    public final int $$dirty;
    public final GoalFacultySectionUIModel $model;
    public final Function1<GoalFacultyUIModel, Unit> $onFacultyClick;

    public FacultySection(GoalFacultySectionUIModel model, Function1<? super GoalFacultyUIModel, Unit> onFacultyClick, int dirty) {
        super(3);
        this.$model = model;
        this.$onFacultyClick = (Function1<GoalFacultyUIModel, Unit>) onFacultyClick;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Generic entry point: casts the item scope and composer and unboxes the Number before
        // delegating. Arguments of any other type throw ClassCastException, and the result is Unit
        // in every case.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Work is skipped only when the changed bits masked with 81 equal exactly 16 and the
        // composer says skipping is allowed; otherwise the spacer and section are emitted again.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1736028970, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:289)");
            }
            Modifier facultyModifier$iv = (Modifier) Modifier.Companion;
            SpacerKt.Spacer(LayoutValues.height(facultyModifier$iv, LayoutValues.dp(24.0f)), $composer, 6);
            // Example: a captured value with only bit 25 set gives (dirty >> 18) & 896 = 128,
            // which is ORed with DEFAULT_SPAN_COUNT to form the flags.
            GoalFacultySectionComposeUIKt.GoalFacultySectionComposeUI(this.$model, LayoutValues.background(facultyModifier$iv, ColorPalette.swatch057(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))), this.$onFacultyClick, $composer, GoalFacultySectionUIModel.DEFAULT_SPAN_COUNT | ((this.$$dirty >> 18) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
