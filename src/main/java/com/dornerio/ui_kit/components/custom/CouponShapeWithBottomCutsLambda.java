/*
 * Runs as a composable body that opens and closes a trace section and emits no UI. One static
 * instance is shared, and Compose calls the Object bridge, which unboxes the flags for the typed
 * invoke.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class CouponShapeWithBottomCutsLambda extends Lambda implements Function2 {
    public static final CouponShapeWithBottomCutsLambda instance = new CouponShapeWithBottomCutsLambda();

    public CouponShapeWithBottomCutsLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // nothing changed since the last composition, so the group can be skipped
        if (((i & 11) == 2) && composer.getSkipping()) {
            // With i = 2, i & 11 is 2, so this early exit is taken when the composer is skipping;
            // with i = 3 the result is 3 and the method runs on.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(515724169, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$CouponShapeWithBottomCutsKt.lambda-1.<anonymous> (CouponShapeWithBottomCuts.kt:102)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
