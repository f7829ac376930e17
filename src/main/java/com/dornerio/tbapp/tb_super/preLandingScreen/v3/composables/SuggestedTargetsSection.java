/*
 * Supplies one lazy-list item that places the suggested-targets section between a 14dp spacer
 * above and a 24dp spacer below. The section receives the captured model, view-all callback and
 * target click callback.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.targets.SuggestedTargetsUIModel;
import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel;
import com.dornerio.tbapp.tb_super.superCards.SuggestedTargetComposeUIKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class SuggestedTargetsSection extends Lambda implements Function3 {
    /**
     * Bitmask from the enclosing composable; only bits 10 to 15 are passed on, shifted down by
     * six.
     */
    public final int $$dirty;
    public final SuggestedTargetsUIModel $model;
    public final Function1<TargetUIModel, Unit> $onTargetClick;
    public final Function0<Unit> $onViewAllClick;

    public SuggestedTargetsSection(SuggestedTargetsUIModel model, Function0<Unit> onViewAllClick, Function1<? super TargetUIModel, Unit> onTargetClick, int dirty) {
        super(3);
        this.$model = model;
        this.$onViewAllClick = onViewAllClick;
        this.$onTargetClick = (Function1<TargetUIModel, Unit>) onTargetClick;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Casts and unboxes the generic arguments, throwing ClassCastException on other types, and
        // returns Unit in every case.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the changed bits masked with 81 equal 16 and the composer
        // allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-448017418, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:303)");
            }
            Modifier $this$height$iv$iv3 = (Modifier) Modifier.Companion;
            Composer $composer2 = $composer;
            SpacerKt.Spacer(LayoutValues.height($this$height$iv$iv3, LayoutValues.dp(14.0f)), $composer2, 6);
            // Masks 112 and 896 together keep bits 4 to 9 of dirty >> 6, ORed with
            // SuggestedTargetsUIModel.$stable. For example, a captured value with only bit 10 set
            // contributes 16.
            SuggestedTargetComposeUIKt.SuggestedTargetComposeUI(this.$model, this.$onViewAllClick, this.$onTargetClick, $composer2, SuggestedTargetsUIModel.$stable | ($$dirty >> 6 & 112) | ($$dirty >> 6 & 896));
            SpacerKt.Spacer(LayoutValues.height($this$height$iv$iv3, LayoutValues.dp(24.0f)), $composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
