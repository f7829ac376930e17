/*
 * Emits one fixed-height spacer as lazy list item content and is reached through the firstSpacer
 * field. Its only inputs are the item scope, the composer and the change flags.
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

public final class TalneVikScreenItemLambda1 extends Lambda implements Function3 {
    public static final TalneVikScreenItemLambda1 instance = new TalneVikScreenItemLambda1();

    public TalneVikScreenItemLambda1() {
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
        // Example: changed = 16 gives 16 & 81 = 16, which skips while the composer is skipping,
        // and changed = 0 gives 0, so the spacer is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1043335523, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenKt.lambda-1.<anonymous> (TalneVikScreen.kt:198)");
        }
        // The height comes from LayoutValues.dp(16), so this number sets the gap in the list.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
