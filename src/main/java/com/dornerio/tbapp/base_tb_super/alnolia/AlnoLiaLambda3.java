/*
 * Composes a lazy-list item of two centred texts that show the same congratulation string, with
 * spacers of height 8, 28 and 16 around them. The first text uses the theme's textColor and
 * TitleLargeMedium. The second uses padding(16, 0), swatch196 and TitleLarge. Both colours are
 * read from MaterialTheme.getColors during composition, so they follow the current theme.
 * AlnoLiaLambda8 composes the same output under its own key.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;
import composeui.TextForms;

import composeui.TextValues;

public final class AlnoLiaLambda3 extends Lambda implements Function3 {
    public static final AlnoLiaLambda3 INSTANCE = new AlnoLiaLambda3();

    public AlnoLiaLambda3() {
        super(3);
    }

    // Untyped entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // Throws ClassCastException if the receiver is not a LazyItemScope or the mask is not a
        // Number.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // $changed 16 gives (16 & 81) ^ 16 = 0, so the body is skipped when the composer allows
        // it; $changed 17 gives 1 and composes.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1590478240, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-3.<anonymous> (AlnoLiaScreen.kt:463)");
            }
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 8), $composer, 6);
            // Passes a null modifier, so unlike the second text this one gets no padding.
            TextForms.Text("Hey, Congratulations! \ud83d\ude03", null, ColorPalette.textColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, TypographyKt.getTitleLargeMedium(), $composer, 6, 0, 65018);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 28), $composer, 6);
            // Same string and alignment as the first text, but with padding(16, 0), the swatch196
            // colour and the TitleLarge style.
            TextForms.Text("Hey, Congratulations! \ud83d\ude03", LayoutValues.padding(Modifier.Companion, (float) 16, 0.0f), ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), $composer, 54, 0, 65016);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 16), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps both texts and spacers from the previous composition.
        $composer.skipToGroupEnd();
    }
}
