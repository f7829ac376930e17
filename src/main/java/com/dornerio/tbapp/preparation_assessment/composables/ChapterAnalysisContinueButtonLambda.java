/*
 * Renders the label inside a button's row: the continue_practice string, drawn in the shared
 * button text color and style. The generic invoke casts the row scope and composer, unboxes the
 * change flags and forwards them to the typed invoke. That method rejects a null scope and skips
 * when Compose reports nothing changed. Otherwise it resolves the string resource through the
 * composer and hands it to the shared text helper. The row scope is only null-checked and plays no
 * part in layout.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.ui.res.StringResources_androidKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.TextKt;
public final class ChapterAnalysisContinueButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless shared instance, registered as lambda3 in the chapter analysis singletons holder.
     */
    public static final ChapterAnalysisContinueButtonLambda INSTANCE = new ChapterAnalysisContinueButtonLambda();

    public ChapterAnalysisContinueButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skips only when the masked change flags equal 0b10000 and the composer allows skipping;
        // otherwise the label is composed again.
        if ((($changed & 0b1010001) == 0b10000) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(323553526, $changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$ChapterAnalysisComposeUIKt.lambda-3.<anonymous> (ChapterAnalysisComposeUI.kt:383)");
            }
            // The color and style come from ColorPalette and TypographyKt without reading
            // MaterialTheme, unlike the tinted icons in this package, so the label's look does not
            // follow the theme colors.
            composeui.MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.continue_practice, $composer, 0), androidx.compose.ui.Modifier.Companion,
                    ColorPalette.buttonTextColor(), TypographyKt.buttonTextStyle(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
