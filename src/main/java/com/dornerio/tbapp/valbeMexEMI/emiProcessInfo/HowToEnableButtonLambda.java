/*
 * Renders one lazy-list item that holds the secure-process view followed by a fixed gap. invoke
 * first checks the change mask and may skip the whole group. Otherwise it opens a trace event and
 * calls EMIProcessSecureUI with a full-width, vertically centred, wrap-height modifier padded with
 * 16 dp and 0. It then emits a 24 dp spacer and closes the trace.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import emi.ui.EMIProcessSecureUIKt;
import androidx.compose.ui.Alignment;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HowToEnableButtonLambda extends Lambda implements Function3 {

    public static final HowToEnableButtonLambda INSTANCE = new HowToEnableButtonLambda();

    public HowToEnableButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int changed) {
        // Mask 81 keeps the bits used for the skip check. Changed 16 gives 16 & 81 = 16 and may
        // skip when the composer is skipping, while changed 17 gives 17 and renders.
        if ((changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1878032453,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt.lambda-1.<anonymous> (EMIHowToEnableValbeMexScreen.kt:136)");
            }
            Modifier.Companion companion = Modifier.Companion;
            EMIProcessSecureUIKt.EMIProcessSecureUI(
                    SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F), 1.0F), Alignment.Companion.getCenterVertically(), false),
                    null,
                    false,
                    false,
                    $composer,
                    6,
                    14);
            // Because it comes after EMIProcessSecureUI, the 24 dp gap sits below the secure view
            // inside the same item.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
