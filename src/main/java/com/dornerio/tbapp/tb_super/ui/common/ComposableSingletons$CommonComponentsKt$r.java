/*
 * Provides one composable item body that ignores its receiver and places an 8-unit spacer.
 * ComposableSingletons$CommonComponentsKt wraps the single INSTANCE as lambda7, under the same key
 * this body passes to traceEventStart. The boxed invoke unboxes the Integer flags and hands them
 * to the int overload, which runs the skip check, the optional trace start, the spacer and the
 * trace end.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import itemscope.DeeplinkRouter;

import g3.h_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.EducatorsHolder;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CommonComponentsKt$r extends Lambda<Unit> implements Function3<DeeplinkRouter, Composer, Integer, Unit> {
    public static final ComposableSingletons$CommonComponentsKt$r INSTANCE = new ComposableSingletons$CommonComponentsKt$r();

    public ComposableSingletons$CommonComponentsKt$r() {
        super(3);
    }

    @Override
    public Unit invoke(DeeplinkRouter deeplinkRouter, Composer composer, Integer num) {
        invoke(deeplinkRouter, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(DeeplinkRouter item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when changed & 81 is exactly 16 and the composer allows
        // skipping. For example, changed = 16 gives 16 and can skip, while changed = 17 gives 17
        // and the spacer is emitted again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-247925682, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-7.<anonymous> (CommonComponents.kt:716)");
        }
        // The modifier is rebuilt from Modifier.Companion and h_2.l(8) on every run that is not
        // skipped.
        EducatorsHolder.Spacer(e_2.i(Modifier.Companion, h_2.l(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
