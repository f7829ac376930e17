/*
 * Emits a Spacer whose only modifier is a padding of 16 dp, as lazy list item content through a
 * composable lambda with a LazyItemScope receiver.
 * ComposableSingletons$PurchasedSkillDashboardPageKt exposes the shared instance as lambda2. The
 * boxed invoke casts its three arguments and returns Unit once the typed invoke has drawn or
 * skipped.
 */
package com.dornerio.tbapp.base_select_module.purchasedSkillDashboard;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: PurchasedSkillDashboardPage.kt */
public final class PurchasedSkillDashboardSpacerLambda2 extends Lambda implements Function3 {
    public static final PurchasedSkillDashboardSpacerLambda2 instance = new PurchasedSkillDashboardSpacerLambda2();

    public PurchasedSkillDashboardSpacerLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The scope is checked before the mask, so a null scope fails even on skipped passes. Changed
     * 16 and 48 both mask to 16 and may skip, while 80 masks to 80 and redraws.
     */
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2004543644, changed, -1, "com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.ComposableSingletons$PurchasedSkillDashboardPageKt.lambda-2.<anonymous> (PurchasedSkillDashboardPage.kt:235)");
            }
            // The flags value 6 is passed unchanged to Spacer as its change mask.
            SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
