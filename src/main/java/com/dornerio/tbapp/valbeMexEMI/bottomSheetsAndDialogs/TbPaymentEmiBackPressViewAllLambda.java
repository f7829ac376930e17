/*
 * Draws the view_all_emi_plans string resource as text inside a RowScope receiver, using the small
 * button typography and the theme's secondaryVariant colour. The boxed invoke casts its three
 * arguments and hands off to the typed invoke. The typed invoke null-checks the receiver, then
 * skips or draws.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import androidx.compose.ui.Modifier;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.TypographyKt;

public final class TbPaymentEmiBackPressViewAllLambda extends Lambda implements Function3 {
    public static final TbPaymentEmiBackPressViewAllLambda INSTANCE;

    static {
        INSTANCE = new TbPaymentEmiBackPressViewAllLambda();
    }

    public TbPaymentEmiBackPressViewAllLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Uses mask 81 and target 16 for its skip check. i=16 gives 16&81=16 and may skip when the
        // composer is skipping; i=17 gives 17 and always draws.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(586394713, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt.lambda-2.<anonymous> (TbPaymentEmiBackPressBottomSheetUI.kt:150)");
            }
            // The resource string and the theme colour are both read through the composer on every
            // pass that is not skipped.
            String viewAllText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_all_emi_plans, composer, 0);
            TextStyle buttonSmall = TypographyKt.getButtonSmall();
            // Modifier.Companion adds nothing, so the size and position come from the row that
            // hosts the text.
            MaterialValues.text(viewAllText, Modifier.Companion, ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), buttonSmall, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
