/*
 * Emits a play icon from a receiver-less composable lambda whose modifier chain, in order, pads
 * dp(8) on the third padding side, sets a dp(16) size, clips to a circle, applies a white
 * background and pads by dp(3). The icon has no content description and is tinted with
 * ColorPalette's toolbar colour. The boxed invoke unboxes the flags for the typed overload, and
 * the special features holder wraps INSTANCE as playIcon.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import app.ui.theme.ColorPalette;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;




public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$b extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt$b INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt$b();

    public ComposableSingletons$WelriRaSpecialFeaturesViewKt$b() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same receiver-less skip test as the sparkles icon: the flags ANDed with 11 must equal 2
        // and the composer must report skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the key used for playIcon in the special features holder.
            ComposerKt.traceEventStart(-1080267020, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt.lambda-2.<anonymous> (WelriRaSpecialFeaturesView.kt:153)");
        }
        // Play icon inside a clipped circle with a solid background.
        MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_play_outlined_16dp, composer, 0), null, LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.size(LayoutValues.padding(Modifier.Companion, 0.0f, 0.0f, LayoutValues.dp(8), 0.0f), LayoutValues.dp(16)), RoundedCornerShapeKt.getCircleShape()), ColorValues.white()), LayoutValues.dp(3)), ColorPalette.getToolbarColor(), composer, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
