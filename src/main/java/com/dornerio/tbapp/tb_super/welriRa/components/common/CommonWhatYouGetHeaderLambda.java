package com.dornerio.tbapp.tb_super.welriRa.components.common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import f0.c1_2;
import f0.g1_2;

import g3.h_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.o_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

/**
 * Stateless singleton body for the "What you'll get in" section header; arity 3 matches receiver,
 * composer and change flags.
 */
public final class CommonWhatYouGetHeaderLambda extends s_2 implements q_2 {
    public static final CommonWhatYouGetHeaderLambda INSTANCE = new CommonWhatYouGetHeaderLambda();

    public CommonWhatYouGetHeaderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((c1_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 $this$SectionHeaderWelriRa, Composer composer, int changed) {
        r_2.j($this$SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // Mask 81 tests the change bits for both parameters; 16 means nothing changed, so when the
        // composer can skip, the whole body is skipped and prior output kept.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            // The key -1565649741 must equal the one passed to c_2.c for lambda1, or tracing and
            // group matching disagree.
            ComposerKt.X(-1565649741, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.common.ComposableSingletons$CommonComposablesKt.lambda-1.<anonymous> (CommonComposables.kt:102)");
        }
        // This group must be closed by the S call before the text is drawn; start and end calls
        // must stay paired.
        composer.A(-1821697672);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        builder.i("What you’ll get in ");
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        // The pushed style colours only "UPSC IAS"; the returned index is needed to pop exactly
        // this style.
        int styleIndex = builder.m(new o_2(ColorPalette.swatch062(materialTheme.a(composer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
        try {
            builder.i("UPSC IAS");
            Unit unit = Unit.INSTANCE;
        } finally {
            // Popping in finally keeps the builder's style stack balanced even if appending
            // throws.
            builder.k(styleIndex);
        }
        AnnotatedString text = builder.n();
        composer.S();
        // maxLines is 1, so the header never wraps.
        d3_2.c(text, null, materialTheme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, TypographyKt.getBodyMedium(), composer, 0, 3072, 122874);
        Modifier.Companion companion = Modifier.Companion;
        // An 8 dp gap separates the text from the logo.
        g1_2.a(SizeKt.v(companion, h_2.l(8)), composer, 6);
        // Dark themes get the dark logo, others the light one; the height is fixed at 18 dp.
        a1_2.a(PainterResources_androidKt.d(materialTheme.a(composer, themeStable).o()
                ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_dark
                : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_elite_light, composer, 0), "Pass Elite",
                SizeKt.i(companion, h_2.l(18)), androidx.compose.ui.graphics.e_2.b.h(), composer, 3512, 0);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
