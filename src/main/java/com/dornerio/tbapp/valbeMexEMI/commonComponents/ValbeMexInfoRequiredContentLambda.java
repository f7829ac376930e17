/*
 * Draws the info-required view inside a composition. invoke unwraps the untyped composer and
 * change mask, then either skips or renders ValbeMexInfoRequiredWithHowToEnableView with a 16 dp
 * padded, full-width modifier and the shared no-op callback, with optional trace events around the
 * call.
 */
package com.dornerio.tbapp.valbeMexEMI.commonComponents;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import emi.ui.ValbeMexInfoRequiredWithHowToEnableViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValbeMexInfoRequiredContentLambda extends Lambda implements Function2 {

    public static final ValbeMexInfoRequiredContentLambda INSTANCE = new ValbeMexInfoRequiredContentLambda();

    public ValbeMexInfoRequiredContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if the runtime passes anything other than a Composer
        // and a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the masked change bits equal 2 and the composer allows skipping. For
        // example, changed 2 gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and always
        // renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(338383395,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.commonComponents.ComposableSingletons$ValbeMexInfoRequiredWithHowToEnableViewKt.lambda-1.<anonymous> (ValbeMexInfoRequiredWithHowToEnableView.kt:176)");
            }
            ValbeMexInfoRequiredWithHowToEnableViewKt.ValbeMexInfoRequiredWithHowToEnableView(
                    SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), 1.0F),
                    ValbeMexInfoNoOpAction.INSTANCE,
                    composer,
                    54
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
