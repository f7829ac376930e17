/*
 * Draws a small tinted edit icon for a slot that receives a String. The generic invoke casts and
 * unboxes its arguments and forwards them to the typed invoke. That method rejects a null string
 * and skips when Compose reports no relevant change. Otherwise it loads the ic_settings_edit
 * drawable, tints it with the theme's icon tint color and draws it at 16 dp with the content
 * description attemptMoreQuestions. The string is null-checked but not used in any other way.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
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

public final class ChapterAnalysisAttemptMoreIconLambda extends Lambda implements Function3 {
    /**
     * Stateless shared instance, registered as lambda1 in the chapter analysis singletons holder.
     */
    public static final ChapterAnalysisAttemptMoreIconLambda INSTANCE = new ChapterAnalysisAttemptMoreIconLambda();

    public ChapterAnalysisAttemptMoreIconLambda() {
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
        // otherwise the image is drawn again.
        if ((($changed & 0b1010001) == 0b10000) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-248532667, $changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$ChapterAnalysisComposeUIKt.lambda-1.<anonymous> (ChapterAnalysisComposeUI.kt:179)");
            }
            // The painter is resolved through the composer, so this call belongs inside the branch
            // that actually composes.
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_settings_edit,
                    $composer, 0);
            // The tint is read from whatever colors the enclosing MaterialTheme provides, so the
            // icon color follows that theme rather than a fixed value.
            ColorFilter colorFilter = composeui.KitValues.tint(
                    ColorPalette.iconTint(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)));
            // The size is fixed at 16 dp whatever string is passed in, and the color filter built
            // above is the only styling applied.
            ImageKt.Image(painter, "attemptMoreQuestions", composeui.LayoutValues.size(Modifier.Companion, LayoutValues.dp(16)), null, null, 0.0F,
                    colorFilter, $composer, 440, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
