/*
 * Renders EnableAutoEmiDialogUI once with fixed arguments: a 16dp-padded modifier, a fixed label
 * string, 0, null and two do-nothing callbacks. The boxed invoke unboxes the flags and hands off
 * to the typed invoke. The typed invoke either skips or draws, with optional trace events around
 * the work.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.valbemex.bottomsheet.EnableAutoEmiDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TbContentLockedEnableSscLambda extends Lambda implements Function2 {
    public static final TbContentLockedEnableSscLambda INSTANCE;

    static {
        INSTANCE = new TbContentLockedEnableSscLambda();
    }

    public TbContentLockedEnableSscLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting through Number accepts any boxed numeric flag. A first argument that is not a
        // Composer throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // i=2 gives 2&11=2 and may skip, while i=0 gives 0 and always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1192072523, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbContentLockedEnableValbeMexDialogUIKt.lambda-1.<anonymous> (TbContentLockedEnableValbeMexDialogUI.kt:178)");
            }
            EnableAutoEmiDialog.EnableAutoEmiDialogUI(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), "SSC", 0, null, TbContentLockedEnableEmptyCallback.INSTANCE, TbContentLockedEnableEmptyCallbackTwo.INSTANCE, composer, 221238, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps what this group composed before instead of drawing it again.
            composer.skipToGroupEnd();
        }
    }
}
