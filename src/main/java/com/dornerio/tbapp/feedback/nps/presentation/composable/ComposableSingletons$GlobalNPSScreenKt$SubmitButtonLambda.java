/*
 * Draws the literal text "Submit", centred, inside a RowScope. It uses the onPrimary color of the
 * current MaterialTheme color scheme and the small button typography. Its INSTANCE is wrapped as
 * submitButtonLambda in ComposableSingletons$GlobalNPSScreenKt under key 941196937.
 * SubmitLabelLambda draws the same styled text from R.string.submit, so a text change here does
 * not reach that one.
 */
package com.dornerio.tbapp.feedback.nps.presentation.composable;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.TypographyKt;

/* compiled from: GlobalNPSScreen.kt */
public final class ComposableSingletons$GlobalNPSScreenKt$SubmitButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$GlobalNPSScreenKt$SubmitButtonLambda INSTANCE = new ComposableSingletons$GlobalNPSScreenKt$SubmitButtonLambda();

    public ComposableSingletons$GlobalNPSScreenKt$SubmitButtonLambda() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skips only when the change flags masked with 81 equal 16 and the composer allows
        // skipping; otherwise the text is redrawn. The RowScope receiver is null-checked first but
        // not used.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(941196937, $changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.ComposableSingletons$GlobalNPSScreenKt.lambda-1.<anonymous> (GlobalNPSScreen.kt:201)");
            }
            // The color is read from MaterialTheme during composition, so the text follows the
            // active color scheme.
            composeui.TextForms.Text("Submit", null, composeui.SchemeValues.onPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, TypographyKt.getButtonSmall(), $composer, 6, 0, 65018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
