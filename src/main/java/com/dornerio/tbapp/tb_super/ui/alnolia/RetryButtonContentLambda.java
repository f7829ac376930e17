/*
 * Draws the content row of a Compose Button, a single "Retry Now" text. The untyped invoke is the
 * entry Compose calls; it unboxes the change flags and forwards them to the typed overload. The
 * typed body first checks whether recomposition may skip it, then wraps the text in trace start
 * and end calls, each guarded by isTraceInProgress so that the two pair up.
 */
package com.dornerio.tbapp.tb_super.ui.alnolia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.TextValues;

public final class RetryButtonContentLambda extends Lambda implements Function3 {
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
        // When skipping is allowed, skipToGroupEnd must be called instead of a bare return so the
        // composer moves past the group this body would have emitted.
        if (((i & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(237447052, i, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.ComposableSingletons$SelvaVioScreenKt.lambda-1.<anonymous> (SelvaVioScreen.kt:204)");
        }
        // White, centred, in the style Button gives its content (the typography's button style).
        MaterialValues.text("Retry Now", Modifier.Companion, ColorValues.white(), TextValues.textAlignCenter(), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
