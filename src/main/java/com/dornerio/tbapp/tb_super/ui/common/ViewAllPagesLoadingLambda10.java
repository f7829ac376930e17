/*
 * A parameterless composable body that draws nothing. Besides the skip test, it only opens and
 * closes a trace event under key 2031762325 when tracing is in progress. The boxed invoke unboxes
 * the Integer flags and passes them to the int overload.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda10 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ViewAllPagesLoadingLambda10 INSTANCE = new ViewAllPagesLoadingLambda10();

    public ViewAllPagesLoadingLambda10() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The mask is 11 and the match is 2. For example, changed = 6 gives 6 & 11 = 2 and may
        // skip, while changed = 8 gives 8 and does not.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2031762325, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-10.<anonymous> (ViewAllPagesLoadingUI.kt:179)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
