package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import f0.c1_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.ui.theme.TypographyKt;

import r0.d3_2;
import r0.e1_2;

/**
 * Header content showing "Continue your preparation" in one line of body text.
 */
public final class WelriRaContinuePrepHeaderLambda extends s_2 implements q_2 {
    public static final WelriRaContinuePrepHeaderLambda INSTANCE = new WelriRaContinuePrepHeaderLambda();

    public WelriRaContinuePrepHeaderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((c1_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 $this$SectionHeaderWelriRa, Composer composer, int changed) {
        r_2.j($this$SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(2029449256, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt.lambda-2.<anonymous> (WelriRaPostPurchaseScreenUI.kt:173)");
        }
        // A builder with no styles is used, so the result is plain text.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        builder.i("Continue your preparation");
        AnnotatedString text = builder.n();
        // The colour comes from the same theme accessor i() as the other header, so both headers
        // match.
        d3_2.c(text, null, e1_2.a.a(composer, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, TypographyKt.getBodyMedium(), composer, 0, 3072, 122874);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
