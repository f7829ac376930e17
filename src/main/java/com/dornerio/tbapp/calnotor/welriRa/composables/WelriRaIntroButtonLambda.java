/*
 * Provides the row content of a button as a three-argument composable taking a RowScope receiver,
 * a Composer and change flags. The boxed invoke casts and unwraps its arguments and calls the
 * typed invoke. That method draws one white label in the theme's small button typography unless
 * the composer may skip.
 */
package com.dornerio.tbapp.calnotor.welriRa.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import composeui.TextForms;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class WelriRaIntroButtonLambda extends Lambda implements Function3 {
    public static final WelriRaIntroButtonLambda instance = new WelriRaIntroButtonLambda();

    public WelriRaIntroButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        invoke((RowScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        // A null receiver throws before anything is drawn.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // For example, 16 & 81 = 16 skips, while 17 & 81 = 17 draws.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2047594374, $changed, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.ComposableSingletons$WelriRaIntroScreenUIKt.lambda-1.<anonymous> (WelriRaIntroScreenUI.kt:119)");
            }
            TextForms.Text("Explore Pass Elite", null, ColorPalette.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getButtonSmall(), $composer, 6, 0, 65018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
