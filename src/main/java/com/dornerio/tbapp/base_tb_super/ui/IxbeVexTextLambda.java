package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import ui.components.TextViewsKt;

import g0.e_2;

import g3.h_2;

import java.util.List;

import k2.f_2;

import kotlin.collections.CollectionsKt;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Composable body of arity three: an item scope, the composer and the change bitmask; it draws the
 * live-test label on a gradient chip.
 */
public final class IxbeVexTextLambda extends s_2 implements q_2 {
    public static final IxbeVexTextLambda INSTANCE = new IxbeVexTextLambda();

    public IxbeVexTextLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridges the untyped invoke to the typed one and always yields the unit value, so the
        // result carries no information.
        invoke((e_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$item, Composer $composer, int $changed) {
        // The item scope must not be null; the check throws before any composition work starts.
        r_2.j($this$item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if (($changed & 0x51) == 16 && $composer.k()) {
            $composer.K();
        } else {
            // Tracing runs only while a trace is active, and every traceEventStart here is paired
            // with the end call below.
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(-592425876, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.ui.ComposableSingletons$IxbeVexGenericUIComponentKt.lambda-1.<anonymous> (IxbeVexGenericUIComponent.kt:158)");
            }
            Modifier.Companion companion = Modifier.Companion;
            String text = f_2.b(com.dornerio.tbapp.resource_module.R.string.live_test_text, $composer, 0);
            long textColor = Color.Companion.i();
            u_2 bodyLarge = TypographyKt.getBodyLarge();
            // The gradient runs from the first swatch to the second, in list order, so swapping
            // them reverses the fade.
            List gradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch150()),
                    Color.k(ColorPalette.swatch152())});
            // The same 2 dp value is passed twice, once computed inline and once through twoDp;
            // together with 4 dp these are the three spacing values the text component takes.
            float two = 2;
            float twoDp = h_2.l(two);
            float fourDp = h_2.l(4);
            TextViewsKt.TextWithGradientBackground(companion, text, textColor, bodyLarge, gradientColors, h_2.l(two), twoDp,
                    fourDp, $composer, 14352774, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
