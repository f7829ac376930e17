/*
 * A parameterless composable body that emits nothing. Apart from the skip check, it only starts
 * and ends a trace event under key 203743688 when tracing is in progress. The boxed invoke unboxes
 * the Integer flags and calls the int overload.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda12 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ViewAllPagesLoadingLambda12 INSTANCE = new ViewAllPagesLoadingLambda12();

    public ViewAllPagesLoadingLambda12() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // For example, changed = 10 gives 10 & 11 = 10, so the body runs, while changed = 2 gives
        // 2 and skips if the composer is skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(203743688, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-12.<anonymous> (ViewAllPagesLoadingUI.kt:204)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
