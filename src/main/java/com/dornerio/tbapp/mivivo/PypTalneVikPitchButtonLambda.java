package com.dornerio.tbapp.mivivo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.config.AppPreferences;

import f0.c1_2;

import k2.f_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.d3_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

public final class PypTalneVikPitchButtonLambda extends s_2 implements q_2 {
    public static final PypTalneVikPitchButtonLambda INSTANCE = new PypTalneVikPitchButtonLambda();

    public PypTalneVikPitchButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the button label, choosing the upgrade wording when a global pass is still valid and
     * the purchase wording otherwise.
     */
    public final void invoke(c1_2 $this$Button, Composer $composer, int $changed) {
        r_2.j($this$Button, "$this$Button");
        // Skip recomposition when the inputs are unchanged
        if (($changed & 0x51) == 16 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(-1938851767, $changed, -1,
                        "com.dornerio.tbapp.mivivo.ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt.lambda-1.<anonymous> (PYPAnalysisPageTalneVikPitchVH.kt:274)");
            }
            String text;
            if (AppPreferences.isGlobalPassUnderValidity()) {
                // Each branch opens its own replaceable group with a distinct key and closes it,
                // so the composer can tell the two label states apart when validity changes.
                $composer.A(1873137892);
                text = f_2.b(com.dornerio.tbapp.resource_module.R.string.upgrade_to_pass_pro, $composer, 0);
                $composer.S();
            } else {
                $composer.A(1873138018);
                text = f_2.b(com.dornerio.tbapp.resource_module.R.string.get_testbook_pass_pro, $composer, 0);
                $composer.S();
            }
            // The final mask tells the text call which parameters are left at their defaults; it
            // must stay in line with the arguments passed.
            d3_2.b(text, null, ColorPalette.swatch194(), 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null,
                    TypographyKt.getButtonSmall(), $composer, 0, 0, 65018);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
