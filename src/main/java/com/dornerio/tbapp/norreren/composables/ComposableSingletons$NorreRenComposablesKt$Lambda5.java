/*
 * Lazy-list item body that emits one Spacer, this time with LayoutValues.width on
 * Modifier.Companion and dp(20), so it adds horizontal rather than vertical room. The
 * NorreRenComposables singleton wraps it as lambda5 under key -319630509. That class has no getter
 * for it, so it is read through the public static field.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: NorreRenComposables.kt */
public final class ComposableSingletons$NorreRenComposablesKt$Lambda5 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$NorreRenComposablesKt$Lambda5 INSTANCE = new ComposableSingletons$NorreRenComposablesKt$Lambda5();

    public ComposableSingletons$NorreRenComposablesKt$Lambda5() {
        // Arity 3, for the item scope, composer and flags of Function3.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 81, i = 16 → 16 and may skip. i = 64 → 64 & 81 = 64, so it draws. i = 0 → 0, so it
     * draws.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // A null receiver throws here, before the composer is consulted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-319630509, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorreRenComposablesKt.lambda-5.<anonymous> (NorreRenComposables.kt:356)");
        }
        // The only body in this set that uses width instead of height, and with 20 instead of 10.
        // The flag 6 is passed through to Spacer.
        SpacerKt.Spacer(composeui.LayoutValues.width(Modifier.Companion, LayoutValues.dp(20)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
