/*
 * Renders one lazy-list item: a 24 dp spacer, then the goal faculty section for the captured
 * model, drawn on a background colour taken from the current theme colours and wired to the
 * captured click callback. The generic three-argument invoke casts and unboxes its arguments and
 * hands them to the typed invoke. The typed invoke either emits this content or skips the whole
 * group. The captured change bits are shifted into the flags given to the section, so its callback
 * argument carries the caller's change state.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.faculty.GoalFacultySectionComposeUIKt;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultySectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

public final class FacultySectionItem extends Lambda implements Function3 {
	public final GoalFacultySectionUIModel model;

	public final Function1<GoalFacultyUIModel, Unit> onClick;

	@Override
	public Object invoke(Object scope, Object composer, Object flags) {
		// Arguments must be a LazyItemScope, a Composer and a Number, or the casts throw
		// ClassCastException; the boxed flags are unboxed with intValue before delegating.
		invoke((LazyItemScope) scope, (Composer) composer, ((Number) flags).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(LazyItemScope deeplinkRouterVar, Composer composer, int flags) {
		Intrinsics.checkNotNullParameter(deeplinkRouterVar, "$this$item");
		// Skip only when nothing changed and the composer allows skipping
		if ((flags & 81) != 16 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				// Tracing calls are made only while a trace is running, and each start is paired
				// with the end call below.
				ComposerKt.traceEventStart(851928833, flags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:516)");
			}
			SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(24)), composer, 6);
			// Bits 25 to 27 of the captured value move down to bits 7 to 9 (mask 896), so a
			// captured bit 25 becomes 128, and are ORed with the model constant; the background
			// uses the default shape (mask 2).
			GoalFacultySectionComposeUIKt.GoalFacultySection(this.model, BackgroundKt.background$default(Modifier.Companion, ColorPalette.swatch057(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), null, 2, null), this.onClick, composer, GoalFacultySectionUIModel.DEFAULT_SPAN_COUNT | ((this.changed >> 18) & 896), 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// Skipping leaves the previously emitted spacer and section in place without running
			// them again.
			composer.skipToGroupEnd();
		}
	}

	public FacultySectionItem(GoalFacultySectionUIModel model, Function1<? super GoalFacultyUIModel, Unit> function1, int i) {
		super(3);
		this.model = model;
		this.onClick = (Function1<GoalFacultyUIModel, Unit>) function1;
		this.changed = i;
	}

	/**
	 * Change flags of the enclosing composable, captured at construction and read only to derive
	 * the callee's flags.
	 */
	public final int changed;
}
