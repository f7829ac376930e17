/*
 * Emits the ZalteTiaGoalUi page body into the composer as a root column with three full-width
 * sections in order: the centred logo, a themed redirect line, and a row holding a padded rounded
 * surface whose content is the holder's lambda2 card. That card nests lambda1's logo, so the three
 * ZalteTiaGoalUi lambdas form a chain joined through the holder's getters. The logo and text
 * sections follow the same row-with-full-width-box layout as LearningExperience's Lambda1. The
 * card section, however, is a plain row with no inner box. Every group and node opened here is
 * closed in reverse order before the trace ends.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body for the ZalteTiaGoalUi screen: a column with a centred logo, a "Redirecting
 * you to Your Goal" line and the goal card.
 */
public final class ComposableSingletons$ZalteTiaGoalUiKt$Lambda3 extends Lambda implements Function2 {
    /**
     * Shared instance, wrapped by the holder as lambda3.
     */
    public static final ComposableSingletons$ZalteTiaGoalUiKt$Lambda3 INSTANCE = new ComposableSingletons$ZalteTiaGoalUiKt$Lambda3();

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts throw on wrong argument types, and a null flag argument fails at intValue.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 2 or 6 masks to 2 and may skip when the composer allows it. Values such as 0
        // or 3 always run the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key is the same number the holder uses when it wraps this lambda.
                ComposerKt.traceEventStart(-1180925344, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ComposableSingletons$ZalteTiaGoalUiKt.lambda-3.<anonymous> (ZalteTiaGoalUi.kt:32)");
            }
            // Root column
            composer.startReplaceableGroup(-483455358);
            // The empty modifier, default arrangement and alignment companion are reused by every
            // node below.
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The root column stacks the three sections from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            // Key-hash group for the root column, closed second to last.
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            // The root column has an empty modifier, so it carries no size or padding of its own.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the root node on first composition and reuses it afterwards.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Writes the key hash only on insertion or when it differs from the remembered value.
            // For example, at an unchanged position it is skipped.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // The modifier must be applied before the first child row is emitted.
            LayoutValues.materialize(columnContent, composer, 0);
            // Children group of the root column, closed first at the end of the method.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Logo row
            composer.startReplaceableGroup(693286680);
            // The logo row places one full-width box from the start edge.
            MeasurePolicy logoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int logoRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap logoRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> logoRowFactory = nodeCompanion.getConstructor();
            // Empty row modifier. Only the inner box sets a width.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoRowFactory);
            } else {
                composer.useNode();
            }
            Composer logoRowUpdater = composer;
            LayoutValues.setNode(logoRowUpdater, logoRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(logoRowUpdater, logoRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setLogoRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Same conditional key-hash write as the column.
            if (logoRowUpdater.getInserting() || !Intrinsics.areEqual(logoRowUpdater.rememberedValue(), logoRowKeyHash)) {
                logoRowUpdater.updateRememberedValue(logoRowKeyHash);
                logoRowUpdater.apply(logoRowKeyHash, setLogoRowKeyHash);
            }
            LayoutValues.materialize(logoRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A full-width box gives the centre alignment room to centre the logo across the row.
            Modifier logoBoxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(733328855);
            // Top-start default alignment with false as the second argument. The logo overrides
            // the alignment through align.
            MeasurePolicy logoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int logoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap logoBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> logoBoxFactory = nodeCompanion.getConstructor();
            // The box's materialiser carries the full-width size.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoBoxContent = LayoutKt.modifierMaterializerOf(logoBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoBoxFactory);
            } else {
                composer.useNode();
            }
            Composer logoBoxUpdater = composer;
            LayoutValues.setNode(logoBoxUpdater, logoBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(logoBoxUpdater, logoBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setLogoBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Key hash for the box, written under the same rule.
            if (logoBoxUpdater.getInserting() || !Intrinsics.areEqual(logoBoxUpdater.rememberedValue(), logoBoxKeyHash)) {
                logoBoxUpdater.updateRememberedValue(logoBoxKeyHash);
                logoBoxUpdater.apply(logoBoxKeyHash, setLogoBoxKeyHash);
            }
            LayoutValues.materialize(logoBoxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The box scope provides align for the logo and for the title below.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The same logo drawable that lambda1 draws at 48 dp inside the card.
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_logo,
                    composer, 0);
            // Centre alignment on both axes inside the box.
            Modifier logoModifier = boxScope.align(companion, alignment.getCenter());
            // 16 dp spacing, reused by the logo, the redirect line and the card.
            float spacing = 16;
            // Padding of 0, 16, 0 and 16 dp in LayoutValues.padding's slot order, then a 100 dp
            // width and a 40 dp height applied on top.
            ImageKt.Image(painter, "",
                    LayoutValues.height(LayoutValues.width(LayoutValues.padding(logoModifier, 0.0F, LayoutValues.dp(spacing), LayoutValues.dp(0), LayoutValues.dp(spacing)), LayoutValues.dp(100)),
                    LayoutValues.dp(40)), null, null, 0.0F, null, composer, 56, 120);
            // Eight closing calls, innermost first: the box's children group, the box node, its
            // key group, the box group, then the row's children group, node, key group and row
            // group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Redirect message row
            composer.startReplaceableGroup(693286680);
            // The second section repeats the logo row's shape for the redirect line.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> titleRowFactory = nodeCompanion.getConstructor();
            // Empty modifier for the row.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleRowFactory);
            } else {
                composer.useNode();
            }
            Composer titleRowUpdater = composer;
            LayoutValues.setNode(titleRowUpdater, titleRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(titleRowUpdater, titleRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setTitleRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Same conditional key-hash write.
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
                titleRowUpdater.updateRememberedValue(titleRowKeyHash);
                titleRowUpdater.apply(titleRowKeyHash, setTitleRowKeyHash);
            }
            LayoutValues.materialize(titleRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Full-width box, so the line can be centred.
            Modifier titleBoxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy titleBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> titleBoxFactory = nodeCompanion.getConstructor();
            // The box's materialiser carries that width.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleBoxContent = LayoutKt.modifierMaterializerOf(titleBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleBoxFactory);
            } else {
                composer.useNode();
            }
            Composer titleBoxUpdater = composer;
            LayoutValues.setNode(titleBoxUpdater, titleBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(titleBoxUpdater, titleBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setTitleBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Key hash for the line's box, under the same rule.
            if (titleBoxUpdater.getInserting() || !Intrinsics.areEqual(titleBoxUpdater.rememberedValue(), titleBoxKeyHash)) {
                titleBoxUpdater.updateRememberedValue(titleBoxKeyHash);
                titleBoxUpdater.apply(titleBoxKeyHash, setTitleBoxKeyHash);
            }
            LayoutValues.materialize(titleBoxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Centred, with 16 dp in the second padding slot only.
            Modifier titleModifier = LayoutValues.padding(boxScope.align(companion, alignment.getCenter()), 0.0F, LayoutValues.dp(spacing), 0.0F, 0.0F);
            // 14 sp, smaller than the 16 sp used by LearningExperience's redirect line.
            long fontSize = TextUnitKt.getSp(14);
            // The colour follows the theme through ColorValues.onSurface of the MaterialTheme
            // colours. No weight or style is passed.
            composeui.TextForms.Text("Redirecting you to Your Goal", titleModifier, composeui.ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            // Closes the line's box and then its row, in the same eight-step order as the logo
            // section.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Goal card row
            composer.startReplaceableGroup(693286680);
            // The third row has no inner box. The surface is its direct child.
            MeasurePolicy cardRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int cardRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap cardRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> cardRowFactory = nodeCompanion.getConstructor();
            // Empty row modifier, so any width comes from the surface's own modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardRowFactory);
            } else {
                composer.useNode();
            }
            Composer cardRowUpdater = composer;
            LayoutValues.setNode(cardRowUpdater, cardRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(cardRowUpdater, cardRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCardRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Key hash applied only when inserting or when it has changed.
            if (cardRowUpdater.getInserting() || !Intrinsics.areEqual(cardRowUpdater.rememberedValue(), cardRowKeyHash)) {
                cardRowUpdater.updateRememberedValue(cardRowKeyHash);
                cardRowUpdater.apply(cardRowKeyHash, setCardRowKeyHash);
            }
            // Applies the row modifier before the surface is emitted.
            LayoutValues.materialize(cardRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Full-width surface with one 16 dp padding value rather than four slots, 14 dp
            // rounded corners, a colour from KitValues.surface of the theme colours, and 1.0F as
            // its fourth argument. Its content is the holder's lambda2 card body.
            composeui.MaterialValues.surface(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(spacing)), LayoutValues.roundedCornerShape(LayoutValues.dp(14)), composeui.KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 1.0F,
                    ComposableSingletons$ZalteTiaGoalUiKt.INSTANCE.getLambda2(), composer, 0);
            // Four calls close the card row: its children group, node, key group and row group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The next four close the root column in the same order, which leaves the composer at
            // the depth it had on entry.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace event under the same guard that opened it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ComposableSingletons$ZalteTiaGoalUiKt$Lambda3() {
        // Arity 2 for the Function2 bridge.
        super(2);
    }
}
