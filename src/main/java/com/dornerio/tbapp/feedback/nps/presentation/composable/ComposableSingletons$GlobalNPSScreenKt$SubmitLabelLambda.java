/*
 * Draws the localized R.string.submit label, centred, inside a RowScope, using the MaterialTheme
 * onPrimary color and the small button typography. Its INSTANCE becomes submitLabelLambda in
 * ComposableSingletons$GlobalNPSScreenKt under key 1513453239. It matches SubmitButtonLambda
 * except that its text comes from resources rather than a literal.
 */
package com.dornerio.tbapp.feedback.nps.presentation.composable;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.feedback.R;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.TypographyKt;

/* compiled from: GlobalNPSScreen.kt */
public final class ComposableSingletons$GlobalNPSScreenKt$SubmitLabelLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$GlobalNPSScreenKt$SubmitLabelLambda INSTANCE = new ComposableSingletons$GlobalNPSScreenKt$SubmitLabelLambda();

    public ComposableSingletons$GlobalNPSScreenKt$SubmitLabelLambda() {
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
        // skipping; otherwise the label is redrawn. The receiver is null-checked but unused.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1513453239, $changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.ComposableSingletons$GlobalNPSScreenKt.lambda-2.<anonymous> (GlobalNPSScreen.kt:400)");
            }
            // stringResource resolves the label during composition through the Composer, so the
            // text follows the current resource configuration. Unlike SubmitButtonLambda, this
            // passes 0 rather than 6 as the flags argument.
            composeui.TextForms.Text(StringResources_androidKt.stringResource(R.string.submit, $composer, 0), null, composeui.SchemeValues.onPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, TypographyKt.getButtonSmall(), $composer, 0, 0, 65018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
