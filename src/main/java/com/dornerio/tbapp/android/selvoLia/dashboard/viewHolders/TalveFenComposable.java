/*
 * Composable body for a lazy list item that draws nothing but an empty spacer, sized with
 * LayoutValues.width and a dp value of 16. A single shared instance is wrapped by
 * ComposableSingletons$TalveFenViewHolderKt.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TalveFenComposable extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final TalveFenComposable instance = new TalveFenComposable();

    public TalveFenComposable() {
        // 3 is the lambda's arity, matching the three parameters of Function3.
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Bridges the boxed Function3 call to the int overload by unboxing num; a null num would
        // throw here.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Item content: a fixed 16dp gap
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // When the masked bits of i match and the composer allows skipping, the previous output is
        // kept and nothing is emitted.
        if (((i & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end are both guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-587170089, i, -1, "com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.ComposableSingletons$TalveFenViewHolderKt.lambda-1.<anonymous> (TalveFenViewHolder.kt:62)");
        }
        // The spacer is 16 units as passed to the Dp constructor.
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
