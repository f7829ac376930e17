/*
 * Draws the bottom sheet's clock icon as a Compose lambda body that takes a String. Its INSTANCE
 * is wrapped once as lambda1 of ComposableSingletons$SectionSelectionBottomSheetKt. The generic
 * invoke casts the arguments and calls the typed invoke. That method returns early when the
 * composer may skip; otherwise it emits a tinted image between paired trace calls.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.test.R;

import androidx.compose.foundation.ImageKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

public final class SectionSelectionIconLambda extends Lambda implements Function3 {
    public static final SectionSelectionIconLambda INSTANCE = new SectionSelectionIconLambda();

    public SectionSelectionIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object str, Object composer, Object num) {
        // Casts the erased arguments, unboxes the flags and returns Unit.INSTANCE.
        invoke((String) str, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip test keeps bits 0, 4 and 6 of changed; only a result of exactly 16, with the
     * composer skipping, returns early.
     */
    public final void invoke(String it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace key -311302532 matches the key for lambda1, and the trace is started only
            // after the skip check, so each start meets the end below.
            ComposerKt.traceEventStart(-311302532, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$SectionSelectionBottomSheetKt.lambda-1.<anonymous> (SectionSelectionBottomSheet.kt:116)");
        }
        // Uses the same clock drawable as the bottom bar icon, but draws it through Image. It
        // tints the image with a colour filter from KitValues.tint built on ColorPalette.iconTint
        // of the theme colors; the empty string gives no content description.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_clock_new_black, composer, 0), "", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, 0.0f, composeui.KitValues.tint(ColorPalette.iconTint(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), composer, 440, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
