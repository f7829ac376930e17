/*
 * Draws the sparkles drawable at size 16 for a slot that receives a String, with no tint. The
 * generic invoke casts its arguments and forwards them to the typed invoke. That method
 * null-checks the string and skips when Compose reports no relevant change. Otherwise it draws the
 * image with a single-space content description, between trace start and end calls.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class SubjectAnalysisSparklesLambda extends Lambda implements Function3 {
    /**
     * Stateless shared instance, registered as lambda1 in the subject analysis singletons holder.
     */
    public static final SubjectAnalysisSparklesLambda INSTANCE = new SubjectAnalysisSparklesLambda();

    public SubjectAnalysisSparklesLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips only when the masked change flags equal 0b10000 and the composer allows skipping.
        if ((($changed & 0b1010001) == 0b10000) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-983859397, $changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$SubjectAnalysisComposeUIKt.lambda-1.<anonymous> (SubjectAnalysisComposeUI.kt:182)");
            }
            // Apart from its trace key, this call matches the chapter analysis sparkles: a plain
            // size of 16 and a null color filter, so the drawable keeps its own colors.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.sparkles, $composer, 0), " ",
                    LayoutValues.size(Modifier.Companion, 16), null, null, 0.0F, null, $composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
