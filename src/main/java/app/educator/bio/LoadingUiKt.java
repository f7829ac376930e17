package app.educator.bio;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LoadingUIKt;

import d2.d0_2;
import d2.v_2;

import f0.m_2;
import f0.n_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;

import r0.e1_2;

import app.ui.custom.TbAppShimmer;

import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class LoadingUiKt {
    /**
     * The loading placeholder: a 200 dp full-width shimmer above a box that takes the remaining
     * weight.
     */
    public static final void LoadingUI(Composer $composer, int $changed) {
        Composer composer = $composer.i(84987190);
        // Any nonzero $changed forces composition, because this function has no parameters to
        // compare.
        if ($changed != 0 || !composer.k()) {
            // Trace calls run only when composition tracing is enabled, and each start is matched
            // by the end call below.
            if (ComposerKt.M()) {
                ComposerKt.X(84987190, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.LoadingUI (LoadingUI.kt:22)");
            }

            composer.A(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = h_2.a(composer, 0);
            o_2 columnLocals = composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> columnFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(companion);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }

            Composer columnUpdater = n2_2.a(composer);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnKeySetter = node.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnKeySetter);
            }

            columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            float cornerRadius = g3.h_2.l(0);
            TbAppShimmer.Shimmer(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), g3.h_2.l(200)), cornerRadius, null, ComposableSingletons$LoadingUIKt.INSTANCE.getShimmerContent(), composer, 3126, 4);
            // A weight of 2 with fill set to false makes the box claim leftover column height in
            // proportion, painted with a theme background colour.
            Modifier boxModifier = BackgroundKt.d(n_2.a(columnScope, companion, 2.0F, false, 2, null), e1_2.a.a(composer, e1_2.b).l(), null, 2, null);
            composer.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, composer, 0);
            composer.A(-1323940314);
            int boxKeyHash = h_2.a(composer, 0);
            o_2 boxLocals = composer.r();
            lz0.a_2<ComposeUiNode> boxFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(boxFactory);
            } else {
                composer.s();
            }

            Composer boxUpdater = n2_2.a(composer);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxKeySetter = node.b();
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxKeySetter);
            }

            boxContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // These calls close the box, then the column, in reverse order of how they were
            // opened.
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
        } else {
            composer.K();
        }

        // A restart scope exists only when this call can be recomposed on its own. Registering the
        // lambda lets it rerun alone.
        n1_2 scope = composer.m();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The low bit forces recomposition on restart, and the helper adjusts the
                    // flags for the update pass.
                    LoadingUiKt.LoadingUI(restartComposer, h1_2.a($changed | 1));
                }
            });
        }

    }
}
