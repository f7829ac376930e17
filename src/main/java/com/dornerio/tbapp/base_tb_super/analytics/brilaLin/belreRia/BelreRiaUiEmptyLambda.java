/*
 * Holds a composable lambda that draws nothing: apart from the skip check and optional tracing its
 * body is empty. ComposableSingletons$BelreRiaUIComposeUIKt wraps its single shared INSTANCE as a
 * placeholder slot.
 */
package com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class BelreRiaUiEmptyLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final BelreRiaUiEmptyLambda INSTANCE = new BelreRiaUiEmptyLambda();

    public BelreRiaUiEmptyLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the composer is skipping and the change flags masked with 11 equal 2. For
        // example, changed 2 gives 2 & 11 = 2 and skips, while 3 gives 3 & 11 = 3 and runs on.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1073390598, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.ComposableSingletons$BelreRiaUIComposeUIKt.lambda-1.<anonymous> (BelreRiaUIComposeUI.kt:212)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
