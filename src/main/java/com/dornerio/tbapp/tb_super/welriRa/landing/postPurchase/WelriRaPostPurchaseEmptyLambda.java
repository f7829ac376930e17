package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receiver-less composable body that draws nothing. It only honors skipping and, while tracing,
 * opens and closes a span. It is lambda1 of ComposableSingletons$WelriRaPostPurchaseScreenUIKt
 * under key 604179945.
 */
public final class WelriRaPostPurchaseEmptyLambda extends Lambda implements Function2 {
    public static final WelriRaPostPurchaseEmptyLambda INSTANCE = new WelriRaPostPurchaseEmptyLambda();

    public WelriRaPostPurchaseEmptyLambda() {
        super(2);
    }

    /**
     * Casts the composer and unboxes the changed flags before delegating.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With no receiver the mask is 11; changed = 2 gives 2 & 11 = 2, so a skipping composer
        // returns at the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Nothing is emitted between this trace start and the trace end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(604179945, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt.lambda-1.<anonymous> (WelriRaPostPurchaseScreenUI.kt:140)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
