/*
 * A parameterless composable body that renders no UI. After the skip check, it only opens and
 * closes a trace event under key 1009756412 when tracing is on. The Integer overload unboxes the
 * flags and forwards them to the int overload.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ViewAllPagesLoadingLambda2 INSTANCE = new ViewAllPagesLoadingLambda2();

    public ViewAllPagesLoadingLambda2() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only a masked value of 2, together with a skipping composer, ends early. For example,
        // changed = 14 gives 14 & 11 = 10 and runs the body, while changed = 2 skips.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1009756412, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-2.<anonymous> (ViewAllPagesLoadingUI.kt:60)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
