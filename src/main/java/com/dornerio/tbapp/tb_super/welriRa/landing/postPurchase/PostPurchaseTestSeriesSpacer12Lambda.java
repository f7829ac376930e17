/*
 * Emits a horizontal spacer 12 dp wide as a lazy-list item; it is lambda2 of
 * ComposableSingletons$ElitePostPurchaseTestSeriesUIKt. The untyped invoke casts the receiver and
 * composer, unboxes the changed flags and delegates to the typed invoke. The typed invoke checks
 * the receiver, may skip, and otherwise emits the spacer inside a trace span.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.LayoutValues;

public final class PostPurchaseTestSeriesSpacer12Lambda extends Lambda implements Function3 {
    public static final PostPurchaseTestSeriesSpacer12Lambda INSTANCE = new PostPurchaseTestSeriesSpacer12Lambda();

    /**
     * Arity 3 matches the three arguments of Function3.
     */
    public PostPurchaseTestSeriesSpacer12Lambda() {
        super(3);
    }

    /**
     * The runtime calls this with boxed arguments, and Unit is returned because the Function3
     * contract needs an Object result.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        // Throws if the item receiver is null, before any composition work is done.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Example: changed = 16 gives 16 & 81 = 16, so a skipping composer jumps to the group end;
        // changed = 0 gives 0, so the spacer is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -1341758598 must match the one passed to ComposableLambdaKt.composableLambdaInstance for this lambda.
            ComposerKt.traceEventStart(-1341758598, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.lambda-2.<anonymous> (ElitePostPurchaseTestSeriesUI.kt:125)");
        }
        // Only a width is set, so the spacer adds a 12 dp gap between neighbours along the row and
        // no height.
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(12)), composer, 6);
        // Closes the span opened above; both calls are guarded by the same tracing check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
