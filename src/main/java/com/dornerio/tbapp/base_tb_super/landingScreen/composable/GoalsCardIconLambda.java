/*
 * Draws the super pack drawable as a composable. The boxed two-argument invoke unboxes its
 * argument and forwards to the int overload. When Compose reports that nothing changed, that
 * overload skips. Otherwise it emits an Image 12 dp high over the icon background colour of the
 * current MaterialTheme. Trace start and end calls bracket the drawing only while a trace is in
 * progress.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.composable;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.MaterialTheme;

public final class GoalsCardIconLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final GoalsCardIconLambda INSTANCE = new GoalsCardIconLambda();

    public GoalsCardIconLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the changed flags and always returns Unit, as Function2 requires.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Draws the super pack icon on a theme-coloured background.
    public final void invoke(Composer composer, int changed) {
        // When the flags show unchanged inputs and the composer is skipping, the earlier output is
        // kept and nothing is emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(352983941, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.landingScreen.composable.ComposableSingletons$GoalsCardUIKt.lambda-1.<anonymous> (GoalsCardUI.kt:194)");
            }
            // The background colour is read from MaterialTheme inside composition, so each run of
            // this lambda uses the current theme's colours. "superPack" is passed as the image's
            // content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.superpack, composer, 0),
                    "superPack",
                    LayoutValues.height(LayoutValues.background(Modifier.Companion, ColorPalette.getIconBackgroundColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))
                    ), LayoutValues.dp(12)), null, null, 0.0F, null, composer, 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
