package com.dornerio.tbapp.mivivo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import f0.c1_2;

import k2.f_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.d3_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

public final class ReattemptTestCardButtonLambda extends s_2 implements q_2 {
    public static final ReattemptTestCardButtonLambda INSTANCE = new ReattemptTestCardButtonLambda();

    public ReattemptTestCardButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the unlock reattempt label; apart from where its text is built, it matches the other
     * reattempt pitch button.
     */
    public final void invoke(c1_2 $this$Button, Composer $composer, int $changed) {
        r_2.j($this$Button, "$this$Button");
        // Skip recomposition when the inputs are unchanged
        if (($changed & 0x51) == 16 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(-274497613, $changed, -1,
                        "com.dornerio.tbapp.mivivo.ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt.lambda-1.<anonymous> (ReattemptTestCardWithTalneVikPitchVH.kt:204)");
            }
            // The trailing mask tells the text call which parameters take their defaults, so it
            // must change whenever the argument list does.
            d3_2.b(f_2.b(com.dornerio.tbapp.resource_module.R.string.unlock_reattempt_mode, $composer, 0), null, ColorPalette.swatch194(),
                    0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null, TypographyKt.getButtonSmall(), $composer, 0, 0,
                    65018);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
