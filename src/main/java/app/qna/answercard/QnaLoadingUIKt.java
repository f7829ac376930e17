/*
 * Draws a fixed, data-free placeholder layout made of Shimmer shapes. The outer node holds one
 * Shimmer with g1_2.a calls before and after it, then an inner node whose body emits five
 * identical placeholder items. Each item is a node containing a text node with three Shimmer
 * lines, followed by one larger Shimmer. Every Shimmer takes its content lambda from
 * ComposableSingletons$QnaLoadingUIKt. Nodes are opened and closed in strict nesting order, and
 * every item is built through the same setup sequence, so edits must keep the A/S and H/u calls
 * balanced.
 */
package app.qna.answercard;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QnaLoadingUIKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.e1_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

import app.ui.custom.Shimmers;
import kotlin.jvm.functions.Function0;

public final class QnaLoadingUIKt {
    /**
     * Takes no input besides the composer and $changed, so when $changed is 0 and $composer2.k()
     * is true the first branch only calls K() and draws nothing new.
     */
    public static final void qnaLoadingUI(androidx.compose.runtime.a_2 $composer, int $changed) {
        androidx.compose.runtime.a_2 $composer2 = $composer.i(2131037518);
        if ($changed == 0 && $composer2.k()) {
            $composer2.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(2131037518, $changed, -1,
                        "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.QnaLoadingUI (QnaLoadingUI.kt:21)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Sixteen is reused across the layout: the outer modifier, each g1_2.a gap, the title
            // and first-line Shimmer modifiers, and the card modifier.
            float spacing = 16;
            Modifier modifierPadding = androidx.compose.foundation.layout.d_2.i(companion, g3.h_2.l(spacing));
            $composer2.A(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.m_2 top = arrangement.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnPolicy = f0.m_2.a(top, alignment.k(), $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash = z0.h_2.a($composer2, 0);
            o_2 localMap = $composer2.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(modifierPadding);
            if (!($composer2.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(nodeFactory);
            } else {
                $composer2.s();
            }
            // Each of the four nodes repeats this sequence: a key hash, the local map and a node
            // factory are read; the applier is checked; H() is called; and either N receives the
            // factory or s() is called, depending on g(). Then n2_2.c sets the policy and the
            // local map.
            androidx.compose.runtime.a_2 columnUpdater = n2_2.a($composer2);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            n2_2.c(columnUpdater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written through t and B only when g() is true or C() holds a
            // different value, so repeated passes with an unchanged hash skip the write.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), compositeKeyHash)) {
                columnUpdater.t(compositeKeyHash);
                columnUpdater.B(compositeKeyHash, setCompositeKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // A g1_2.a call built from the 16 value comes before and after the title Shimmer.
            g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, g3.h_2.l(spacing)), $composer2, 6);
            Modifier titleShimmerModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.g(companion,
                    0.5F), g3.h_2.l(spacing));
            // Radius 6 is shared by the title Shimmer and the three text-line Shimmers; the larger
            // block uses cardRadius 14 instead.
            float shimmerRadius = 6;
            // Every Shimmer call here passes null as its third argument and the same trailing 3126
            // and 4.
            Shimmers.Shimmer(titleShimmerModifier, g3.h_2.l(shimmerRadius), null, ComposableSingletons$QnaLoadingUIKt.INSTANCE.getLambda1(), $composer2, 3126, 4);
            g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, g3.h_2.l(spacing)), $composer2, 6);
            // The inner node is built from the bare companion modifier, so the outer 16 padding is
            // its only framing.
            $composer2.A(-483455358);
            d0_2 listPolicy = f0.m_2.a(arrangement.h(), alignment.k(), $composer2, 0);
            $composer2.A(-1323940314);
            int listCompositeKeyHash = z0.h_2.a($composer2, 0);
            o_2 listLocalMap = $composer2.r();
            Function0<androidx.compose.ui.node.c_2> listNodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> listContent = v_2.c(companion);
            if (!($composer2.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(listNodeFactory);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.a_2 listUpdater = n2_2.a($composer2);
            n2_2.c(listUpdater, listPolicy, nodeCompanion.e());
            n2_2.c(listUpdater, listLocalMap, nodeCompanion.g());
            Function2 listSetCompositeKeyHash = nodeCompanion.b();
            if (listUpdater.g() || !Intrinsics.areEqual(listUpdater.C(), listCompositeKeyHash)) {
                listUpdater.t(listCompositeKeyHash);
                listUpdater.B(listCompositeKeyHash, listSetCompositeKeyHash);
            }
            listContent.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            // The loop runs inside its own group, and its fixed count of 5 means each pass emits
            // the same structure in the same order.
            $composer2.A(2116996776);
            // Five placeholder cards
            for (int index = 0; index < 5; index++) {
                Modifier.Companion itemCompanion = Modifier.Companion;
                // Each item starts with a g1_2.a gap of 16, so the first item has this gap on top
                // of the gap already emitted after the title.
                g1_2.a(androidx.compose.foundation.layout.e_2.i(itemCompanion, g3.h_2.l(spacing)), $composer2, 6);
                Modifier wrapContentSize = androidx.compose.foundation.layout.e_2.z(itemCompanion, null, false, 3, null);
                float cardRadius = 14;
                // The 14 given to n0.h_2.f matches the corner value of the larger Shimmer block,
                // and the 16 from spacing is added by the outer d_2.i call.
                Modifier cardModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.b_2.d(n1.g_2.a(wrapContentSize,
                        n0.h_2.f(g3.h_2.l(cardRadius))), e1_2.a.a($composer2, e1_2.b).n(), null, 2, null), g3.h_2.l(spacing));
                l1.b_2.a_2 itemAlignment = l1.b_2.a;
                l1.b_2.c_2 centerVertically = itemAlignment.i();
                $composer2.A(693286680);
                f0.c_2 itemArrangement = f0.c_2.a;
                // The item's row policy combines itemArrangement.g() with centerVertically, so its
                // two children share that alignment.
                d0_2 rowPolicy = a1_2.a(itemArrangement.g(), centerVertically, $composer2, 48);
                $composer2.A(-1323940314);
                int rowCompositeKeyHash = z0.h_2.a($composer2, 0);
                o_2 rowLocalMap = $composer2.r();
                androidx.compose.ui.node.c_2.a_2 itemNodeCompanion = androidx.compose.ui.node.c_2.N;
                Function0<androidx.compose.ui.node.c_2> rowNodeFactory = itemNodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(cardModifier);
                if (!($composer2.l() instanceof z0.f_2)) {
                    z0.h_2.c();
                }
                $composer2.H();
                if ($composer2.g()) {
                    $composer2.N(rowNodeFactory);
                } else {
                    $composer2.s();
                }
                androidx.compose.runtime.a_2 rowUpdater = n2_2.a($composer2);
                n2_2.c(rowUpdater, rowPolicy, itemNodeCompanion.e());
                n2_2.c(rowUpdater, rowLocalMap, itemNodeCompanion.g());
                Function2 rowSetCompositeKeyHash = itemNodeCompanion.b();
                if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowCompositeKeyHash)) {
                    rowUpdater.t(rowCompositeKeyHash);
                    rowUpdater.B(rowCompositeKeyHash, rowSetCompositeKeyHash);
                }
                rowContent.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
                $composer2.A(2058660585);
                d1_2 rowScope = d1_2.a;
                // Weight 1 lets the text column take only the space left beside the fixed 100 dp
                // block; fill max width then wrap content keep it within that share.
                Modifier textColumnModifier = androidx.compose.foundation.layout.e_2.z(androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.i(rowScope.a(itemCompanion, 1.0F, true),
                        g3.h_2.l(spacing)), 0.0F, 1, null), null, false, 3, null);
                $composer2.A(-483455358);
                d0_2 textColumnPolicy = f0.m_2.a(itemArrangement.h(), itemAlignment.k(), $composer2, 0);
                $composer2.A(-1323940314);
                int textColumnCompositeKeyHash = z0.h_2.a($composer2, 0);
                o_2 textColumnLocalMap = $composer2.r();
                Function0<androidx.compose.ui.node.c_2> textColumnNodeFactory = itemNodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> textColumnContent = v_2.c(textColumnModifier);
                if (!($composer2.l() instanceof z0.f_2)) {
                    z0.h_2.c();
                }
                $composer2.H();
                if ($composer2.g()) {
                    $composer2.N(textColumnNodeFactory);
                } else {
                    $composer2.s();
                }
                androidx.compose.runtime.a_2 textColumnUpdater = n2_2.a($composer2);
                n2_2.c(textColumnUpdater, textColumnPolicy, itemNodeCompanion.e());
                n2_2.c(textColumnUpdater, textColumnLocalMap, itemNodeCompanion.g());
                Function2 textColumnSetCompositeKeyHash = itemNodeCompanion.b();
                if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnCompositeKeyHash)) {
                    textColumnUpdater.t(textColumnCompositeKeyHash);
                    textColumnUpdater.B(textColumnCompositeKeyHash, textColumnSetCompositeKeyHash);
                }
                textColumnContent.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
                $composer2.A(2058660585);
                f0.p_2 textColumnScope = f0.p_2.a;
                // The three line Shimmers use widths 0.6, 0.4 and 0.3 of the same modifier chain,
                // giving lines that get shorter as they go down.
                Modifier firstLineModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.g(itemCompanion,
                        0.6F), g3.h_2.l(spacing));
                float shimmerRadiusDp = g3.h_2.l(shimmerRadius);
                ComposableSingletons$QnaLoadingUIKt singletons = ComposableSingletons$QnaLoadingUIKt.INSTANCE;
                Shimmers.Shimmer(firstLineModifier, shimmerRadiusDp, null, singletons.getLambda2(), $composer2, 3126, 4);
                // The gaps between the three lines use 20, not 16, and the last line is built from
                // 24 instead of the 16 used by the first two.
                float lineGap = 20;
                g1_2.a(androidx.compose.foundation.layout.e_2.i(itemCompanion, g3.h_2.l(lineGap)), $composer2, 6);
                Shimmers.Shimmer(androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.g(itemCompanion, 0.4F),
                        g3.h_2.l(spacing)), g3.h_2.l(shimmerRadius), null, singletons.getLambda3(), $composer2, 3126, 4);
                g1_2.a(androidx.compose.foundation.layout.e_2.i(itemCompanion, g3.h_2.l(lineGap)), $composer2, 6);
                Shimmers.Shimmer(androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.g(itemCompanion, 0.3F),
                        g3.h_2.l(24)), g3.h_2.l(shimmerRadius), null, singletons.getLambda4(), $composer2, 3126, 4);
                // Closes the text node: S for 2058660585, u paired with H, then S for -1323940314
                // and for -483455358.
                $composer2.S();
                $composer2.u();
                $composer2.S();
                $composer2.S();
                // Emitted after the text node closes, so this Shimmer is the row's second child;
                // it is built from the 100 and 150 values and cardRadius, with lambda 5.
                Shimmers.Shimmer(androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.v(itemCompanion,
                        g3.h_2.l(100)), g3.h_2.l(150)), g3.h_2.l(cardRadius), null, singletons.getLambda5(), $composer2, 3126, 4);
                // Closes the item's row node in the same four-call order, leaving the composer at
                // loop level for the next pass.
                $composer2.S();
                $composer2.u();
                $composer2.S();
                $composer2.S();
            }
            // The first S closes the loop group; the next four close the inner node and the last
            // four close the outer node, mirroring the order in which they were opened.
            $composer2.S();
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        // m() returns null when no restart scope is needed; otherwise the lambda below re-runs
        // qnaLoadingUI.
        n1_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((androidx.compose.runtime.a_2) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 $composer3, int $force) {
                    // Has no model to pass along, so only $changed with bit 1 set, run through
                    // h1_2.a, is forwarded.
                    QnaLoadingUIKt.qnaLoadingUI($composer3, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new RecomposeLambda());
        }
    }
}
