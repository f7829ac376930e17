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

public final class ReattemptProPitchButtonLambda extends s_2 implements q_2 {
    public static final ReattemptProPitchButtonLambda INSTANCE = new ReattemptProPitchButtonLambda();

    public ReattemptProPitchButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the unlock reattempt label in the button scope with fixed color, alignment and small
     * button style.
     */
    public final void invoke(c1_2 $this$Button, Composer $composer, int $changed) {
        r_2.j($this$Button, "$this$Button");
        // Skip recomposition when the inputs are unchanged
        if (($changed & 0x51) == 16 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(858196713, $changed, -1,
                        "com.dornerio.tbapp.mivivo.ComposableSingletons$ReattemptProPitchCardVHKt.lambda-1.<anonymous> (ReattemptProPitchCardVH.kt:191)");
            }
            String text = f_2.b(com.dornerio.tbapp.resource_module.R.string.unlock_reattempt_mode, $composer, 0);
            // The trailing mask marks which arguments use defaults and must match the positions
            // actually supplied.
            d3_2.b(text, null, ColorPalette.swatch194(), 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null,
                    TypographyKt.getButtonSmall(), $composer, 0, 0, 65018);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
