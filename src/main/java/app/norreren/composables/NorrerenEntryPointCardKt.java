package app.norreren.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import appearance.NightModeUtils;

import kotlin.Unit;
import kotlin.Pair;

import com.airbnb.lottie.LottieComposition;

import d2.d0_2;
import d2.v_2;

import g3.h_2;
import g3.t_2;

import k2.f_2;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

import n2.o_2;

import r0.e1_2;
import r0.i2_2;

import app.ui.theme.ColorPalette;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.u0_2;

public final class NorrerenEntryPointCardKt {
    /**
     * Draws the full-width "Testbook Books for all Exams" entry card; onButtonClick runs each time
     * the card's button is pressed. Called from Compose, so $changed carries the caller's
     * stability bits for onButtonClick.
     */
    public static final void NorrerenEntryPointCard(final lz0.a_2<Unit> onButtonClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        r_2.j(onButtonClick, "onButtonClick");
        Composer $composer3 = $composer.i(-472952452);
        // Low three bits of $changed describe onButtonClick; when the caller left them unknown
        // (0), they are computed here: 4 means changed, 2 means same as last time.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer3.E(onButtonClick) ? 4 : 2) | $changed;
        }
        // Skip when nothing changed since the last composition
        if (($dirty & 0xb) == 2 && $composer3.k()) {
            $composer3.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-472952452, $dirty, -1, "com.dornerio.tbapp.norreren.composables.NorrerenEntryPointCard (NorrerenEntryPointCard.kt:53)");
            }
            // Full width with 8 dp of top padding only; mask 13 marks start, end and bottom as
            // defaulted.
            Modifier modifier = PaddingKt.m(SizeKt.h(Modifier.b_4, 0.0F, 1, null), 0.0F, h_2.l(8), 0.0F, 0.0F, 13, null);
            $composer3.A(-270267587);
            $composer3.A(-3687241);
            // Measurer, layout scope and the remeasure flag are each created once and kept in the
            // slot table; making new ones on each recomposition would drop the constraint state
            // between frames.
            Object it$iv = $composer3.C();
            Composer.Companion aVar = Composer.a;
            if (it$iv == aVar.a()) {
                it$iv = new Measurer();
                $composer3.t(it$iv);
            }
            $composer3.S();
            final Measurer measurer = (Measurer) it$iv;
            $composer3.A(-3687241);
            Object it$iv2 = $composer3.C();
            if (it$iv2 == aVar.a()) {
                it$iv2 = new ConstraintLayoutScope();
                $composer3.t(it$iv2);
            }
            $composer3.S();
            final ConstraintLayoutScope scope2 = (ConstraintLayoutScope) it$iv2;
            $composer3.A(-3687241);
            Object it$iv3 = $composer3.C();
            if (it$iv3 == aVar.a()) {
                it$iv3 = c2_2.j(Boolean.FALSE, null, 2, null);
                $composer3.t(it$iv3);
            }
            $composer3.S();
            // Returns the measure policy and a callback that reapplies constraint helpers; both
            // depend on the three remembered objects above.
            Pair<d0_2, lz0.a_2<Unit>> c62 = j_2.g(257, scope2, (u0_2) it$iv3, measurer, $composer3, 4544);
            d0_2 measurePolicy = c62.a();
            final lz0.a_2 helpersHashCode = c62.b();
            // Copied into a final local so the nested content lambdas can capture it.
            final int dirtyFlags = $dirty;
            final class SemanticsBlock extends s_2 implements l_2 {
                @Override
                public Object invoke(Object obj) {
                    invoke((u_2) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(u_2 semanticsPropertyReceiver) {
                    r_2.j(semanticsPropertyReceiver, "$this$semantics");
                    // Exposes the measurer to semantics so layout-inspection tooling can read the
                    // constraint layout.
                    e0_2.a(semanticsPropertyReceiver, measurer);
                }

                public SemanticsBlock() {
                    super(1);
                }
            }
            final class LayoutContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    if (($changed & 0xb ^ 2) == 0 && $composer.k()) {
                        $composer.K();
                    } else {
                        // The scope's help hash is read before and after building children so a
                        // constraint change during composition can be detected.
                        int contentChanged = scope2.l();
                        // Resets references so titleRef is created afresh each pass instead of
                        // piling up across recompositions.
                        scope2.n();
                        ConstraintLayoutScope scope$iv = scope2;
                        ConstraintLayoutScope.ConstrainedLayoutReferences this_$iv = scope$iv.r();
                        g_2 titleRef = this_$iv.a();
                        // A second reference is made but unused; creating it keeps the reference
                        // order stable.
                        this_$iv.b();
                        $composer.A(-2059093882);
                        AnnotatedString.Builder it = new AnnotatedString.Builder(0, 1, null);
                        $composer.A(-2059093847);
                        FontWeight.Companion companion = FontWeight.b;
                        FontWeight fontWeight$iv = companion.d();
                        e1_2 colorPaletteHolder = e1_2.a;
                        int i2 = e1_2.b;
                        long titleColor = colorPaletteHolder.a($composer, i2).i();
                        long fontSize = t_2.g(16);
                        // Every push of a span style must be matched by a pop in finally, or later
                        // text would inherit the style even if reading the string resource throws.
                        int index$iv$iv = it.m(new o_2(titleColor, fontSize, fontWeight$iv, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65528, null));
                        try {
                            it.i(f_2.b(com.dornerio.tbapp.resource_module.R.string.testbook, $composer, 0));
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            it.k(index$iv$iv);
                        }
                        $composer.S();
                        it.i(" ");
                        FontWeight fontWeight$iv2 = companion.d();
                        // The "Books" word uses the accent colour in day mode and the night
                        // accent, derived from the theme palette, in night mode.
                        long rowColor$iv = !NightModeUtils.isNightMode($composer, 0) ? ColorPalette.accent() : ColorPalette.nightAccent(colorPaletteHolder.a($composer, i2));
                        long fontSize2 = t_2.g(16);
                        int index$iv$iv2 = it.m(new o_2(rowColor$iv, fontSize2, fontWeight$iv2, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65528, null));
                        try {
                            it.i("Books");
                        } finally {
                            it.k(index$iv$iv2);
                        }
                        it.i(" ");
                        // e() differs from the d() weight used for the first two words, so "for
                        // all Exams" is set in a different weight.
                        FontWeight fontWeight$iv3 = companion.e();
                        long textColor = colorPaletteHolder.a($composer, i2).i();
                        long fontSize3 = t_2.g(16);
                        int index$iv$iv3 = it.m(new o_2(textColor, fontSize3, fontWeight$iv3, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65528, null));
                        try {
                            it.i("for all Exams");
                        } finally {
                            it.k(index$iv$iv3);
                        }
                        AnnotatedString title = it.n();
                        $composer.S();
                        // The card is pinned by CardConstraintsBlock, wraps its content size, and
                        // is clipped to 8 dp rounded corners.
                        i2_2.a(n1.g_2.a(SizeKt.z(scope$iv.p(Modifier.b_4, titleRef, CardConstraintsBlock.INSTANCE), null, false, 3, null),
                                n0.h_2.f(h_2.l(8))), null, 0L, 0L, null, 0.0F,
                                (p_2) g1.c_2.b($composer, -303437621, true, new CardContent(title, onButtonClick, dirtyFlags)), $composer, 1572864, 62);
                        // Reapply the layout helpers when the constraint set changed during composition
                        if (scope2.l() != contentChanged) {
                            // Runs only when the hash moved, avoiding a needless relayout on every
                            // recomposition.
                            helpersHashCode.invoke();
                        }
                    }
                }

                public LayoutContent() {
                    super(2);
                }
            }
            v_2.a(m_2.c(modifier, false, new SemanticsBlock(), 1, null), (p_2) g1.c_2.b($composer3, -819894182, true, new LayoutContent()), measurePolicy, $composer3,
                    48, 0);
            $composer3.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // m() is null when nothing read state in this scope; otherwise the restart block lets
        // Compose rerun just this function.
        n1_2 endRestartGroup = $composer3.m();
        if (endRestartGroup != null) {
            final class RestartBlock extends s_2 implements p_2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Bit 1 is forced so the rerun treats the parameters as already checked.
                    NorrerenEntryPointCardKt.NorrerenEntryPointCard(onButtonClick, composer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }

    /**
     * Plays the success animation from a raw resource; draws nothing until the composition has
     * loaded.
     */
    public static final void SuccessLottie(final Modifier modifier, Composer $composer, final int $changed) {
        int $dirty = $changed;
        r_2.j(modifier, "modifier");
        Composer $composer2 = $composer.i(1868219578);
        if (($changed & 0xe) == 0) {
            // T() compares modifier by equality, unlike the identity check used for the click
            // callback.
            $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
        }
        if (($dirty & 0xb) == 2 && $composer2.k()) {
            $composer2.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1868219578, $dirty, -1, "com.dornerio.tbapp.norreren.composables.SuccessLottie (NorrerenEntryPointCard.kt:131)");
            }
            pb.f_2 composition$iv = pb.k_2.r(pb.g_2.e_2.a(pb.g_2.e_2.b(com.dornerio.tbapp.mivivo_module.R.raw.norreren_lottie)),
                    null, null, null, null, null, $composer2, 0, 62);
            // Progress is started even while the composition is still null so playback state
            // survives the load.
            final pb.d_2 progress$iv = pb.a_2.c(unwrapComposition(composition$iv), false, false, false, null, 0.0F, 0, null, false, false, $composer2, 8, 1022);
            if (unwrapComposition(composition$iv) != null) {
                LottieComposition lottieAnimationComposition = unwrapComposition(composition$iv);
                $composer2.A(1157296644);
                boolean it$iv = $composer2.T(progress$iv);
                Object value$iv = $composer2.C();
                // The provider is rebuilt only when the progress state object changes, so the
                // animation keeps a stable lambda.
                if (it$iv || value$iv == Composer.a.a()) {
                    final class ProgressProvider extends s_2<Float> implements lz0.a_2<Float> {
                        @Override
                        public final Float invoke() {
                            return NorrerenEntryPointCardKt.lottieProgress(progress$iv);
                        }

                        public ProgressProvider() {
                            super(0);
                        }
                    }
                    value$iv = new ProgressProvider();
                    $composer2.t(value$iv);
                }
                $composer2.S();
                pb.c_2.c(lottieAnimationComposition, (lz0.a_2) value$iv, modifier, false, false, false, null, false, null, null, null, false,
                        null, $composer2, $dirty << 6 & 0x380 | 8, 0, 8184);
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            final class RestartBlock extends s_2 implements p_2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    NorrerenEntryPointCardKt.SuccessLottie(modifier, composer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }

    /**
     * Null until the Lottie result has finished loading.
     */
    public static final LottieComposition unwrapComposition(pb.f_2 result) {
        return result.getValue_2();
    }

    public static final float progressValue(pb.d_2 state) {
        return ((Number) state.getValue_2()).floatValue();
    }

    /**
     * Read through a lambda so only the animation redraws on each frame, not this composable.
     */
    public static final float lottieProgress(pb.d_2 state) {
        return progressValue(state);
    }
}
