/*
 * Composable lazy-item body that draws an empty Spacer padded by 16 dp on one side and zero on the
 * others, giving a fixed gap. It keeps no state, so the one INSTANCE can be shared.
 */
package com.dornerio.tbapp.base_tb_super.analytics.ui;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class SpacerLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final SpacerLambda INSTANCE = new SpacerLambda();

    public SpacerLambda() {
        // The arity of 3 matches the three Function3 parameters.
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxes the change flags and forwards to the primitive overload; a null num would throw
        // here.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Worked case: changed = 16 gives 16 & 81 = 16, so the group is skipped when the
            // composer allows it, while changed = 17 gives 17 and recomposes.
            composer.skipToGroupEnd();
            return;
        }
        // Start and end use the same guard, so trace events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(579448968, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.ui.ComposableSingletons$SuperGoalAnalyticsPageKt.lambda-1.<anonymous> (SuperGoalAnalyticsPage.kt:90)");
        }
        SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
