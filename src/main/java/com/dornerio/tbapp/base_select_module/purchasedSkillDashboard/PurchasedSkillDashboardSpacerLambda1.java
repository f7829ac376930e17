/*
 * Supplies a spacer 16 dp wide as the content of a lazy list item, through a composable lambda
 * whose receiver is the item's LazyItemScope. The boxed invoke casts its three arguments and
 * forwards them to the typed one, which checks the scope, then emits the Spacer or skips its
 * group.
 */
package com.dornerio.tbapp.base_select_module.purchasedSkillDashboard;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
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
public final class PurchasedSkillDashboardSpacerLambda1 extends Lambda implements Function3 {
    public static final PurchasedSkillDashboardSpacerLambda1 instance = new PurchasedSkillDashboardSpacerLambda1();

    public PurchasedSkillDashboardSpacerLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Mask 81 ignores bits 1 to 3: changed 16 and 18 both mask to 16 and may skip, while changed
     * 17 masks to 17 and redraws.
     */
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        // A null scope throws here, even when the group would otherwise be skipped.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1385073310, changed, -1, "com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.ComposableSingletons$PurchasedSkillDashboardPageKt.lambda-1.<anonymous> (PurchasedSkillDashboardPage.kt:153)");
            }
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
