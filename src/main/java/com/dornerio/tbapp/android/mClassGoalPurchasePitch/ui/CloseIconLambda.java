/*
 * Draws the plain close drawable as a Material icon labelled "close" for accessibility. Its tint
 * is the onSurface color of the enclosing MaterialTheme, so it changes with whatever colors that
 * theme provides. Its INSTANCE is wrapped once by the singleton holder and reused by every caller.
 */
package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import composeui.LayoutValues;
import composeui.ColorValues;
import composeui.MaterialValues;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

public final class CloseIconLambda extends Lambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the masked change bits equal 2, no input changed; with a composer that allows
        // skipping, the whole group is jumped over and nothing is redrawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace calls bracket the body only while a trace is running. The key here is the same
        // one the singleton holder registers for this lambda.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-424930457, changed, -1, "com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui.ComposableSingletons$DalnoZoPromoBannerComposablesKt.lambda-1.<anonymous> (DalnoZoPromoBannerComposables.kt:206)");
        }
        MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close_svg, composer, 0), "close", Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
