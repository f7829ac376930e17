/*
 * Draws a 12 dp tinted edit icon for a slot that receives a String, with padding built from 0 and
 * 2 dp. The generic invoke casts and unboxes its arguments and forwards them to the typed invoke.
 * That method null-checks the string and skips when Compose reports no relevant change. Otherwise
 * it loads ic_settings_edit, builds a tint filter from the theme's icon tint color, and draws the
 * image between trace start and end calls. The chapter analysis icon uses the same drawable and
 * tint, but at 16 dp with no padding.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.ui.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class SubjectAnalysisEditIconLambda extends Lambda implements Function3 {
    /**
     * Stateless shared instance, registered as lambda2 in the subject analysis singletons holder.
     */
    public static final SubjectAnalysisEditIconLambda INSTANCE = new SubjectAnalysisEditIconLambda();

    public SubjectAnalysisEditIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips only when the masked change flags equal 0b10000 and the composer allows skipping;
        // otherwise the icon is drawn again.
        if ((($changed & 0b1010001) == 0b10000) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(843639642, $changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$SubjectAnalysisComposeUIKt.lambda-2.<anonymous> (SubjectAnalysisComposeUI.kt:192)");
            }
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_settings_edit,
                    $composer, 0);
            // The tint reads the MaterialTheme colors through the composer, so, like the painter,
            // it has to stay inside the composing branch.
            ColorFilter colorFilter = composeui.KitValues.tint(
                    ColorPalette.iconTint(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)));
            // The modifier is built by nesting: padding is applied to Modifier.Companion first,
            // and the result is then given a size of 12 dp. The content description is a single
            // space.
            ImageKt.Image(painter, " ", composeui.LayoutValues.size(composeui.LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(2)), LayoutValues.dp(12)),
                    null, null, 0.0F, colorFilter, $composer, 440, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
