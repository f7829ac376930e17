/*
 * Draws a button's text label from a string resource, as a stateless singleton lambda run in the
 * button's row scope. The three-argument invoke unboxes its arguments for the typed invoke. The
 * typed invoke skips when allowed, and otherwise resolves the string and emits it, wrapped in
 * trace events when tracing is on.
 */
package com.dornerio.tbapp.test.doubtSolver;

import androidx.compose.ui.Modifier;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import theme.ThemeColors;
import theme.ThemeTypography;

public final class DoubtSolverButtonLambda extends Lambda implements Function3 {
    public static final DoubtSolverButtonLambda INSTANCE = new DoubtSolverButtonLambda();

    public DoubtSolverButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1310717897, changed, -1, "com.dornerio.tbapp.test.doubtSolver.ComposableSingletons$DoubtSolverComponentKt.lambda-2.<anonymous> (DoubtSolverComponent.kt:173)");
        }
        // The ask_your_doubt string is resolved through the composer during composition, then
        // handed to MaterialValues.text with an empty Modifier and the theme's button text color
        // and style.
        MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.ask_your_doubt, composer, 0), Modifier.Companion, ThemeColors.buttonTextColor(), ThemeTypography.buttonTextStyle(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
