package com.dornerio.tbapp.chart;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import app.chart.BarGraphUIComponentKt;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs;

import d2.d0_2;
import d2.v_2;

import f0.c_2;
import f0.m_2;

import g3.h_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import app.ui.theme.ColorPalette;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Preview content of a bar graph, built as a two-argument composable lambda (composer, change
 * flags).
 */
public final class BarGraphPreviewContent extends s_2 implements p_2 {
    public static final BarGraphPreviewContent INSTANCE = new BarGraphPreviewContent();

    public BarGraphPreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bits of the change flags: if nothing changed and the composer allows skipping, the body
        // is skipped via K() in the else branch.
        if (($changed & 11) != 2 || !$composer.k()) {
            if (ComposerKt.M()) {
                // The key 1034991163 must match the one passed to c_2.c in
                // ComposableSingletons$BarGraphUIComponentKt so tracing names the same group.
                ComposerKt.X(1034991163, $changed, -1, "com.dornerio.tbapp.chart.ComposableSingletons$BarGraphUIComponentKt.lambda-1.<anonymous> (BarGraphUIComponent.kt:313)");
            }
            Modifier background = BackgroundKt.d(SizeKt.f(Modifier.b_4, 0.0f, 1, null),
                    e1_2.a.a($composer, e1_2.b).c(), null, 2, null);
            float parentHorizontalPadding = h_2.l(16);
            // Kept as a plain number because it is converted twice: for the column padding and
            // again for the bar graph argument.
            float parentVerticalPadding = 20;
            Modifier padded = PaddingKt.j(background, parentHorizontalPadding, h_2.l(parentVerticalPadding));
            int index = 0;
            Modifier modifier = SizeKt.B(padded, null, false, 3, null);
            c_2.f_2 verticalArrangement = c_2.a.b();
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
            // Each A(...) opens a group that must be closed by a matching S() below; the four
            // closes at the end undo the groups opened here, and u() ends the node.
            $composer.A(-483455358);
            d0_2 measurePolicy = m_2.a(verticalArrangement, horizontalAlignment, $composer, 54);
            $composer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a($composer, 0);
            o_2 localMap = $composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> constructor = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(modifier);
            if (!($composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            $composer.H();
            // While inserting, a new layout node is created with the constructor; otherwise the
            // existing node is reused.
            if ($composer.g()) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            Composer updater = n2_2.a($composer);
            n2_2.c(updater, measurePolicy, node.e());
            n2_2.c(updater, localMap, node.g());
            p_2 setCompositeKeyHash = node.b();
            // The key hash is written only on insert or when it differs from the stored value, to
            // avoid a needless update.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
            $composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            List<WatchLogs> data = new ArrayList<>();
            // Nine sample values paired by index with nine labels; both lists must stay the same
            // length or labels.get throws.
            List values = CollectionsKt.listOf(new Integer[]{6318, 60, 90, 50, 0, 40, 80, 90, 78});
            List labels = CollectionsKt.listOf(new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10"});
            // The loop variable is unused; index drives both lists and the insert position, so
            // entries land in order 0..8.
            for (Object value : values) {
                int nextIndex = index + 1;
                data.add(index, new WatchLogs((Integer) values.get(index), (String) labels.get(index), false, 0.0, false,
                        false, false, false, 252, null));
                index = nextIndex;
            }
            BarGraphUIComponentKt.BarGraph(data, h_2.l(300), h_2.l(parentVerticalPadding),
                    ColorPalette.barColor(e1_2.a.a($composer, e1_2.b)), $composer, 440);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer.K();
        }
    }
}
