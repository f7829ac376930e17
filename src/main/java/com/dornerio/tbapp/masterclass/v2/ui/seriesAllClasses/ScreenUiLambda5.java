/*
 * Emits one icon from the ic_jump_to_today_16dp drawable with the content description "Jump to
 * today". It uses the same content-color and content-alpha tint as ScreenUiLambda2 and differs
 * only in that description and its trace key.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


public final class ScreenUiLambda5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ScreenUiLambda5 INSTANCE = new ScreenUiLambda5();

    public ScreenUiLambda5() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Converts the boxed flags for the int overload; a null num throws on unboxing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the composer is skipping and (changed & 11) == 2, for example with changed 2.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-284962798, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt.lambda-5.<anonymous> (MasterclassSeriesAllClassesScreenUI.kt:558)");
            }
            // The color comes from LocalContentColor and the alpha from LocalContentAlpha, both
            // read through the composer on each composition.
            composeui.MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_jump_to_today_16dp, composer, 0), "Jump to today", androidx.compose.ui.Modifier.Companion, composeui.ColorValues.copyAlpha(composeui.ColorValues.unbox((androidx.compose.ui.graphics.Color) composer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())), ((Number) composer.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue()), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
