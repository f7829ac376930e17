package ui.components;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import mz0.r_2;

import q1.u_2;

import r0.d3_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;

public final class BadgesKt {

    /**
     * Draws text on a rounded pill filled with a brush; the default brush is a fixed two-colour
     * gradient. Bits 1-3, 4-6 and 7-9 track text, modifier and brush.
     */
    public static final void FilledSmallBadge(final String text, Modifier modifier, u_2 brush, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        u_2 actualBrush;
        r_2.j(text, "text");
        Composer group = composer.i(909471947);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.T(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            dirty |= group.T(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualBrush = brush;
        } else if ((changed & 896) == 0) {
            actualBrush = brush;
            dirty |= group.T(brush) ? 256 : 128;
        } else {
            actualBrush = brush;
        }
        // 731 keeps the low two bits of the three slots, and 146 means all three are unchanged. In
        // that case the body is skipped entirely.
        if ((dirty & 731) == 146 && group.k()) {
            group.K();
        } else {
            if ((defaults & 2) != 0) {
                actualModifier = Modifier.b_4;
            }
            if ((defaults & 4) != 0) {
                // The default brush is rebuilt on every non-skipped composition rather than
                // remembered.
                actualBrush = u_2.a_2.g(u_2.b, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4292882753L)), androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4294209661L))}), 0L, 0L, 0, 14, null);
            }
            if (ComposerKt.M()) {
                ComposerKt.X(909471947, dirty, -1, "com.dornerio.ui_kit.components.FilledSmallBadge (Badges.kt:105)");
            }
            // The modifier wraps content size, then clips to a 2dp rounded corner, then paints the
            // brush background. Clipping first keeps the fill inside the rounded shape.
            Modifier boxModifier = SizeKt.B(androidx.compose.foundation.b_2.b(n1.g_2.a(SizeKt.B(actualModifier, null, false, 3, null), n0.h_2.f(g3.h_2.l(2))), actualBrush, null, 0.0f, 6, null), null, false, 3, null);
            // Box layout holding the badge text
            group.A(733328855);
            d0_2 measurePolicy = f0.h_2.h(l1.b_2.a.o(), false, group, 0);
            group.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(group, 0);
            z0.o_2 localMap = group.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            lz0.q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> materializer = v_2.c(boxModifier);
            // Emitting a layout node requires an applier of the expected tree type; any other
            // applier is reported as an error before the node is created.
            if (!(group.l() instanceof f_2)) {
                z0.h_2.c();
            }
            group.H();
            // A new node is created while inserting; otherwise the existing node is reused in
            // place.
            if (group.g()) {
                group.N(nodeFactory);
            } else {
                group.s();
            }
            Composer updater = n2_2.a(group);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            lz0.p_2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when it is new or differs from the stored one, which
            // avoids redundant node updates on recomposition.
            if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b(group)), group, 0);
            group.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            long textColor = ColorPalette.getLightContent();
            n2.u_2 bodyLarge = TypographyKt.getBodyLarge();
            Modifier textModifier = SizeKt.B(Modifier.b_4, null, false, 3, null);
            // Text padding is 2.5dp top and bottom and 4dp on each side.
            float f = (float) 2.5;
            float top = g3.h_2.l(f);
            float bottom = g3.h_2.l(f);
            float horizontal = 4;
            d3_2.b(text, PaddingKt.l(textModifier, g3.h_2.l(horizontal), top, g3.h_2.l(horizontal), bottom), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, group, (dirty & 14) | 384, 1572864, 65528);
            // These closing calls must match the groups and node opened above in reverse order, or
            // the slot table is left unbalanced.
            group.S();
            group.u();
            group.S();
            group.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = group.m();
        if (scope != null) {
            final Modifier scopeModifier = actualModifier;
            final u_2 scopeBrush = actualBrush;
            scope.a(new lz0.p_2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    BadgesKt.FilledSmallBadge(text, scopeModifier, scopeBrush, innerComposer, h1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws plain overline-style text in the given colour. The modifier is required here and has
     * no default.
     */
    public static final void LightBgNoIconsBadge(final String text, final long color, Modifier modifier, Composer composer, final int changed) {
        int dirty;
        final Modifier actualModifier;
        r_2.j(text, "text");
        r_2.j(modifier, "modifier");
        Composer group = composer.i(-1772542395);
        if ((changed & 14) == 0) {
            dirty = (group.T(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= group.e(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= group.T(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 731) != 146 || !group.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1772542395, dirty, -1, "com.dornerio.ui_kit.components.LightBgNoIconsBadge (Badges.kt:34)");
            }
            n2.u_2 overline = TypographyKt.getOverline();
            // The slots are reshuffled for the text call: text stays at 1-3, the modifier moves
            // from 7-9 to 4-6, and the colour moves from 4-6 to 7-9.
            d3_2.b(text, actualModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overline, group, (dirty & 14) | ((dirty >> 3) & 112) | ((dirty << 3) & 896), 1572864, 65528);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            group.K();
        }
        n1_2 scope = group.m();
        if (scope != null) {
            scope.a(new lz0.p_2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    BadgesKt.LightBgNoIconsBadge(text, color, actualModifier, innerComposer, h1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
