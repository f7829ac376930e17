package app.feedback;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import measure.MeasurePolicy;
import measure.LayoutKt;

import layout.Arrangement;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.EmptyLayoutKt;

import ui.Alignment;

import unit.Dp;

import shape.CornerShapes;

import material.MaterialTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ChangedFlags;
import runtime.ScopeUpdateScope;
import runtime.Updater;
import runtime.SkippableUpdater;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.Applier;

public final class StrengthIndicatorKt {
    /**
     * Draws a padded, rounded row of barCount small bars whose background follows the strength
     * level. For example, barCount 5 and strength 3 fills bars 1 to 3 with the average accent and
     * leaves bars 4 and 5 neutral.
     */
    public static final void indicatorBars(final int barCount, final int strength, Composer composer, final int changed) {
        Composer current = composer.i(-1096892959);
        int dirty = changed;
        // Each argument takes three bits of the changed mask, barCount in bits 0 to 2 and strength
        // in bits 3 to 5. Bit 4 or 32 marks a changed value and bit 2 or 16 an unchanged one, used
        // only when the caller left those bits at zero.
        if ((changed & 14) == 0) {
            dirty |= current.d(barCount) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= current.d(strength) ? 32 : 16;
        }
        // Skip the body when no argument changed and the composer allows skipping.
        if ((dirty & 91) != 18 || !current.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1096892959, changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.StrengthIndicator (StrengthIndicator.kt:16)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier rowModifier = PaddingKt.j(BackgroundKt.c(companion, StrengthColorsKt.getBarColorThemed(strength, MaterialTheme.a.a(current, MaterialTheme.b)), CornerShapes.f(Dp.l(4))), Dp.l(6), Dp.l(4));
            Arrangement arrangement = Arrangement.a;
            Arrangement.HorizontalOrVertical spacing = arrangement.o(Dp.l(2));
            current.A(693286680);
            MeasurePolicy measurePolicy = RowKt.a(spacing, Alignment.a.l(), current, 6);
            current.A(-1323940314);
            int keyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap localMap = current.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(rowModifier);
            // A row node can only be inserted when the composer's applier is an Applier. Otherwise
            // the helper call reports the misuse before any node is created.
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            // While inserting, the node is built from the constructor. On recomposition the
            // existing node is reused.
            if (current.g()) {
                current.N(constructor);
            } else {
                current.s();
            }
            Composer updater = Updater.a(current);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when it differs from the stored one,
            // which avoids needless updates on recomposition.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), keyHash)) {
                updater.t(keyHash);
                updater.B(keyHash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            current.A(-458178874);
            // Bars up to the strength level are filled, the others use the theme's neutral color.
            for (int index = 1; index <= barCount; index++) {
                Modifier barModifier = SizeKt.i(SizeKt.v(Modifier.b_4, Dp.l(6)), Dp.l(12));
                long barColor;
                if (index <= strength) {
                    current.A(-1900298608);
                    // All filled bars share the color of the overall level, not a per-index color.
                    barColor = StrengthColorsKt.getTrackColor(strength, MaterialTheme.a.a(current, MaterialTheme.b));
                    current.S();
                } else {
                    current.A(-1900298475);
                    barColor = MaterialTheme.a.a(current, MaterialTheme.b).n();
                    current.S();
                }
                EmptyLayoutKt.a(BackgroundKt.c(barModifier, barColor, CornerShapes.f(Dp.l(2))), current, 0);
                // Ends the loop after the last bar. The loop condition already stops it there.
                if (index == barCount) {
                    break;
                }
            }
            // These calls close, in reverse order, the groups and the node opened above. Removing
            // or reordering any of them unbalances the composition.
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            current.K();
        }
        final class IndicatorContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public IndicatorContent() {
                super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int flags) {
                // Recomposes with the same arguments. ChangedFlags.a(changed | 1) sets the bit
                // that forces this scope to rerun.
                StrengthIndicatorKt.indicatorBars(barCount, strength, innerComposer, ChangedFlags.a(changed | 1));
            }
        }
        // The scope is null when there is nothing to restart, and then no restart lambda is
        // registered.
        ScopeUpdateScope scope = current.m();
        if (scope != null) {
            scope.a(new IndicatorContent());
        }
    }
}
