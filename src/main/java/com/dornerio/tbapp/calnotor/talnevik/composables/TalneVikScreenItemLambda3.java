/*
 * Emits a smaller spacer, of dp(8) height, as lazy list item content, reached through the
 * smallSpacer field. It uses the same skip check and trace guards as the other item lambdas.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalneVikScreenItemLambda3 extends Lambda implements Function3 {
    public static final TalneVikScreenItemLambda3 instance = new TalneVikScreenItemLambda3();

    public TalneVikScreenItemLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // A null LazyItemScope receiver throws before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: changed = 16 gives 16 & 81 = 16 and may skip, while changed = 64 gives 64 and
        // the spacer is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1938930401, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenKt.lambda-3.<anonymous> (TalneVikScreen.kt:244)");
        }
        // dp(8) is half the height used by the two other spacer items.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
