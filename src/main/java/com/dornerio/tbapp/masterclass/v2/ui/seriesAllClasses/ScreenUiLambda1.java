/*
 * Emits one text element showing the jump_to_today string resource, with the color from
 * KitValues.unspecified() and the default text style. The string is resolved through the composer,
 * so it follows the current resources.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import composeui.LayoutValues;
import composeui.KitValues;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.MaterialValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


public final class ScreenUiLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ScreenUiLambda1 INSTANCE = new ScreenUiLambda1();

    public ScreenUiLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Generic Function2 entry; unboxes the flags for the int overload, and a null num throws
        // on unboxing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // For example, changed 2 with a skipping composer masks to 2 and skips; changed 3 masks to
        // 3 and composes the text again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-804723965, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt.lambda-1.<anonymous> (MasterclassSeriesAllClassesScreenUI.kt:304)");
            }
            // The Modifier.Companion argument adds no layout changes, and 0 is passed as the flags
            // for the text call.
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.jump_to_today, composer, 0), Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
