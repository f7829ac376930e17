/*
 * Provides a composable item body that ignores its receiver and places an 8-unit spacer, the same
 * output as the r body. ComposableSingletons$CommonComponentsKt wraps INSTANCE as lambda9, under
 * the key passed to traceEventStart here. The boxed invoke unboxes the flags and forwards them to
 * the int overload, which runs the skip check, the tracing and the spacer.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import itemscope.DeeplinkRouter;

import g3.h_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.e_2;

import layout.EducatorsHolder;

public final class ComposableSingletons$CommonComponentsKt$t extends Lambda<Unit> implements Function3<DeeplinkRouter, Composer, Integer, Unit> {
    public static final ComposableSingletons$CommonComponentsKt$t INSTANCE = new ComposableSingletons$CommonComponentsKt$t();

    public ComposableSingletons$CommonComponentsKt$t() {
        super(3);
    }

    @Override
    public Unit invoke(DeeplinkRouter deeplinkRouter, Composer composer, Integer num) {
        invoke(deeplinkRouter, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(DeeplinkRouter item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // changed & 81 must equal 16 and the composer must be skipping before the spacer is
        // omitted. For example, 16 can skip, while 0 gives 0 and draws it.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-884480304, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-9.<anonymous> (CommonComponents.kt:730)");
        }
        // h_2.l(8) and e_2.i are evaluated again on each run that is not skipped.
        EducatorsHolder.Spacer(e_2.i(Modifier.Companion, h_2.l(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
