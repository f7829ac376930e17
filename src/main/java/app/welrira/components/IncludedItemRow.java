/*
 * Renders one cell of the included-items grid: a row with a small circular tick icon followed by
 * the string at the requested index. MoreIncludedItemsView wraps a new IncludedItemRow in a
 * composable lambda and passes it to the grid's items call. The grid calls it once per position
 * with the item scope, the index, the composer and the change flags. invoke unboxes those
 * arguments and forwards them to RenderIncludedItem, which either skips or emits one Row node
 * holding the icon and the text.
 */
package app.welrira.components;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposablesKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Applier;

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

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import composeui.ColorValues;
import composeui.KitValues;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.TextKt;

import theme.ThemeColors;
import theme.ThemeTypography;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;

public final class IncludedItemRow extends Lambda implements Function4 {
    /**
     * List read by position. The grid is given items.size() as its count, so each index it passes
     * is below that size.
     */
    public final List<String> items;

    public final void RenderIncludedItem(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If the caller left index's bits (mask 0x70) empty, the composer compares index and ORs
        // in 32 for changed or 16 for the same. The masked value equals 144 only when it holds the
        // 16 plus 128 from the incoming flags, with the low bit clear. Only then, and only if the
        // composer allows skipping, is the previous output kept.
        if ((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(387207455, changed, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.MoreIncludedItemsView.<anonymous>.<anonymous>.<anonymous> (WelriRaSpecialFeaturesView.kt:259)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full width, with 4dp passed as the last of the four padding values; children start
            // at the leading edge and are centered vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(4)), 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            List<String> list = items;
            // The groups and the node opened from here are closed in reverse order near the end of
            // the method. A missing or reordered end call would misalign the composer's stored
            // groups.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor. On later
            // passes the existing node is reused, and the setNode calls below refresh its measure
            // policy and composition locals.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash costs no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(skippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_white,
                    composer, 0);
            long tint = KitValues.unspecified();
            // Chain order: padding with 8dp as its third value, a 12dp size, a circle clip and a
            // gradientEndColor background, then 3dp padding. The coloured circle fills the sized
            // box and the tick sits inset inside it. The tint is unspecified.
            MaterialValues.icon(painter, null,
                    LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.size(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(8), 0.0F), LayoutValues.dp(12)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.gradientEndColor()), LayoutValues.dp(3)), tint, composer, 56);
            // The item text is white with the body-small style. list.get throws for an index
            // outside the list.
            MaterialValues.text(list.get(index), Modifier.Companion, ColorValues.white(), TypographyKt.getBodySmall(), composer, 0);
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
        // The grid passes boxed values, so the index and the flags are unboxed with intValue
        // before forwarding.
        RenderIncludedItem((LazyGridItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
