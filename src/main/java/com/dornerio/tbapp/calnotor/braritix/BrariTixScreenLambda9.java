/*
 * Lazy-list item content that adds one Spacer sized by LayoutValues.height with 22. It is a single
 * shared instance with no fields, registered in ComposableSingletons$BrariTixScreenKt under key
 * 643660393. The boxed Function3 invoke unboxes the flags and forwards them to the primitive
 * overload.
 */
package com.dornerio.tbapp.calnotor.braritix;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrariTixScreenLambda9 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final BrariTixScreenLambda9 INSTANCE = new BrariTixScreenLambda9();

    public BrariTixScreenLambda9() {
        super(3);
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // The null check precedes the skip test, so a null scope is rejected even on a skipped
        // call.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip the group when its inputs are unchanged and the composer allows it.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Worked mask: changed 18 gives 18 & 81 = 16 and may skip; changed 17 gives 17, so the
            // body runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key must stay equal to the lambda9 registration key.
            ComposerKt.traceEventStart(643660393, changed, -1, "com.dornerio.tbapp.calnotor.braritix.ComposableSingletons$BrariTixScreenKt.lambda-9.<anonymous> (BrariTixScreen.kt:646)");
        }
        // Only the height argument sets this item apart from the other spacer lambdas.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, 22), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope deeplinkRouter, Composer composer, Integer num) {
        // Unboxing a null num throws NullPointerException; the call always returns Unit.INSTANCE.
        invoke(deeplinkRouter, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
