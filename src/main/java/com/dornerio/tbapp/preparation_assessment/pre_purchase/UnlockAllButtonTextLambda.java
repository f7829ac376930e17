/*
 * Supplies the label inside a button's row: the unlock-all string resource drawn with the button
 * text colour and the small button typography. It differs from UnlockButtonTextLambda only in its
 * string resource and trace key, so a style change made here is not picked up there.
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

public final class UnlockAllButtonTextLambda extends Lambda implements Function3 {
    public static final UnlockAllButtonTextLambda INSTANCE = new UnlockAllButtonTextLambda();

    public UnlockAllButtonTextLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        // The RowScope receiver must not be null but is not otherwise used, because the button's
        // own row places the text.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1647878451, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-4.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:379)");
            }

            // The string is resolved against the current configuration on each pass that is not
            // skipped.
            String text = StringResources_androidKt.stringResource(
                    com.dornerio.tbapp.resource_module.R.string.unlock_all_with_pass_pro,
                    $composer,
                    0
            );

            // A bare modifier adds no padding or size, so the label's space comes entirely from
            // the button's row.
            MaterialValues.text(text, Modifier.Companion, ColorPalette.getButtonTextColor(), TypographyKt.getButtonSmall(), $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
