/*
 * Draws the label of an upgrade button as a stateless singleton lambda run inside a button's row
 * scope. The untyped invoke casts and unboxes its three arguments and forwards them to the typed
 * invoke. The typed invoke skips when the composer allows it, and otherwise emits one fixed text
 * line, wrapped in trace events when tracing is on.
 */
package com.dornerio.tbapp.test.analysis2.viewholders;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import theme.ThemeColors;
import theme.ThemeTypography;

public final class TalneVikMaxButtonLambda extends Lambda implements Function3 {
    public static final TalneVikMaxButtonLambda INSTANCE = new TalneVikMaxButtonLambda();

    public TalneVikMaxButtonLambda() {
        // The arity of 3 given to super matches the three arguments that invoke takes.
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
            ComposerKt.traceEventStart(-1523299825, changed, -1, "com.dornerio.tbapp.test.analysis2.viewholders.ComposableSingletons$TalneVikMaxPitchComponentViewHolderKt.lambda-1.<anonymous> (TalneVikMaxPitchComponentViewHolder.kt:175)");
        }
        // The fixed label is drawn at 16 sp in the theme's button text color and button text
        // style.
        composeui.TextForms.Text("Upgrade To Pass Pro MAX", null, ThemeColors.buttonTextColor(), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ThemeTypography.buttonTextStyle(), composer, 3078, 3072, 57330);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
