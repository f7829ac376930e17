/*
 * Draws one lazy-list item: a localized label on a two-color gradient background, rendered through
 * TextWithGradientBackground. The untyped invoke casts and unboxes its three arguments and
 * forwards them to the typed invoke. The typed invoke either skips the group or resolves the
 * string, color, style, gradient and spacing values and passes them on in one call. It wraps that
 * work in trace events only while a trace is running.
 */
package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import ui.components.TextViewsKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import composeui.ColorValues;
import composeui.LayoutValues;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class IxbeVexTextLambda extends Lambda implements Function3 {
    public static final IxbeVexTextLambda INSTANCE = new IxbeVexTextLambda();

    public IxbeVexTextLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags arrive boxed, so any Number is accepted and narrowed to int; an
        // argument of the wrong type throws ClassCastException here.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-592425876, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.ui.ComposableSingletons$IxbeVexGenericUIComponentKt.lambda-1.<anonymous> (IxbeVexGenericUIComponent.kt:158)");
            }
            Modifier.Companion companion = Modifier.Companion;
            String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.live_test_text, $composer, 0);
            // The label is white (Color.White) on the gradient.
            long textColor = ColorValues.white();
            TextStyle bodyLarge = TypographyKt.getBodyLarge();
            // The gradient runs between two palette swatches, boxed into Color objects so they can
            // be held in a List.
            List gradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch150),
                    ColorValues.box(ColorPalette.swatch152)});
            float two = 2;
            float twoDp = LayoutValues.dp(two);
            float fourDp = LayoutValues.dp(4);
            // The same 2 dp value fills both slots after the gradient list, and the 4 dp value
            // fills the third slot.
            TextViewsKt.TextWithGradientBackground(companion, text, textColor, bodyLarge, gradientColors, LayoutValues.dp(two), twoDp,
                    fourDp, $composer, 14352774, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
