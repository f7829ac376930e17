/*
 * Draws the bottom sheet's Add label as a full-width, rounded, surface-coloured button face, using
 * a Compose lambda body with no parameters. Its INSTANCE is wrapped once as lambda2 of
 * ComposableSingletons$SectionSelectionBottomSheetKt. The generic invoke unboxes the flags and
 * calls the typed invoke, which skips when allowed or emits the styled text inside a trace
 * section.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;
import app.ui.theme.TypographyKt;

public final class SectionSelectionAddButtonLambda extends Lambda implements Function2 {
    public static final SectionSelectionAddButtonLambda INSTANCE = new SectionSelectionAddButtonLambda();

    public SectionSelectionAddButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Casts the composer, unboxes the flags and returns Unit.INSTANCE for the erased Function2
        // call.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * With no parameters, the skip mask is 11 and the match is 2. For example, changed 2 yields 2
     * and may skip, while 3 yields 3 because bit 0 forces a rerun, and 10 yields 10.
     */
    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-780602937, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$SectionSelectionBottomSheetKt.lambda-2.<anonymous> (SectionSelectionBottomSheet.kt:170)");
        }
        // The style, the theme object and its stability flag are read once, so both colour lookups
        // in the call below reuse them.
        TextStyle buttonSmall = TypographyKt.getButtonSmall();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        // The modifier is nested from the inside out: fill the width, pad by 16 and 12 dp, draw
        // the surface colour in an 8 dp rounded shape, then pad by 0 and 8 dp. Reordering these
        // steps changes where the coloured shape falls relative to each padding. The text colour
        // comes from KitValues.primary.
        composeui.TextForms.Text("Add", LayoutValues.padding(LayoutValues.background(LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(16), LayoutValues.dp(12)), composeui.KitValues.surface(materialTheme.getColors(composer, stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), 0.0f, LayoutValues.dp(8)), composeui.KitValues.primary(materialTheme.getColors(composer, stable)), 0L, null, null, null, 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, buttonSmall, composer, 6, 0, 65016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
