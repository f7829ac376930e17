package tagstats;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt;

import components.ShimmerKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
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
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class ViewAllPagesLoadingUIKt {
    // Placeholder layout: a title bar, a row of placeholder items and three placeholder cards.
    public static final void AllEducatorsLoadingUI(Composer composer, final int changed) {
        Composer current = composer.i(-1375703909);
        // The early branch is taken only when changed is 0 and current.k() holds; the layout below
        // is then not rebuilt, but the restart hook at the end is still registered.
        if (changed == 0 && current.k()) {
            current.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1375703909, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.AllEducatorsLoadingUI (ViewAllPagesLoadingUI.kt:95)");
            }
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            float baseSize = 16;
            Modifier columnModifier = PaddingKt.i(modifierCompanion, h_2.l(baseSize));
            current.A(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.m_2 vertical = arrangement.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnPolicy = m_2.a(vertical, alignment.k(), current, 0);
            current.A(-1323940314);
            int columnKey = z0.h_2.a(current, 0);
            o_2 columnLocals = current.r();
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            // Each nested layout repeats the same fixed sequence of calls on current and on its
            // updater; keep the order intact, because the closing calls near the end are matched
            // by position, not by name.
            if (!(current.l() instanceof f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(columnFactory);
            } else {
                current.s();
            }
            Composer columnUpdater = n2_2.a(current);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnSetKey = node.b();
            // The key is written again only on the first pass or when the stored value differs
            // from columnKey, so an unchanged key costs no update.
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKey)) {
                columnUpdater.t(columnKey);
                columnUpdater.B(columnKey, columnSetKey);
            }
            // The column's children are emitted only after its policy, locals and key are set
            // above.
            columnContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // The title placeholder uses a fraction of 0.5f and a height of 16, with corners of 6.
            Modifier titleModifier = SizeKt.i(SizeKt.g(modifierCompanion, 0.5f), h_2.l(baseSize));
            float smallCorner = (float) 6;
            ShimmerKt.Shimmer(titleModifier, h_2.l(smallCorner), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda5$tb_super_release(), current, 3126, 4);
            // A fixed 16 gap separates the title from the row of items.
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(baseSize)), current, 6);
            current.A(-483455358);
            d0_2 listPolicy = m_2.a(arrangement.h(), alignment.k(), current, 0);
            current.A(-1323940314);
            int listKey = z0.h_2.a(current, 0);
            o_2 listLocals = current.r();
            lz0.a_2<androidx.compose.ui.node.c_2> listFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> listContent = v_2.c(modifierCompanion);
            if (!(current.l() instanceof f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(listFactory);
            } else {
                current.s();
            }
            Composer listUpdater = n2_2.a(current);
            n2_2.c(listUpdater, listPolicy, node.e());
            n2_2.c(listUpdater, listLocals, node.g());
            p_2 listSetKey = node.b();
            if (listUpdater.g() || !r_2.e(listUpdater.C(), listKey)) {
                listUpdater.t(listKey);
                listUpdater.B(listKey, listSetKey);
            }
            listContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            // The row's content comes from LazyRowPlaceholders, which emits three items.
            g0.c_2.b(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, null, false, null, null, null, false, LazyRowPlaceholders.INSTANCE, current, 100663302, 254);
            // A 48 gap separates the row from the cards.
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(48)), current, 6);
            current.A(-1012445407);
            // The card count is fixed at three and does not depend on any data.
            for (int index = 0; index < 3; index++) {
                Modifier.a_2 itemCompanion = Modifier.b_4;
                g1_2.a(SizeKt.i(itemCompanion, h_2.l(baseSize)), current, 6);
                Modifier wrapped = SizeKt.z(itemCompanion, null, false, 3, null);
                float largeCorner = (float) 14;
                // Each card has corners of 14, a background taken from e1_2, and 16 of inner
                // padding on every side.
                Modifier cardModifier = PaddingKt.i(androidx.compose.foundation.b_2.d(g_2.a(wrapped, n0.h_2.f(h_2.l(largeCorner))), e1_2.a.a(current, e1_2.b).n(), null, 2, null), h_2.l(baseSize));
                l1.b_2.a_2 itemAlignment = l1.b_2.a;
                l1.b_2.c_2 rowVertical = itemAlignment.i();
                current.A(693286680);
                f0.c_2 itemArrangement = f0.c_2.a;
                d0_2 rowPolicy = a1_2.a(itemArrangement.g(), rowVertical, current, 48);
                current.A(-1323940314);
                int rowKey = z0.h_2.a(current, 0);
                o_2 rowLocals = current.r();
                androidx.compose.ui.node.c_2.a_2 itemNode = androidx.compose.ui.node.c_2.N;
                lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = itemNode.a();
                q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = v_2.c(cardModifier);
                if (!(current.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                current.H();
                if (current.g()) {
                    current.N(rowFactory);
                } else {
                    current.s();
                }
                Composer rowUpdater = n2_2.a(current);
                n2_2.c(rowUpdater, rowPolicy, itemNode.e());
                n2_2.c(rowUpdater, rowLocals, itemNode.g());
                p_2 rowSetKey = itemNode.b();
                if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKey)) {
                    rowUpdater.t(rowKey);
                    rowUpdater.B(rowKey, rowSetKey);
                }
                rowContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
                current.A(2058660585);
                d1_2 rowScope = d1_2.a;
                float imageSize = (float) 100;
                // The image placeholder is a 100 by 100 square with the same 14 corners as the
                // card.
                ShimmerKt.Shimmer(SizeKt.i(SizeKt.v(itemCompanion, h_2.l(imageSize)), h_2.l(imageSize)), h_2.l(largeCorner), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda10$tb_super_release(), current, 3126, 4);
                Modifier detailsModifier = SizeKt.z(SizeKt.h(PaddingKt.i(itemCompanion, h_2.l(baseSize)), 0.0f, 1, null), null, false, 3, null);
                current.A(-483455358);
                d0_2 detailsPolicy = m_2.a(itemArrangement.h(), itemAlignment.k(), current, 0);
                current.A(-1323940314);
                int detailsKey = z0.h_2.a(current, 0);
                o_2 detailsLocals = current.r();
                lz0.a_2<androidx.compose.ui.node.c_2> detailsFactory = itemNode.a();
                q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> detailsContent = v_2.c(detailsModifier);
                if (!(current.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                current.H();
                if (current.g()) {
                    current.N(detailsFactory);
                } else {
                    current.s();
                }
                Composer detailsUpdater = n2_2.a(current);
                n2_2.c(detailsUpdater, detailsPolicy, itemNode.e());
                n2_2.c(detailsUpdater, detailsLocals, itemNode.g());
                p_2 detailsSetKey = itemNode.b();
                if (detailsUpdater.g() || !r_2.e(detailsUpdater.C(), detailsKey)) {
                    detailsUpdater.t(detailsKey);
                    detailsUpdater.B(detailsKey, detailsSetKey);
                }
                detailsContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
                current.A(2058660585);
                f0.p_2 detailsScope = f0.p_2.a;
                // The two text lines use fractions of 0.9f and 0.8f, so the second line is
                // shorter; a 20 gap sits between them.
                ShimmerKt.Shimmer(SizeKt.i(SizeKt.g(itemCompanion, 0.9f), h_2.l(baseSize)), h_2.l(smallCorner), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda11$tb_super_release(), current, 3126, 4);
                g1_2.a(SizeKt.i(itemCompanion, h_2.l(20)), current, 6);
                ShimmerKt.Shimmer(SizeKt.i(SizeKt.g(itemCompanion, 0.8f), h_2.l(baseSize)), h_2.l(smallCorner), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda12$tb_super_release(), current, 3126, 4);
                // These eight calls close, in reverse order, the details column (first four) and
                // the card row (last four). Each layout is closed by S, u, S, S, matching the four
                // calls that opened it.
                current.S();
                current.u();
                current.S();
                current.S();
                current.S();
                current.u();
                current.S();
                current.S();
            }
            // These nine calls close the calls made before the loop: first the one opened at 119,
            // then the list column, then the outer column. Adding or removing a layout above means
            // changing this sequence to match.
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart hook is registered on both branches, so a skipped call can still be re-run
        // later.
        n1_2 recomposeScope = current.m();
        if (recomposeScope != null) {
            // Re-invokes this composable when the scope is recomposed.
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // changed | 1 sets the lowest bit; for example, 0 becomes 1. The re-run
                    // therefore cannot take the early branch, which requires changed to be 0.
                    ViewAllPagesLoadingUIKt.AllEducatorsLoadingUI(nextComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new Restart());
        }
    }

    // Placeholder layout: a banner followed by three placeholder cards.
    public static final void ViewAllPagesLoadingUI(Composer composer, final int changed) {
        Composer current = composer.i(1897257474);
        // As in AllEducatorsLoadingUI, the early branch is taken only when changed is 0 and
        // current.k() holds.
        if (changed == 0 && current.k()) {
            current.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1897257474, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ViewAllPagesLoadingUI (ViewAllPagesLoadingUI.kt:23)");
            }
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            float baseSize = 16;
            Modifier columnModifier = PaddingKt.i(modifierCompanion, h_2.l(baseSize));
            current.A(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.m_2 vertical = arrangement.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnPolicy = m_2.a(vertical, alignment.k(), current, 0);
            current.A(-1323940314);
            int columnKey = z0.h_2.a(current, 0);
            o_2 columnLocals = current.r();
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(current.l() instanceof f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(columnFactory);
            } else {
                current.s();
            }
            Composer columnUpdater = n2_2.a(current);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnSetKey = node.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKey)) {
                columnUpdater.t(columnKey);
                columnUpdater.B(columnKey, columnSetKey);
            }
            columnContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            current.A(-483455358);
            d0_2 listPolicy = m_2.a(arrangement.h(), alignment.k(), current, 0);
            current.A(-1323940314);
            int listKey = z0.h_2.a(current, 0);
            o_2 listLocals = current.r();
            lz0.a_2<androidx.compose.ui.node.c_2> listFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> listContent = v_2.c(modifierCompanion);
            if (!(current.l() instanceof f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(listFactory);
            } else {
                current.s();
            }
            Composer listUpdater = n2_2.a(current);
            n2_2.c(listUpdater, listPolicy, node.e());
            n2_2.c(listUpdater, listLocals, node.g());
            p_2 listSetKey = node.b();
            if (listUpdater.g() || !r_2.e(listUpdater.C(), listKey)) {
                listUpdater.t(listKey);
                listUpdater.B(listKey, listSetKey);
            }
            listContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            // The banner row has a fixed height of 200.
            Modifier headerModifier = SizeKt.i(modifierCompanion, h_2.l(200));
            current.A(693286680);
            d0_2 headerPolicy = a1_2.a(arrangement.g(), alignment.l(), current, 0);
            current.A(-1323940314);
            int headerKey = z0.h_2.a(current, 0);
            o_2 headerLocals = current.r();
            lz0.a_2<androidx.compose.ui.node.c_2> headerFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> headerContent = v_2.c(headerModifier);
            if (!(current.l() instanceof f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(headerFactory);
            } else {
                current.s();
            }
            Composer headerUpdater = n2_2.a(current);
            n2_2.c(headerUpdater, headerPolicy, node.e());
            n2_2.c(headerUpdater, headerLocals, node.g());
            p_2 headerSetKey = node.b();
            if (headerUpdater.g() || !r_2.e(headerUpdater.C(), headerKey)) {
                headerUpdater.t(headerKey);
                headerUpdater.B(headerKey, headerSetKey);
            }
            headerContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            d1_2 headerScope = d1_2.a;
            // The banner shimmer fills the row's width and has corners of 14.
            ShimmerKt.Shimmer(SizeKt.h(modifierCompanion, 0.0f, 1, null), h_2.l((float) 14), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda1$tb_super_release(), current, 3126, 4);
            // These four calls close only the banner row; the list column and the outer column
            // stay open until after the loop.
            current.S();
            current.u();
            current.S();
            current.S();
            // An 8 gap follows the banner, before the first card's own 16 gap.
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(8)), current, 6);
            current.A(-1229631128);
            // There are three cards, built the same way as in AllEducatorsLoadingUI.
            for (int index = 0; index < 3; index++) {
                Modifier.a_2 itemCompanion = Modifier.b_4;
                g1_2.a(SizeKt.i(itemCompanion, h_2.l(baseSize)), current, 6);
                Modifier cardModifier = PaddingKt.i(androidx.compose.foundation.b_2.d(g_2.a(SizeKt.z(itemCompanion, null, false, 3, null), n0.h_2.f(h_2.l((float) 14))), e1_2.a.a(current, e1_2.b).n(), null, 2, null), h_2.l(baseSize));
                l1.b_2.a_2 itemAlignment = l1.b_2.a;
                l1.b_2.c_2 rowVertical = itemAlignment.i();
                current.A(693286680);
                f0.c_2 itemArrangement = f0.c_2.a;
                d0_2 rowPolicy = a1_2.a(itemArrangement.g(), rowVertical, current, 48);
                current.A(-1323940314);
                int rowKey = z0.h_2.a(current, 0);
                o_2 rowLocals = current.r();
                androidx.compose.ui.node.c_2.a_2 itemNode = androidx.compose.ui.node.c_2.N;
                lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = itemNode.a();
                q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = v_2.c(cardModifier);
                if (!(current.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                current.H();
                if (current.g()) {
                    current.N(rowFactory);
                } else {
                    current.s();
                }
                Composer rowUpdater = n2_2.a(current);
                n2_2.c(rowUpdater, rowPolicy, itemNode.e());
                n2_2.c(rowUpdater, rowLocals, itemNode.g());
                p_2 rowSetKey = itemNode.b();
                if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKey)) {
                    rowUpdater.t(rowKey);
                    rowUpdater.B(rowKey, rowSetKey);
                }
                rowContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
                current.A(2058660585);
                d1_2 rowScope = d1_2.a;
                float imageSize = (float) 100;
                ShimmerKt.Shimmer(SizeKt.i(SizeKt.v(itemCompanion, h_2.l(imageSize)), h_2.l(imageSize)), h_2.l((float) 14), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda2$tb_super_release(), current, 3126, 4);
                Modifier detailsModifier = SizeKt.z(SizeKt.h(PaddingKt.i(itemCompanion, h_2.l(baseSize)), 0.0f, 1, null), null, false, 3, null);
                current.A(-483455358);
                d0_2 detailsPolicy = m_2.a(itemArrangement.h(), itemAlignment.k(), current, 0);
                current.A(-1323940314);
                int detailsKey = z0.h_2.a(current, 0);
                o_2 detailsLocals = current.r();
                lz0.a_2<androidx.compose.ui.node.c_2> detailsFactory = itemNode.a();
                q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> detailsContent = v_2.c(detailsModifier);
                if (!(current.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                current.H();
                if (current.g()) {
                    current.N(detailsFactory);
                } else {
                    current.s();
                }
                Composer detailsUpdater = n2_2.a(current);
                n2_2.c(detailsUpdater, detailsPolicy, itemNode.e());
                n2_2.c(detailsUpdater, detailsLocals, itemNode.g());
                p_2 detailsSetKey = itemNode.b();
                if (detailsUpdater.g() || !r_2.e(detailsUpdater.C(), detailsKey)) {
                    detailsUpdater.t(detailsKey);
                    detailsUpdater.B(detailsKey, detailsSetKey);
                }
                detailsContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
                current.A(2058660585);
                f0.p_2 detailsScope = f0.p_2.a;
                Modifier firstLine = SizeKt.i(SizeKt.g(itemCompanion, 0.9f), h_2.l(baseSize));
                float smallCorner = (float) 6;
                ShimmerKt.Shimmer(firstLine, h_2.l(smallCorner), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda3$tb_super_release(), current, 3126, 4);
                g1_2.a(SizeKt.i(itemCompanion, h_2.l(20)), current, 6);
                ShimmerKt.Shimmer(SizeKt.i(SizeKt.g(itemCompanion, 0.8f), h_2.l(baseSize)), h_2.l(smallCorner), null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda4$tb_super_release(), current, 3126, 4);
                // These calls close the details column and then the card row, in reverse order of
                // opening.
                current.S();
                current.u();
                current.S();
                current.S();
                current.S();
                current.u();
                current.S();
                current.S();
            }
            // These calls close the call opened at 337, then the list column, then the outer
            // column.
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 recomposeScope = current.m();
        if (recomposeScope != null) {
            // Re-invokes this composable when the scope is recomposed.
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // The lowest bit is set so the re-run always rebuilds rather than taking the
                    // early branch.
                    ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI(nextComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new Restart());
        }
    }
}
