/*
 * Renders a lazy-list item that is only a 24 dp vertical gap, sized through LayoutValues.height on
 * a bare Modifier. invoke unpacks the untyped arguments and skips when the mask allows. Otherwise
 * it emits the Spacer between optional trace start and end calls.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HowToEnableSpacerLambda extends Lambda implements Function3 {

    public static final HowToEnableSpacerLambda INSTANCE = new HowToEnableSpacerLambda();

    public HowToEnableSpacerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int changed) {
        // Changed 16 gives 16 & 81 = 16 and may skip; changed 1 gives 1 and always redraws the
        // spacer.
        if ((changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-520023872,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt.lambda-4.<anonymous> (EMIHowToEnableValbeMexScreen.kt:206)");
            }
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(24)), $composer, 6);
            // The end call is guarded by the same check as the start, so each traced start gets
            // its end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
