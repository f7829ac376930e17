/*
 * Fills a column with a fixed set of progress widgets: a linear bar, two circular indicators with
 * text built with 25 and 5, and a circular next button built with 30.0f and a no-op click handler.
 * It holds no state, so every run that is not skipped makes the same four calls in this order. The
 * column scope is checked for null but not otherwise used.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import ui.components.ProgressBarsKt;

import kotlin.Unit;

public final class ProgressBarsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public static final com.dornerio.ui_kit.components.ProgressBarsLambda INSTANCE;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, androidx.compose.runtime.Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // With a scope parameter the mask widens to 0x51, covering bits 0, 4 and 6. The body is
        // skipped only when those bits equal 0x10 and the composer can skip.
        if (($changed & 0x51) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1333484251, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$ProgressBarsKt.lambda-1.<anonymous> (ProgressBars.kt:130)");
        }
        ProgressBarsKt.LinearProgressBar($composer, 0);
        ProgressBarsKt.CircularProgressIndicatorWithText(
                null,
                25,
                0.0f,
                false,
                null,
                0L,
                0.0f,
                0L,
                0L,
                $composer,
                48,
                509
        );
        // The bits of 501 are clear at positions 1 and 3, so this call passes both 5 and false
        // explicitly. The first call's 509 leaves position 3 set, which lets the callee use its
        // default in place of false.
        ProgressBarsKt.CircularProgressIndicatorWithText(
                null,
                5,
                0.0f,
                false,
                null,
                0L,
                0.0f,
                0L,
                0L,
                $composer,
                3120,
                501
        );
        // The bits of 2045 are clear only at positions 1 and 11: the 30.0f value and the no-op
        // handler.
        ProgressBarsKt.CircularNextButtonWithProgressIndicator(
                null,
                30.0f,
                false,
                0.0f,
                0.0f,
                0.0f,
                0L,
                0,
                0L,
                0L,
                0L,
                com.dornerio.ui_kit.components.ProgressBarsNoOpLambda.INSTANCE,
                $composer,
                48,
                48,
                2045
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public ProgressBarsLambda() {
        super(3);
    }
    static {
        ProgressBarsLambda progressbarslambda = new ProgressBarsLambda();
        INSTANCE = progressbarslambda;
    }
}
