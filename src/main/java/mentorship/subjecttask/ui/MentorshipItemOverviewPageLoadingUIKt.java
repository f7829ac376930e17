package mentorship.subjecttask.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt;

import custom.LoadingShimmer;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import app.ui.theme.ColorPalette;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class MentorshipItemOverviewPageLoadingUIKt {
    /**
     * Loading placeholder for the overview page: a header, a summary bar, two side-by-side button
     * shims, a section title, then itemCount item shims. Bit 1 of defaults means modifier was
     * omitted, bit 2 means itemCount was omitted.
     */
    public static final void MentorshipItemOverviewPageLoadingUI(Modifier modifier, int itemCount, Composer composer, int changed, int defaults) {
        int dirty;
        r_2.j(modifier, "modifier");
        Composer group = composer.i(2105831426);
        // Each parameter holds a 3-bit slot in changed: bits 1-3 for modifier, bits 4-6 for
        // itemCount. A defaulted parameter is marked as static (6 and 48) so it is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Not yet known by the caller, so compare against the last stored value: 32 means
            // changed, 16 means same.
            dirty |= group.d(itemCount) ? 32 : 16;
        }
        // 91 masks the force bit and both parameter slots; 18 means both are unchanged, so the
        // whole body can be skipped when the composer allows it.
        if ((dirty & 91) == 18 && group.k()) {
            group.K();
        } else {
            if ((defaults & 2) != 0) {
                // An omitted itemCount falls back to three item placeholders.
                itemCount = 3;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(2105831426, changed, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipItemOverviewPageLoadingUI (MentorshipItemOverviewPageLoadingUI.kt:23)");
            }
            Modifier paddedModifier = PaddingKt.i(modifier, g3.h_2.l(16));
            group.A(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.m_2 verticalArrangement = arrangement.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, alignment.k(), group, 0);
            group.A(-1323940314);
            int columnKeyHash = z0.h_2.a(group, 0);
            o_2 columnLocals = group.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> columnFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(paddedModifier);
            // Child nodes may only be emitted under the expected applier type; otherwise the
            // runtime reports an error before any node is created.
            if (!(group.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            group.H();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused.
            if (group.g()) {
                group.N(columnFactory);
            } else {
                group.s();
            }
            Composer columnUpdater = n2_2.a(group);
            n2_2.c(columnUpdater, columnMeasurePolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnSetKeyHash = node.b();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, avoiding redundant updates.
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(group)), group, 0);
            group.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            LoadingShimmer.shimmerBox(BackgroundKt.c(SizeKt.g(SizeKt.i(Modifier.b_4, g3.h_2.l(18)), 0.75f), ColorPalette.swatch199(e1_2.a.a(group, e1_2.b)), n0.h_2.f(g3.h_2.l(4))), g3.h_2.l(4), null, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.headerShimmer(), group, 3120, 4);
            LoadingShimmer.shimmerBox(BackgroundKt.c(SizeKt.h(SizeKt.i(PaddingKt.m(Modifier.b_4, 0.0f, g3.h_2.l(20), 0.0f, 0.0f, 13, null), g3.h_2.l(36)), 0.0f, 1, null), ColorPalette.swatch199(e1_2.a.a(group, e1_2.b)), n0.h_2.f(g3.h_2.l(4))), g3.h_2.l(4), null, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.summaryShimmer(), group, 3120, 4);
            Modifier rowModifier = PaddingKt.m(Modifier.b_4, 0.0f, g3.h_2.l(50), 0.0f, 0.0f, 13, null);
            group.A(693286680);
            d0_2 rowMeasurePolicy = a1_2.a(arrangement.g(), alignment.l(), group, 0);
            group.A(-1323940314);
            int rowKeyHash = z0.h_2.a(group, 0);
            o_2 rowLocals = group.r();
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(group.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            group.H();
            if (group.g()) {
                group.N(rowFactory);
            } else {
                group.s();
            }
            Composer rowUpdater = n2_2.a(group);
            n2_2.c(rowUpdater, rowMeasurePolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 rowSetKeyHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(group)), group, 0);
            group.A(2058660585);
            d1_2 rowScope = d1_2.a;
            LoadingShimmer.shimmerBox(BackgroundKt.c(SizeKt.v(SizeKt.i(Modifier.b_4, g3.h_2.l(48)), g3.h_2.l(120)), ColorPalette.swatch199(e1_2.a.a(group, e1_2.b)), n0.h_2.f(g3.h_2.l(12))), g3.h_2.l(12), null, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.leftButtonShimmer(), group, 3120, 4);
            g1_2.a(PaddingKt.m(Modifier.b_4, 0.0f, 0.0f, g3.h_2.l(10), 0.0f, 11, null), group, 6);
            LoadingShimmer.shimmerBox(BackgroundKt.c(SizeKt.v(SizeKt.i(Modifier.b_4, g3.h_2.l(48)), g3.h_2.l(120)), ColorPalette.swatch199(e1_2.a.a(group, e1_2.b)), n0.h_2.f(g3.h_2.l(12))), g3.h_2.l(12), null, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.rightButtonShimmer(), group, 3120, 4);
            // Closes the row's groups in reverse order of opening; the count of end calls must
            // match the starts above or the slot table gets out of balance.
            group.S();
            group.u();
            group.S();
            group.S();
            LoadingShimmer.shimmerBox(BackgroundKt.c(SizeKt.h(SizeKt.i(PaddingKt.m(Modifier.b_4, 0.0f, g3.h_2.l(20), 0.0f, 0.0f, 13, null), g3.h_2.l(20)), 0.0f, 1, null), ColorPalette.swatch199(e1_2.a.a(group, e1_2.b)), n0.h_2.f(g3.h_2.l(4))), g3.h_2.l(4), null, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.sectionTitleShimmer(), group, 3120, 4);
            // The loop is wrapped in its own group because the number of children varies with
            // itemCount.
            group.A(489841770);
            // A zero or negative itemCount draws no item placeholders but still keeps the header,
            // buttons and title.
            for (int index = 0; index < itemCount; index++) {
                LoadingShimmer.shimmerBox(BackgroundKt.c(SizeKt.h(SizeKt.i(PaddingKt.m(Modifier.b_4, 0.0f, g3.h_2.l(16), 0.0f, 0.0f, 13, null), g3.h_2.l(94)), 0.0f, 1, null), ColorPalette.swatch199(e1_2.a.a(group, e1_2.b)), n0.h_2.f(g3.h_2.l(12))), g3.h_2.l(12), null, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.itemShimmer(), group, 3120, 4);
            }
            group.S();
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
            // Captures the resolved count, so a restart passes the default value explicitly
            // instead of recomputing it.
            int count = itemCount;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartGroup extends s_2 implements p_2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Setting bit 1 of changed forces this restart to recompose rather than skip.
                    MentorshipItemOverviewPageLoadingUIKt.MentorshipItemOverviewPageLoadingUI(modifier, count, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
