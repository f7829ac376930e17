package app.welrira.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;

import g3.h_2;

import h0.p_2;

import java.util.List;

import lz0.q_2;
import lz0.r_2;

import mz0.s_2;

import n1.g_2;

import r0.d3_2;

import theme.ThemeColors;
import theme.ThemeTypography;

import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class IncludedItemRow extends s_2 implements r_2 {
    public final List<String> items;

    /**
     * Draws grid cell number index: a tick icon in a gradient-colored circle, then the matching
     * string.
     */
    public final void RenderIncludedItem(p_2 itemScope, int index, Composer composer, int changed) {
        mz0.r_2.j(itemScope, "$this$items");
        // The index bits are checked lazily. 0x2d1 covers the force, index and composer bits, and
        // 144 means the index is unchanged, so the cell is skipped.
        if ((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(387207455, changed, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.MoreIncludedItemsView.<anonymous>.<anonymous>.<anonymous> (WelriRaSpecialFeaturesView.kt:259)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(PaddingKt.m(companion,
                    0.0F, 0.0F, 0.0F, h_2.l(4), 7, null), 0.0F, 1, null);
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            List<String> list = items;
            composer.startReplaceableGroup(693286680);
            d0_2 measurePolicy = a1_2.a(f0.c_2.a.g(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> constructor = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v_2.c(rowModifier);
            if (!(composer.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, node.e());
            n2_2.c(updater, localMap, node.g());
            lz0.p_2 setKeyHash = node.b();
            if (updater.getInserting() || !mz0.r_2.e(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            skippableUpdate.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_white,
                    composer, 0);
            long tint = Color.Companion.h();
            // The tick is 12 in size, clipped to a circle, given the gradient-end background and 3
            // of inner padding, with 8 of space before the text.
            r0.a1_2.a(painter, null,
                    PaddingKt.i(BackgroundKt.d(g_2.a(SizeKt.q(PaddingKt.m(companion,
                    0.0F, 0.0F, h_2.l(8), 0.0F, 11, null), h_2.l(12)), n0.h_2.i()), ThemeColors.getGradientEnd(), null, 2, null),
                    h_2.l(3)), tint, composer, 3128, 0);
            // This call throws when index is out of range for items, so the list read must match
            // the count given to the grid.
            d3_2.b(list.get(index), null, ThemeColors.getIncludedItemText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ThemeTypography.getBody(), composer, 0, 0, 65530);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public IncludedItemRow(List<String> list) {
        super(4);
        items = list;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        RenderIncludedItem((p_2) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
