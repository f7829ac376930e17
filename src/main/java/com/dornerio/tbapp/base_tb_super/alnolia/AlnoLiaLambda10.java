/*
 * Composes a lazy-list item that is only a spacer of height 60.
 * ComposableSingletons$AlnoLiaScreenKt.lambda10 reaches it by wrapping INSTANCE under the same key
 * that this body passes to traceEventStart.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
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

import androidx.compose.foundation.layout.SizeKt;

public final class AlnoLiaLambda10 extends Lambda implements Function3 {
    public static final AlnoLiaLambda10 INSTANCE = new AlnoLiaLambda10();

    public AlnoLiaLambda10() {
        super(3);
    }

    // Untyped entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // Throws ClassCastException if the receiver is not a LazyItemScope or the mask is not a
        // Number.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // $changed 16 gives (16 & 81) ^ 16 = 0, so the body is skipped when the composer allows
        // it; $changed 17 gives 1 and composes.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1182454086, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-10.<anonymous> (AlnoLiaScreen.kt:1162)");
            }
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 60), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Leaves the spacer recorded by the last composition in place.
        $composer.skipToGroupEnd();
    }
}
