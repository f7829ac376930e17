/*
 * Renders the heading item that introduces the prerequisite list: full-width title-small text in
 * the theme's onSurface colour, padded with 16 dp and 0, then an 8 dp spacer. invoke checks the
 * change mask first and wraps the drawing in trace events only while tracing is active.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import androidx.compose.foundation.layout.SpacerKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;

import app.ui.theme.TypographyKt;

public final class HowToEnableHeadingLambda extends Lambda implements Function3 {

    public static final HowToEnableHeadingLambda INSTANCE = new HowToEnableHeadingLambda();

    public HowToEnableHeadingLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int changed) {
        // Changed 16 gives 16 & 81 = 16, which lets a skipping composer jump to the group end.
        // Changed 48 also gives 16 and may skip, because bit 32 lies outside the mask.
        if ((changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1829543100,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt.lambda-2.<anonymous> (EMIHowToEnableValbeMexScreen.kt:148)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The string is fixed, and the colour is read from MaterialTheme again each time this
            // runs, so a theme change recolours the heading.
            MaterialValues.text("Things you will need to complete this process:", SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F), 1.0F), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), TypographyKt.getTitleSmall(), $composer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
