/*
 * Composable button-row content that draws the centred text "Buy Now" in the palette's button text
 * color and button text style. It draws unless the flags masked with 81 equal 16 and the composer
 * allows skipping, and it wraps the drawing in trace events when tracing is on.
 */
package com.dornerio.tbapp.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import composeui.TextForms;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class IxmeVexButtonContent extends Lambda implements Function3 {
    public static final IxmeVexButtonContent INSTANCE = new IxmeVexButtonContent();

    public IxmeVexButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        // Flags 16 while skipping jump to the group end; flags 0 always draw.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1082442483 matches the one used in
                // ComposableSingletons$IxmeVexProPitchCardKt.
                ComposerKt.traceEventStart(1082442483, $changed, -1, "com.dornerio.tbapp.common.ComposableSingletons$IxmeVexProPitchCardKt.lambda-1.<anonymous> (IxmeVexProPitchCard.kt:271)");
            }
            TextForms.Text("Buy Now", null, ColorPalette.buttonTextColor(), 0L, null, null, null, 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 1, 0, null, TypographyKt.buttonTextStyle(), $composer, 6, 3072, 56826);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
