/*
 * Composes a lazy-list item that is only a spacer of height 18.
 * ComposableSingletons$AlnoLiaScreenKt.lambda9 wraps INSTANCE under the same key this body passes
 * to traceEventStart.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class AlnoLiaLambda9 extends Lambda implements Function3 {
    public static final AlnoLiaLambda9 INSTANCE = new AlnoLiaLambda9();

    public AlnoLiaLambda9() {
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
                ComposerKt.traceEventStart(-428429797, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-9.<anonymous> (AlnoLiaScreen.kt:1084)");
            }
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 18), $composer, 6);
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
