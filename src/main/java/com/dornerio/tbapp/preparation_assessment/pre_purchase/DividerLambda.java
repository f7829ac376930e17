/*
 * Draws a thin divider as a lazy list item, coloured from the theme's divider colour with reduced
 * opacity, given a 4 dp height and a 1 dp size argument. It uses the same skip check and trace
 * bracketing as the other pre-purchase lambdas, so it reads the theme and emits the divider only
 * when its inputs have changed or the composer cannot skip.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import kotlin.jvm.functions.Function3;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import androidx.compose.material.MaterialTheme;
import composeui.KitValues;

public final class DividerLambda extends Lambda implements Function3 {
    public static final DividerLambda INSTANCE = new DividerLambda();

    public DividerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The flags and the skipping state are checked before the theme is read, so a skipped pass
        // does no theme lookup at all.
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1997707660, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-3.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:317)");
            }

            // Divider colour at 32% opacity
            long dividerColor = ColorValues.copyAlpha(ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0.32f);

            // The bare modifier gives the item no padding of its own, and the 4 dp height is the
            // only size set here.
            Modifier modifier = Modifier.Companion;

            // The height is set through SizeKt.height while the width is left to the modifier chain.
            KitValues.divider(
                    LayoutValues.height(modifier, LayoutValues.dp(4)),
                    dividerColor,
                    LayoutValues.dp(1),
                    $composer,
                    6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
