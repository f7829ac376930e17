package com.dornerio.tbapp.tb_super.ui.alnolia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;

/**
 * Content of the Retry button: one centred "Retry Now" text.
 */
public final class RetryButtonContentLambda extends Lambda implements Function3 {
    /**
     * Shared single instance, wrapped once by the singleton holder below.
     */
    public static final RetryButtonContentLambda INSTANCE = new RetryButtonContentLambda();

    public RetryButtonContentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // 81 masks the change bits of the composer and the scope; 16 means nothing changed, so
        // recomposition can be skipped when the composer allows it.
        if (((i & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key must match the key passed to composableLambdaInstance for this lambda.
            ComposerKt.traceEventStart(237447052, i, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.ComposableSingletons$SelvaVioScreenKt.lambda-1.<anonymous> (SelvaVioScreen.kt:204)");
        }
        // 390 and 130554 are change and default bit masks that pair with this argument order, so
        // they must be updated if arguments are added or removed.
        d3_2.b("Retry Now", null, Color.Companion.i(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130554);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
