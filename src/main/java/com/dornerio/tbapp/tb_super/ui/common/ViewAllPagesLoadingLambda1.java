/*
 * A parameterless composable body that emits no UI. After the skip check, it only starts and ends
 * a trace event under key 1066104144 while tracing is on. The Integer overload unboxes the change
 * flags and forwards them to the int overload.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ViewAllPagesLoadingLambda1 INSTANCE = new ViewAllPagesLoadingLambda1();

    public ViewAllPagesLoadingLambda1() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Returns early when changed & 11 equals 2 and the composer is skipping. For example,
        // changed = 2 can skip, while changed = 1 gives 1 and runs the tracing checks.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1066104144, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-1.<anonymous> (ViewAllPagesLoadingUI.kt:38)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
