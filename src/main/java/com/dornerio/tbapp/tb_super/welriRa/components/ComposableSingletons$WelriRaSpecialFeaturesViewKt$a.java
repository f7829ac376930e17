/*
 * Emits a small sparkles icon from a receiver-less two-argument composable lambda: the modifier
 * chain pads by dp(8) on the first padding side, fixes the size at dp(16) and then rotates by 180
 * degrees, and the icon gets no content description and a tint from KitValues.unspecified. The
 * boxed invoke unboxes the changed flags for the typed overload, and the special features holder
 * wraps INSTANCE as sparklesIcon.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.draw.RotateKt;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;



public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$a extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt$a INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt$a();

    public ComposableSingletons$WelriRaSpecialFeaturesViewKt$a() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Without a receiver the flags are masked with 11 and compared with 2, not 81 and 16;
        // changed 2 with a skipping composer returns early, while changed 3 does not, since 3 & 11
        // is 3.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(661361414, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt.lambda-1.<anonymous> (WelriRaSpecialFeaturesView.kt:101)");
        }
        // Sparkles icon, rotated upside down.
        MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.sparkles, composer, 0), null, RotateKt.rotate(LayoutValues.size(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(8), 0.0f, 0.0f, 0.0f), LayoutValues.dp(16)), 180.0f), KitValues.unspecified(), composer, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
