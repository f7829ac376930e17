/*
 * Supplies an empty row-scoped composable body. After the null check on the scope and the skip
 * check, invoke emits nothing except its optional trace markers. ComposableSingletons$AppBarsKt
 * wraps the single INSTANCE under key 1470135541, the same key this body uses in its trace call.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class AppBarsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public static final com.dornerio.ui_kit.components.AppBarsLambda INSTANCE;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$CompBaseAppBars, androidx.compose.runtime.Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$CompBaseAppBars, "$this$null");
        // Skips only when the bits masked by 0x51 equal 0x10 and the composer allows skipping. For
        // example, $changed 0x10 skips, while 0x11 sets bit 0 and forces the body to run.
        if (($changed & 0x51) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1470135541, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$AppBarsKt.lambda-1.<anonymous> (AppBars.kt:25)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public AppBarsLambda() {
        super(3);
    }
    static {
        AppBarsLambda appbarslambda = new AppBarsLambda();
        INSTANCE = appbarslambda;
    }
}
