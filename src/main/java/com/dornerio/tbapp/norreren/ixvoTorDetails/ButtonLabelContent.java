/*
 * Composes the label inside the submit button. It resolves the string resource whose id the screen
 * state supplies, then draws it in white, centred, with the small button text style.
 * SubmitButtonContent wraps it in a composable lambda under the same key this method uses for its
 * trace event, so the label is its own recomposable group inside the button.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.ColorValues;
import composeui.TextValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import components.AppTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppTypography;

public final class ButtonLabelContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final IxvoTorScreenState $state;

    public ButtonLabelContent(IxvoTorScreenState ixvoTorScreenState) {
        super(3);
        this.$state = ixvoTorScreenState;
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i7) {
        // If the changed flags match this test and the composer allows skipping, the group is
        // skipped and the label from the last composition stays on screen.
        if ((i7 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-917694228, i7, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsScreen.<anonymous>.<anonymous>.<anonymous> (IxvoTorDetailsScreen.kt:116)");
        }
        // The resource is resolved on every run of this lambda, so a different button-text id in
        // the state shows on the next recomposition of the label.
        String buttonText = StringResources_androidKt.stringResource(this.$state.getButtonCta(), composer, 0);
        long textColor = ColorValues.white();
        TextStyle buttonSmall = AppTypography.getButtonSmall();
        AppTextKt.AppText(null, buttonText, textColor, 0L, TextValues.textAlignCenter(), 0L, 0, false, 1, buttonSmall, 0.0f, composer, 100663680, 0, 1257);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
