/*
 * Lazy-list item content that delegates its whole body to BrariTixFooter.Content and adds nothing
 * around it. It is a single shared instance with no fields, registered in
 * ComposableSingletons$BrariTixScreenKt under key 377660563. The boxed Function3 invoke unboxes
 * the flags and forwards them.
 */
package com.dornerio.tbapp.calnotor.braritix;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import combinedscreen.BrariTixFooter;

public final class BrariTixScreenLambda5 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final BrariTixScreenLambda5 INSTANCE = new BrariTixScreenLambda5();

    public BrariTixScreenLambda5() {
        super(3);
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // The null check comes before the skip test, so a null scope is rejected even on a skipped
        // call.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip the group when its inputs are unchanged and the composer allows it.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Worked mask: changed 16 gives 16 & 81 = 16 and may skip; changed 17 gives 17, so the
            // footer is drawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one used at registration for lambda5.
            ComposerKt.traceEventStart(377660563, changed, -1, "com.dornerio.tbapp.calnotor.braritix.ComposableSingletons$BrariTixScreenKt.lambda-5.<anonymous> (BrariTixScreen.kt:505)");
        }
        // The footer receives only the composer and 0; none of this lambda's own flags are
        // forwarded.
        BrariTixFooter.Content(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope deeplinkRouter, Composer composer, Integer num) {
        // Unboxing a null num throws NullPointerException.
        invoke(deeplinkRouter, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
