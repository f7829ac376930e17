/*
 * Supplies the shorter unlock label inside a button's row, using the unlock string resource with
 * the button text colour and the small button typography. Apart from its resource and trace key,
 * the body matches UnlockAllButtonTextLambda step for step, so a style change made in one is not
 * picked up by the other.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class UnlockButtonTextLambda extends Lambda implements Function3 {
    public static final UnlockButtonTextLambda INSTANCE = new UnlockButtonTextLambda();

    public UnlockButtonTextLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When the masked flags equal 16 and the composer can skip, neither the string lookup nor
        // the text runs, and the previous label stays in place.
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1711432147, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-6.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:432)");
            }

            String unlockText = StringResources_androidKt.stringResource(
                    com.dornerio.tbapp.resource_module.R.string.unlock_with_pass_pro,
                    $composer,
                    0
            );

            // The label has no modifier of its own, so its size and position come from the
            // enclosing button row.
            MaterialValues.text(unlockText, Modifier.Companion, ColorPalette.getButtonTextColor(), TypographyKt.getButtonSmall(), $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
