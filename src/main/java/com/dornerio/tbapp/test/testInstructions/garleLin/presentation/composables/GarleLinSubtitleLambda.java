/*
 * Renders the centred subtitle of the screen's lazy list as a Compose lambda body with a
 * LazyItemScope receiver. Its INSTANCE is wrapped once as lambda2 of
 * ComposableSingletons$GarleLinScreenKt. Compose calls the generic invoke, which unboxes the flags
 * and calls the typed invoke; that method skips when allowed or emits the text inside a trace
 * section.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class GarleLinSubtitleLambda extends Lambda implements Function3 {
    public static final GarleLinSubtitleLambda INSTANCE = new GarleLinSubtitleLambda();

    public GarleLinSubtitleLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip test needs changed & 81 to equal 16. For example, 48 (16 + 32) still qualifies
     * because bit 5 is masked out, but any value with bit 0 set does not.
     */
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one under which lambda2 is registered, and it is only
            // started once skipping has been ruled out.
            ComposerKt.traceEventStart(-1626407335, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$GarleLinScreenKt.lambda-2.<anonymous> (GarleLinScreen.kt:138)");
        }
        // Passes fixed text, a colour from ColorPalette.swatch034 of the theme colors, centre
        // alignment and the HeadlineMediumRegular style from ThemeTokensKt; no modifier is given.
        composeui.TextForms.Text("As per your test pattern preference", null, ColorPalette.swatch034(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, theme.ThemeTokensKt.getHeadlineMediumRegular(), composer, 6, 0, 65018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
