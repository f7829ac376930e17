/*
 * Draws the label of a continue-shopping button inside the button's row scope. The typed invoke
 * reads the localized string, takes the small button text style and an unspecified color, and
 * passes them with center alignment to the composeui text helper. The untyped invoke only unboxes
 * its arguments, for callers that go through the Function3 interface.
 */
package com.dornerio.tbapp.norreren;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinueShoppingButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless singleton, referenced by the shared composable lambda in
     * ComposableSingletons$PostSmartBookPurchaseScreenKt.
     */
    public static final ContinueShoppingButtonLambda INSTANCE = new ContinueShoppingButtonLambda();

    public ContinueShoppingButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the changed flags pass this test and the composer allows skipping, the previous
        // output is kept and nothing is emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1509665619, i, -1, "com.dornerio.tbapp.norreren.ComposableSingletons$PostSmartBookPurchaseScreenKt.lambda-1.<anonymous> (PostSmartBookPurchaseScreen.kt:92)");
        }
        String stringResource = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.continue_shopping, composer, 0);
        long unspecified = composeui.KitValues.unspecified();
        TextStyle buttonSmall = TypographyKt.getButtonSmall();
        composeui.MaterialValues.text(stringResource, androidx.compose.ui.Modifier.Companion, unspecified, composeui.TextValues.textAlignCenter(), buttonSmall, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
