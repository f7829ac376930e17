package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import r0.e1_2;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Loading skeleton row: a 36-unit rounded square, a 10-unit gap, then a column with two
 * placeholder bars at 40% and 25% width.
 */
public final class LoadingSkeletonContent extends s_2<Unit> implements p_2<Composer, Integer, Unit> {
    public static final LoadingSkeletonContent INSTANCE = new LoadingSkeletonContent();

    public LoadingSkeletonContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: skip this group.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(480093246, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-3.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:69)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Wraps content height, fills the width, and then pads 16 on every side. The padding is
        // applied inside the size constraints.
        Modifier outerModifier = PaddingKt.i(SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0f, 1, null), h_2.l(16));
        l1.b_2.a_2 alignments = l1.b_2.a;
        l1.b_2.c_2 verticalAlignment = alignments.i();
        // Every group opened with A(...) or H() below must be closed in reverse order by S()/u()
        // at the end. An unbalanced pair corrupts the slot table.
        composer.A(693286680);
        c_2 arrangement = c_2.a;
        // Row measure policy with start arrangement and the vertical alignment above. The flag 48
        // marks the alignment argument as stable.
        d0_2 outerMeasurePolicy = a1_2.a(arrangement.g(), verticalAlignment, composer, 48);
        composer.A(-1323940314);
        int outerKeyHash = z0.h_2.a(composer, 0);
        o_2 outerLocals = composer.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> outerFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> outerContent = v_2.c(outerModifier);
        // Emit the outer layout node, creating or reusing it.
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        // On first composition the node is created from the factory. On later passes the existing
        // node is reused.
        if (composer.g()) {
            composer.N(outerFactory);
        } else {
            composer.s();
        }
        Composer outerUpdater = n2_2.a(composer);
        n2_2.c(outerUpdater, outerMeasurePolicy, node.e());
        n2_2.c(outerUpdater, outerLocals, node.g());
        p_2 outerKeyHashSetter = node.b();
        // The composite key is written only when the node is new or the key changed, which avoids
        // redundant updates.
        if (outerUpdater.g() || !r_2.e(outerUpdater.C(), outerKeyHash)) {
            outerUpdater.t(outerKeyHash);
            outerUpdater.B(outerKeyHash, outerKeyHashSetter);
        }
        outerContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d1_2 outerScope = d1_2.a;
        Modifier squareModifier = SizeKt.q(companion, h_2.l(36));
        float cornerRadius = h_2.l(4);
        // The clip uses a 4-unit rounded-corner shape, so the background drawn next follows those
        // corners.
        Modifier clippedSquare = g_2.a(squareModifier, n0.h_2.f(cornerRadius));
        e1_2 materialTheme = e1_2.a;
        int themeStability = e1_2.b;
        g1_2.a(BackgroundKt.d(clippedSquare, materialTheme.a(composer, themeStability).n(), null, 2, null), composer, 0);
        // A zero-size spacer whose end padding of 10 makes the gap between the square and the
        // column.
        g1_2.a(PaddingKt.m(companion, 0.0f, 0.0f, h_2.l(10), 0.0f, 11, null), composer, 6);
        // The column takes weight 1.0 and fills the row width left after the square and the gap.
        Modifier innerModifier = b1_2.a(outerScope, companion, 1.0f, false, 2, null);
        composer.A(-483455358);
        d0_2 innerMeasurePolicy = m_2.a(arrangement.h(), alignments.k(), composer, 0);
        composer.A(-1323940314);
        int innerKeyHash = z0.h_2.a(composer, 0);
        o_2 innerLocals = composer.r();
        lz0.a_2<ComposeUiNode> innerFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> innerContent = v_2.c(innerModifier);
        // Emit the inner layout node, creating or reusing it.
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        // Same node-emission steps as the outer row, applied to the inner column.
        composer.H();
        if (composer.g()) {
            composer.N(innerFactory);
        } else {
            composer.s();
        }
        Composer innerUpdater = n2_2.a(composer);
        n2_2.c(innerUpdater, innerMeasurePolicy, node.e());
        n2_2.c(innerUpdater, innerLocals, node.g());
        p_2 innerKeyHashSetter = node.b();
        if (innerUpdater.g() || !r_2.e(innerUpdater.C(), innerKeyHash)) {
            innerUpdater.t(innerKeyHash);
            innerUpdater.B(innerKeyHash, innerKeyHashSetter);
        }
        innerContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        f0.p_2 innerScope = f0.p_2.a;
        // First bar: 40% of the column width, 20 units tall, rounded by 4.
        g1_2.a(BackgroundKt.c(SizeKt.i(SizeKt.g(companion, 0.4f), h_2.l(20)), materialTheme.a(composer, themeStability).n(), n0.h_2.f(h_2.l(4))), composer, 0);
        // Second bar: 4 units of top padding, 25% width, 18 units tall.
        g1_2.a(BackgroundKt.c(SizeKt.i(SizeKt.g(PaddingKt.m(companion, 0.0f, h_2.l(4), 0.0f, 0.0f, 13, null), 0.25f), h_2.l(18)), materialTheme.a(composer, themeStability).n(), n0.h_2.f(h_2.l(4))), composer, 0);
        // Closes the column's groups and node, then the row's, mirroring the opens above.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
