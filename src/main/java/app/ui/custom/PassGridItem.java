package app.ui.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import ui.components.TextViewsKt;

import z0.h_2;
import z0.n2_2;
import z0.o1_2;

/**
 * Grid tile showing the pass image beside a column that holds the theme logo and a fixed mock-test
 * note. Both drawable ids are fixed when the tile is created.
 */
public final class PassGridItem extends Lambda implements Function3 {
    public final int imageRes;
    public final int logoRes;

    public final void content(h0.p_2 itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // 0x51 tests the scope and changed bits. 16 means unchanged, so the tile is skipped.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2012301026, changed, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikTable.<anonymous>.<anonymous>.<anonymous> (UnlockWithTalneVikComponent.kt:125)");
            }
            l1.b_2.a_2 alignmentCompanion = l1.b_2.a;
            l1.b_2.c_2 verticalAlignment = alignmentCompanion.i();
            int image = imageRes;
            int logo = logoRes;
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            f0.c_2 arrangement = f0.c_2.a;
            d2.d0_2 rowPolicy = a1_2.a(arrangement.g(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = h_2.a(composer, 0);
            z0.o_2 rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = d2.v_2.c(companion);
            // Node creation is only valid under the expected applier. Otherwise this call fails
            // before a node is created.
            if (!(composer.getApplier() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = n2_2.a(composer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
            n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            b0.z_2.a(androidx.compose.ui.res.a_2.d(image, composer, 0), "pitch image",
                    androidx.compose.foundation.layout.e_2.q(companion, g3.h_2.l(24)), null, null, 0.0F, null, composer, 440, 120);
            g1_2.a(androidx.compose.foundation.layout.e_2.v(companion, g3.h_2.l(8)), composer, 6);
            composer.startReplaceableGroup(-483455358);
            d2.d0_2 columnPolicy = f0.m_2.a(arrangement.h(), alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = h_2.a(composer, 0);
            z0.o_2 columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.c_2> columnFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = d2.v_2.c(companion);
            if (!(composer.getApplier() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = n2_2.a(composer);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            b0.z_2.a(androidx.compose.ui.res.a_2.d(logo, composer, 0), null,
                    androidx.compose.foundation.layout.e_2.j(companion, g3.h_2.l(0), g3.h_2.l(16)), null, null, 0.0F, null,
                    composer, 440, 120);
            TextViewsKt.AutoSizeTextView(null, "(70K+ Mock Tests)", 0L, 0L, null, 0L, 0, false, 0, TypographyKt.getNoteStyle(), 0.0F, composer, 805306416, 0,
                    1533);
            // These end calls close the column then the row, each group in reverse order. Their
            // count must match the starts above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public PassGridItem(int imageRes, int logoRes) {
        super(3);
        this.imageRes = imageRes;
        this.logoRes = logoRes;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((h0.p_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
