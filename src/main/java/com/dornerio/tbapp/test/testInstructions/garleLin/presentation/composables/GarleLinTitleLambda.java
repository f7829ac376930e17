/*
 * Renders the screen's title line as a Compose lambda body with a LazyItemScope receiver. Its
 * INSTANCE is wrapped once as lambda1 of ComposableSingletons$GarleLinScreenKt. The generic invoke
 * unboxes the flags and calls the typed invoke. That method returns early when the composer may
 * skip; otherwise it emits centred text between paired trace calls.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class GarleLinTitleLambda extends Lambda implements Function3 {
    public static final GarleLinTitleLambda INSTANCE = new GarleLinTitleLambda();

    public GarleLinTitleLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        // Casts the erased arguments, turns the boxed Number into an int and returns
        // Unit.INSTANCE.
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Here (changed & 81) == 16 holds only when bit 4 is set and bits 0 and 6 are clear. For
     * example, changed 80 yields 80 and cannot skip.
     */
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -1486252446 must stay equal to the key used for lambda1 so trace events line
            // up with that lambda.
            ComposerKt.traceEventStart(-1486252446, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$GarleLinScreenKt.lambda-1.<anonymous> (GarleLinScreen.kt:129)");
        }
        // The modifier sets 24 dp as the second of four padding values, with the rest at 0, on the
        // bare Modifier. The colour comes from ColorPalette.swatch025 and the style from
        // TypographyKt.getTitleLargeMedium.
        composeui.TextForms.Text("Select your subjects", LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(24), 0.0f, 0.0f), ColorPalette.swatch025(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, TypographyKt.getTitleLargeMedium(), composer, 54, 0, 65016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
