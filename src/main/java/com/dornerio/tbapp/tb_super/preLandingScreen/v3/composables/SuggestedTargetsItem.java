/*
 * Renders the suggested-targets lazy item: a 14 dp spacer, the suggested-target section for the
 * captured model with its view-all and target-click callbacks, then a 24 dp spacer. The generic
 * invoke unboxes its arguments for the typed invoke, which emits this content or skips the group.
 * The captured change bits are shifted into the flags for the section's two callback arguments.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.targets.SuggestedTargetsUIModel;
import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel;
import com.dornerio.tbapp.tb_super.superCards.SuggestedTargetComposeUIKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestedTargetsItem extends Lambda implements Function3 {
	public final SuggestedTargetsUIModel model;

	public final Function1<TargetUIModel, Unit> onTargetClick;

	public final Function0<Unit> onViewAll;

	@Override
	public Object invoke(Object scope, Object composer, Object flags) {
		invoke((LazyItemScope) scope, (Composer) composer, ((Number) flags).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(LazyItemScope deeplinkRouterVar, Composer composer, int flags) {
		Intrinsics.checkNotNullParameter(deeplinkRouterVar, "$this$item");
		// Skip only when nothing changed and the composer allows skipping
		if ((flags & 81) != 16 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2141274829, flags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:530)");
			}
			SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(14)), composer, 6);
			// Captured bits 10 to 15 move down by 6 into bits 4 to 9 for the view-all and
			// target-click arguments; a captured bit 10 becomes 16.
			SuggestedTargetComposeUIKt.SuggestedTargetComposeUI(this.model, this.onViewAll, this.onTargetClick, composer, SuggestedTargetsUIModel.$stable | ((this.changed >> 6) & 112) | ((this.changed >> 6) & 896));
			SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(24)), composer, 6);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// Skipping keeps both spacers and the section from the previous composition.
			composer.skipToGroupEnd();
		}
	}

	public SuggestedTargetsItem(SuggestedTargetsUIModel model2, Function0<Unit> function0, Function1<? super TargetUIModel, Unit> function1, int i) {
		super(3);
		this.model = model2;
		this.onViewAll = function0;
		this.onTargetClick = (Function1<TargetUIModel, Unit>) function1;
		this.changed = i;
	}

	/**
	 * Change flags of the enclosing composable, read only to build the section's flags.
	 */
	public final int changed;
}
