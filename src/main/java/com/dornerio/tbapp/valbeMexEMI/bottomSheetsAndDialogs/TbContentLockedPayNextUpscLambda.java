/*
 * Renders tbContentLockedPayNextEMIDialogUI once with a 16dp-padded modifier, a fixed label
 * string, true and a do-nothing callback. The boxed invoke unboxes the flags and hands off to the
 * typed invoke, which skips or draws.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.valbemex.bottomsheet.TbContentLockedPayNextEMIDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TbContentLockedPayNextUpscLambda extends Lambda implements Function2 {
    public static final TbContentLockedPayNextUpscLambda INSTANCE;

    static {
        INSTANCE = new TbContentLockedPayNextUpscLambda();
    }

    public TbContentLockedPayNextUpscLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A Number that is not an Integer is still accepted, because intValue converts it.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i=2 masks to 2&11=2, so drawing is skipped if composer.getSkipping() is
        // true. i=3 masks to 3 and always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1980077749, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbContentLockedPayNextEMIDialogUIKt.lambda-1.<anonymous> (TbContentLockedPayNextEMIDialogUI.kt:131)");
            }
            TbContentLockedPayNextEMIDialogKt.tbContentLockedPayNextEMIDialogUI(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), "UPSC", true, TbContentLockedPayNextEmptyCallback.INSTANCE, composer, 3510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the earlier output of this group rather than composing it again.
            composer.skipToGroupEnd();
        }
    }
}
