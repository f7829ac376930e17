/*
 * Emits a horizontal spacer 4 dp wide as a lazy-list item; it is lambda1 of
 * ComposableSingletons$ElitePostPurchaseTestSeriesUIKt. The untyped invoke casts its arguments and
 * unboxes the changed flags before delegating. The typed invoke rejects a null receiver, skips
 * when allowed, and otherwise draws the spacer between a trace start and end.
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

public final class PostPurchaseTestSeriesSpacerLambda extends Lambda implements Function3 {
    public static final PostPurchaseTestSeriesSpacerLambda INSTANCE = new PostPurchaseTestSeriesSpacerLambda();

    /**
     * Arity 3 tells the Lambda base class how many arguments invoke takes.
     */
    public PostPurchaseTestSeriesSpacerLambda() {
        super(3);
    }

    /**
     * This bridge makes the body callable through the untyped Function3 interface.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        // A null receiver fails here with an exception, so nothing is emitted for it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Example: changed = 16 masks to 16, so the body is skipped when the composer permits;
        // changed = 17 masks to 17, so the body runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 1507053315 must match the one passed to ComposableLambdaKt.composableLambdaInstance for this lambda.
            ComposerKt.traceEventStart(1507053315, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.lambda-1.<anonymous> (ElitePostPurchaseTestSeriesUI.kt:115)");
        }
        // Only a width is set, so this is the narrower 4 dp gap, against 12 dp in the sibling
        // spacer item.
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(4)), composer, 6);
        // Ends the trace span only when one was started above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
