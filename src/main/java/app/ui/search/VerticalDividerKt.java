package app.ui.search;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import g2.k0_2;

import g3.h_2;

import lz0.p_2;

import mz0.s_2;

import r0.e1_2;

import z0.h1_2;
import z0.n1_2;

/* compiled from: VerticalDivider.kt */
public final class VerticalDividerKt {
    /**
     * Bits 1, 2, 4 and 8 of defaults select a plain Modifier, the theme color at 0.24 alpha, a
     * hairline thickness and zero start padding.
     */
    public static final void VerticalDivider(Modifier modifier, long color, float thickness, float startPadding, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.i(1522778471);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x70) == 0) {
            // A defaulted color is always marked as changed, since it is read from the theme
            // during composition.
            dirty |= (defaults & 2) == 0 && startedComposer.e(color) ? 32 : 16;
        }
        int thicknessDefault = defaults & 4;
        if (thicknessDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.b(thickness) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.b(startPadding) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && startedComposer.k()) {
            startedComposer.K();
        } else {
            startedComposer.F();
            // Bit 1 of changed marks a forced restart. When the composer reports false, the
            // defaults are not recomputed and the passed values stand.
            if ((changed & 1) != 0 && !startedComposer.M()) {
                startedComposer.K();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.b_4;
                }
                if ((defaults & 2) != 0) {
                    color = Color.s(e1_2.a.a(startedComposer, e1_2.b).i(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null);
                }
                if (thicknessDefault != 0) {
                    thickness = h_2.b.a();
                }
                if (paddingDefault != 0) {
                    startPadding = h_2.l(0);
                }
            }
            startedComposer.v();
            if (ComposerKt.M()) {
                ComposerKt.X(1522778471, changed, -1, "com.dornerio.tbapp.ui.VerticalDivider (VerticalDivider.kt:22)");
            }
            // Padding is only chained when nonzero, which avoids an extra modifier in the usual
            // case.
            Modifier paddingModifier = startPadding != 0.0F
                    ? PaddingKt.m(Modifier.b_4, startPadding, 0.0F, 0.0F, 0.0F, 14, null)
                    : Modifier.b_4;
            startedComposer.A(1825912562);
            // a hairline thickness is drawn one pixel wide
            float width = h_2.p(thickness, h_2.b.a()) ? h_2.l(1.0F / startedComposer.z(k0_2.e()).getDensity()) : thickness;
            startedComposer.S();
            // Fills the full available height at the computed width, painting the divider color
            // behind it.
            f0.h_2.a(BackgroundKt.d(SizeKt.v(SizeKt.d(currentModifier.j(paddingModifier), 0.0F, 1, null), width), color, null, 2, null),
                    startedComposer, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // These captured values are the resolved ones, so the restart does not need to look up the
        // defaults again.
        float paddingArg = startPadding;
        n1_2 scope = startedComposer.m();
        if (scope != null) {
            Modifier modifierArg = currentModifier;
            long colorArg = color;
            float thicknessArg = thickness;
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    VerticalDividerKt.VerticalDivider(modifierArg, colorArg, thicknessArg, paddingArg, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
