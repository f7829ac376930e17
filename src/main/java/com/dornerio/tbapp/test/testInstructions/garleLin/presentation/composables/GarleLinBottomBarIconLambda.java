/*
 * Draws the bottom bar's clock icon as a Compose lambda body that takes a String. Its INSTANCE is
 * wrapped once in ComposableSingletons$GarleLinBottomBarKt. Compose calls the generic invoke,
 * which hands off to the typed invoke; that method either skips or emits the icon inside a trace
 * section.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.test.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;

public final class GarleLinBottomBarIconLambda extends Lambda implements Function3 {
    public static final GarleLinBottomBarIconLambda INSTANCE = new GarleLinBottomBarIconLambda();

    public GarleLinBottomBarIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object str, Object composer, Object num) {
        invoke((String) str, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip test keeps bits 0, 4 and 6 of changed (81). For example, changed 16 yields 16 and
     * may skip, while 17 yields 17 because bit 0 forces a rerun.
     */
    public final void invoke(String it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Runs after the skip check, so an early return never leaves a trace section open;
            // traceEventEnd below closes it.
            ComposerKt.traceEventStart(-1817190048, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$GarleLinBottomBarKt.lambda-1.<anonymous> (GarleLinBottomBar.kt:82)");
        }
        // Passes the clock painter, an empty content description, a fill-max-size modifier and a
        // colour from ColorValues.onSurface of the current MaterialTheme colors.
        composeui.MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_clock_new_black, composer, 0), "", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composeui.ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
