package app.norreren.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import appearance.NightModeUtils;

import b0.g_2;

import kotlin.Unit;

import com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorrerenEntryPointCardKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import g3.h_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.n_2;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Body of the card: a bordered gradient row holding the animation, the title and the action
 * button. changed keeps the outer dirty bits.
 */
public final class CardContent extends s_2 implements p_2 {
    public final AnnotatedString text;
    public final lz0.a_2<Unit> onButtonClick;
    public final int changed;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-303437621, $changed, -1,
                        "com.dornerio.tbapp.norreren.composables.NorrerenEntryPointCard.<anonymous>.<anonymous> (NorrerenEntryPointCard.kt:84)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier modifier = SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0F, 1, null);
            float borderWidth = h_2.l(1);
            e1_2 colorPaletteHolder = e1_2.a;
            int themeKey = e1_2.b;
            long borderColor = ColorPalette.border(colorPaletteHolder.a($composer, themeKey));
            float cornerRadius = 8;
            Modifier bordered = g_2.f(modifier, borderWidth, borderColor, n0.h_2.f(h_2.l(cornerRadius)));
            u_2.a_2 brushes = u_2.b;
            $composer.A(-349965430);
            // Night mode uses a 24%-alpha start colour and a fixed ARGB end colour; day mode uses
            // the themed gradient pair.
            List gradientColors = !NightModeUtils.isNightMode($composer, 0)
                    ? CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.gradientStart(colorPaletteHolder.a($composer,
                    themeKey))), Color.k(ColorPalette.gradientEnd())})
                    : CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.nightGradientStart(),
                    0.24F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(ColorKt.b(1023423418))});
            $composer.S();
            // Background and clip share the 8 dp shape so the gradient does not bleed past the
            // rounded border; 16 dp padding is added inside.
            Modifier rowModifier = PaddingKt.i(n1.g_2.a(BackgroundKt.b(bordered,
                    u_2.a_2.g(brushes, gradientColors, 0L, 0L, 0, 14, null), n0.h_2.f(h_2.l(cornerRadius)), 0.0F, 4, null), n0.h_2.f(h_2.l(cornerRadius))),
                    h_2.l(16));
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            f0.c_2.f_2 horizontalArrangement = f0.c_2.a.b();
            AnnotatedString string = text;
            lz0.a_2<Unit> onClick = onButtonClick;
            $composer.A(693286680);
            d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, $composer, 54);
            $composer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a($composer, 0);
            o_2 localMap = $composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> factory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(rowModifier);
            // The row node can only be emitted under the expected applier; otherwise this reports
            // an invalid composable call.
            if (!($composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.H();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if ($composer.g()) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            Composer updater = n2_2.a($composer);
            n2_2.c(updater, measurePolicy, node.e());
            n2_2.c(updater, localMap, node.g());
            p_2 setKeyHash = node.b();
            // The key hash is written only on insert or when it differs, sparing a node update on
            // every recomposition.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.A(2058660585);
            c1_2 rowScope = d1_2.a;
            NorrerenEntryPointCardKt.SuccessLottie(SizeKt.s(companion, h_2.l(43), h_2.l(48)), $composer, 6);
            g1_2.a(SizeKt.v(companion, h_2.l(cornerRadius)), $composer, 6);
            n2.u_2 textStyle = TextStyles.body();
            // Weight 1 lets the title take all space left after the animation, spacers and button.
            d3_2.c(string, rowScope.a(companion, 1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, textStyle, $composer, 0, 0, 131068);
            g1_2.a(SizeKt.v(companion, h_2.l(18)), $composer, 6);
            float buttonRadius = 6;
            n0.g_2 buttonShape = n0.h_2.f(h_2.l(buttonRadius));
            // 24 dp horizontal and 6 dp vertical padding inside the button.
            s0_2 buttonPadding = PaddingKt.b(h_2.l(24), h_2.l(buttonRadius));
            n_2 buttonColors = r0.o_2.a.a(ColorPalette.accent(), 0L, 0L, 0L, $composer, r0.o_2.l << 12, 14);
            $composer.A(1157296644);
            boolean clickChanged = $composer.T(onClick);
            Object clickAction = $composer.C();
            // Rebuilt only when onClick changes, so the button keeps a stable handler between
            // recompositions.
            if (clickChanged || clickAction == Composer.a.a()) {
                clickAction = new CardClickAction(onClick);
                $composer.t(clickAction);
            }
            $composer.S();
            r0.q_2.a((lz0.a_2) clickAction, null, false, null, null, buttonShape, null, buttonColors, buttonPadding,
                    ComposableSingletons$NorrerenEntryPointCardKt.INSTANCE.buttonContent(), $composer, 905969664, 94);
            // These end calls close, in reverse order, the groups and node opened above; changing
            // their count breaks the slot table.
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }

    public CardContent(AnnotatedString text, lz0.a_2<Unit> onButtonClick, int changed) {
        super(2);
        this.text = text;
        this.onButtonClick = onButtonClick;
        this.changed = changed;
    }
}
