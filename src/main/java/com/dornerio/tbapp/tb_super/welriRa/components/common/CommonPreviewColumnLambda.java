package com.dornerio.tbapp.tb_super.welriRa.components.common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import f0.o_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.ui.theme.ColorPalette;

import r0.e1_2;

import ui.SectionHeaderKt;

/**
 * Preview body: a divider followed by a full-width Pass Elite header whose content is lambda1.
 */
public final class CommonPreviewColumnLambda extends s_2 implements q_2 {
    public static final CommonPreviewColumnLambda INSTANCE = new CommonPreviewColumnLambda();

    public CommonPreviewColumnLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((o_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 $this$PreviewBaseThemeWithColumn, Composer composer, int changed) {
        r_2.j($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Skips recomposition when no argument changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            // Key 185108012 must match the one used to wrap lambda2.
            ComposerKt.X(185108012, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.common.ComposableSingletons$CommonComposablesKt.lambda-2.<anonymous> (CommonComposables.kt:97)");
        }
        SectionHeaderKt.SectionDivider(null, composer, 0, 1);
        // The same swatch062 colour as the highlighted header text is passed as the header colour.
        SectionHeaderKt.SectionHeaderWelriRa(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorPalette.swatch062(e1_2.a.a(composer, e1_2.b)), ComposableSingletons$CommonComposablesKt.INSTANCE.getLambda1(), null, composer, 3462, 0);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
