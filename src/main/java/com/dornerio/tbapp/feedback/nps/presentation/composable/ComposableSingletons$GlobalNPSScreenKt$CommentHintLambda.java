/*
 * Draws the fixed hint "Feel free to write additional comments" in ColorPalette swatch 138 with
 * the title-large typography, as a composable that takes only a Composer and change flags. Its
 * single INSTANCE is wrapped as commentHintLambda in ComposableSingletons$GlobalNPSScreenKt under
 * key 1079033825, the same key it passes to traceEventStart.
 */
package com.dornerio.tbapp.feedback.nps.presentation.composable;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: GlobalNPSScreen.kt */
public final class ComposableSingletons$GlobalNPSScreenKt$CommentHintLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GlobalNPSScreenKt$CommentHintLambda INSTANCE = new ComposableSingletons$GlobalNPSScreenKt$CommentHintLambda();

    public ComposableSingletons$GlobalNPSScreenKt$CommentHintLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the change flags masked with 11 equal 2 and the composer
        // allows skipping; skipToGroupEnd then keeps the earlier text. Any other flag value
        // redraws it.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // The trace start and end calls run only while tracing is active and stay paired
            // around the text.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1079033825, $changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.ComposableSingletons$GlobalNPSScreenKt.lambda-3.<anonymous> (GlobalNPSScreen.kt:562)");
            }
            composeui.TextForms.Text("Feel free to write additional comments", null, ColorPalette.getSwatch138(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), $composer, 6, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
