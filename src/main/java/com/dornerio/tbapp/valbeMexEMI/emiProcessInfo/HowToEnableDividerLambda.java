/*
 * Renders one lazy-list item that is a dotted horizontal rule. After the usual skip check and
 * optional trace start, it builds a Spacer whose modifier pads with 0 and 16 dp, fills the width
 * and fixes the height at 1 dp. It then paints a themed colour in a DottedLineShape built with an
 * 8 dp argument.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.custom.DottedLineShape;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;

import app.ui.theme.ColorPalette;

public final class HowToEnableDividerLambda extends Lambda implements Function3 {

    public static final HowToEnableDividerLambda INSTANCE = new HowToEnableDividerLambda();

    public HowToEnableDividerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int changed) {
        // Skips only when changed & 81 equals 16 and the composer allows it; changed 0 gives 0 and
        // forces a redraw.
        if ((changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(654759614,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt.lambda-3.<anonymous> (EMIHowToEnableValbeMexScreen.kt:177)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The colour is read from MaterialTheme on each run, so the line follows the current
            // theme colours. Padding comes first in the modifier chain, outside the width and
            // height sizing.
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(16)), 1.0F), LayoutValues.dp(1)), ColorPalette.getThemedColor085_203(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), new DottedLineShape(LayoutValues.dp(8), null)), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
