/*
 * Emits a spacer of dp(16) height as lazy list item content, reached through the secondSpacer
 * field. It draws the same thing as TalneVikScreenItemLambda1 but under its own key.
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

public final class TalneVikScreenItemLambda2 extends Lambda implements Function3 {
    public static final TalneVikScreenItemLambda2 instance = new TalneVikScreenItemLambda2();

    public TalneVikScreenItemLambda2() {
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
        // Example: changed = 16 gives 16 & 81 = 16 and may skip, while changed = 1 gives 1 and the
        // spacer is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-237811672, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenKt.lambda-2.<anonymous> (TalneVikScreen.kt:229)");
        }
        // The height is dp(16), so keep it equal to TalneVikScreenItemLambda1 if the two gaps
        // should match.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
