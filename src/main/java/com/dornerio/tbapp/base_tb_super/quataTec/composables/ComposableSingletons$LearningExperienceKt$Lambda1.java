/*
 * Builds a screen section from three stacked parts: a centred logo, a medium-weight heading
 * reading "Personlizing your learning experience" in a fixed colour, and a "Redirecting to Pass"
 * line in the theme's on-surface colour. The ComposableSingletons$LearningExperienceKt holder
 * wraps INSTANCE, and callers reach it through the untyped Function2 bridge, which unboxes the
 * composer and change flags and passes them to the typed invoke. Every layout node uses the same
 * steps on the one shared composer: open groups, create or reuse the node, push the measure
 * policy, the locals and the key hash, materialise the modifier, emit the children, then close
 * everything in reverse. Each start call must be matched by its end call in that order, or the
 * composer's group stack will not line up for whatever is emitted after this lambda.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import composeui.ColorValues;
import composeui.LayoutValues;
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
import composeui.TextForms;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

/**
 * Singleton lambda of arity two with no instance fields, and every size, text and colour it uses
 * is a constant. Two runs at the same composer position therefore emit the same tree.
 */
public final class ComposableSingletons$LearningExperienceKt$Lambda1 extends Lambda implements Function2 {
    /**
     * The one shared instance, passed by the holder class to composableLambdaInstance, so all
     * drawing of this section goes through this object.
     */
    public static final ComposableSingletons$LearningExperienceKt$Lambda1 INSTANCE = new ComposableSingletons$LearningExperienceKt$Lambda1();

    @Override
    public Object invoke(Object o, Object o1) {
        // Callers that only see Function2 come in here. The first argument must be a Composer and
        // the second a Number, or the casts throw ClassCastException, and a null second argument
        // throws NullPointerException at intValue.
        invoke((Composer) o, ((Number) o1).intValue());
        // The typed invoke returns nothing, so the bridge reports Kotlin's Unit object as its
        // result.
        return Unit.INSTANCE;
    }

    /**
     * Emits the whole section into composer. changed holds the caller's change flags for this
     * lambda and is also forwarded to the trace event.
     */
    public final void invoke(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed = 2 gives 2 & 0xb = 2 and changed = 6 also gives 2, so both may skip, while
        // changed = 0 gives 0 and changed = 3 gives 3, so the body always runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            // Skipping jumps to the end of this lambda's group, so the nodes emitted on the
            // previous run stay as they are.
            composer.skipToGroupEnd();
        } else {
            // The trace start here and the trace end at the bottom are each guarded by the same
            // check, so tracing costs nothing when no trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1032475388, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ComposableSingletons$LearningExperienceKt.lambda-1.<anonymous> (LearningExperience.kt:32)");
            }
            // Root column
            composer.startReplaceableGroup(-483455358);
            // The empty Modifier companion, the default arrangement and the alignment companion
            // are fetched once and reused by every nested node below.
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Column policy that stacks children from the top and aligns them to the start edge.
            // The logo, title and redirect rows are its three children, in that order.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            // Opens the group that scopes this column's key hash, locals and node. It is the
            // second-to-last group closed at the end of the method.
            composer.startReplaceableGroup(-1323940314);
            // Hash of the current position in the composition. It is written into the node only
            // when it changes, as checked below.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            // Locals as seen at this point, handed to the new node so the node resolves them from
            // here.
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            // Node factory. It is called only while the composer is inserting new content.
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            // The root column's modifier is empty, so the materialiser adds no size or padding of
            // its own.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            // The applier check runs before any node work. If the applier is not an Applier,
            // invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens a reusable node, matched by the endNode that follows the column's children.
            composer.startReusableNode();
            // On first composition a node is built through the factory. On recomposition the node
            // already at this slot is reused, so the sequence of nodes must stay the same from run
            // to run.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Alias of the same composer, used for the node property updates that follow.
            Composer columnUpdater = composer;
            // Hands the column measure policy to the node's policy setter through
            // LayoutValues.setNode.
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            // Hands the captured locals to the node's locals setter in the same way.
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value. For example, on a recomposition at an unchanged position the remembered hash
            // is equal, so the apply call is skipped.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Materialises the modifier onto the node. This must happen after the node exists and
            // before any child is emitted.
            LayoutValues.materialize(columnContent, composer, 0);
            // Group around the column's children. It is the first group closed in the final block.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Logo row
            composer.startReplaceableGroup(693286680);
            // Row policy that lays children from the start edge, aligned to the top. The only
            // child is a full-width box, which is what allows its content to be centred.
            MeasurePolicy logoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            // Same key-hash, locals, factory and applier steps as the column, now for the logo
            // row, whose modifier is empty.
            composer.startReplaceableGroup(-1323940314);
            int logoRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap logoRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> logoRowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Node for the logo row, matched by the second endNode in the logo block's closing
            // run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoRowFactory);
            } else {
                composer.useNode();
            }
            Composer logoRowUpdater = composer;
            LayoutValues.setNode(logoRowUpdater, logoRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(logoRowUpdater, logoRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setLogoRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // As with the column, the key hash is applied only on insertion or when it has
            // changed.
            if (logoRowUpdater.getInserting() || !Intrinsics.areEqual(logoRowUpdater.rememberedValue(), logoRowKeyHash)) {
                logoRowUpdater.updateRememberedValue(logoRowKeyHash);
                logoRowUpdater.apply(logoRowKeyHash, setLogoRowKeyHash);
            }
            LayoutValues.materialize(logoRowContent, composer, 0);
            // Group around the row's children, closed fifth in the logo block's closing run.
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A fraction of 1.0 makes the box span the row's full width, which gives the centre
            // alignment below room to centre the logo horizontally.
            Modifier logoBoxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(733328855);
            // Box policy with a top-start default alignment and false as its second argument. The
            // logo overrides this default through align.
            MeasurePolicy logoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int logoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap logoBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> logoBoxFactory = nodeCompanion.getConstructor();
            // Unlike the row, the box's materialiser carries a modifier, namely the full-width
            // size.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoBoxContent = LayoutKt.modifierMaterializerOf(logoBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Box node, nested inside the row node. It is closed by the first endNode in the logo
            // block's closing run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoBoxFactory);
            } else {
                composer.useNode();
            }
            Composer logoBoxUpdater = composer;
            LayoutValues.setNode(logoBoxUpdater, logoBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(logoBoxUpdater, logoBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setLogoBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (logoBoxUpdater.getInserting() || !Intrinsics.areEqual(logoBoxUpdater.rememberedValue(), logoBoxKeyHash)) {
                logoBoxUpdater.updateRememberedValue(logoBoxKeyHash);
                logoBoxUpdater.apply(logoBoxKeyHash, setLogoBoxKeyHash);
            }
            LayoutValues.materialize(logoBoxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The box scope supplies align, which places each child inside its own box.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Loads the logo drawable from the resource module through the composer.
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_logo,
                    composer, 0);
            // Centre alignment applies on both axes inside the full-width box.
            Modifier logoModifier = boxScope.align(companion, alignment.getCenter());
            // 16 dp spacing, reused by the logo, title and redirect paddings in this method.
            float spacing = 16;
            // The modifier chain applies padding first, with values 0, 16, 0 and 16 dp in the slot
            // order LayoutValues.padding takes them. A 100 dp width and a 40 dp height are then
            // added on top.
            ImageKt.Image(painter, "",
                    LayoutValues.height(LayoutValues.width(LayoutValues.padding(logoModifier, 0.0F, LayoutValues.dp(spacing), LayoutValues.dp(0), LayoutValues.dp(spacing)), LayoutValues.dp(100)), LayoutValues.dp(40)), null, null, 0.0F, null, composer, 56, 120);
            // Closes, innermost first, the box's children group, the box node, its key-hash group
            // and the box group, then the row's children group, the row node, its key-hash group
            // and the row group. There are eight calls here, matching the eight starts of the logo
            // block exactly.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Title row
            composer.startReplaceableGroup(693286680);
            // The title row repeats the logo row's shape: a top-aligned row holding one full-width
            // box.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Hash for the title row's own position, which differs from the logo row's because it
            // is a later sibling.
            int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> titleRowFactory = nodeCompanion.getConstructor();
            // Empty modifier, so only the inner box sets a width.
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
            Function2<ComposeUiNode, Integer, Unit> setTitleRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Same conditional key-hash write as the other nodes.
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
                titleRowUpdater.updateRememberedValue(titleRowKeyHash);
                titleRowUpdater.apply(titleRowKeyHash, setTitleRowKeyHash);
            }
            // Applies the empty modifier before the box is emitted as the row's child.
            LayoutValues.materialize(titleRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier titleBoxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(733328855);
            // Title box policy, identical to the logo box's.
            MeasurePolicy titleBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> titleBoxFactory = nodeCompanion.getConstructor();
            // Full-width modifier for the title box, so the title can be centred across the width.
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
            Function2<ComposeUiNode, Integer, Unit> setTitleBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (titleBoxUpdater.getInserting() || !Intrinsics.areEqual(titleBoxUpdater.rememberedValue(), titleBoxKeyHash)) {
                titleBoxUpdater.updateRememberedValue(titleBoxKeyHash);
                titleBoxUpdater.apply(titleBoxKeyHash, setTitleBoxKeyHash);
            }
            LayoutValues.materialize(titleBoxContent, composer, 0);
            // Children group of the title box, closed first in the title block's closing run.
            composer.startReplaceableGroup(2058660585);
            // The title is centred in its box, with 16 dp in the second padding slot only and 0 in
            // the other three.
            Modifier titleModifier = LayoutValues.padding(boxScope.align(companion, alignment.getCenter()), 0.0F, LayoutValues.dp(spacing), 0.0F, 0.0F);
            // 16 sp font size, packed into a long TextUnit by getSp.
            long titleFontSize = TextUnitKt.getSp(16);
            // Typography style from the app theme, passed as the style argument alongside the
            // explicit colour, size and medium weight.
            TextStyle titleStyle = TypographyKt.getBodyMedium();
            // The colour is a fixed literal rather than a theme colour, unlike the redirect line
            // below, which reads the on-surface colour from MaterialTheme.
            TextForms.Text("Personlizing your learning experience", titleModifier, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), titleFontSize, null,
                    FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    200070, 0, 65488);
            // Same eight-step close as the logo block, in the same order: box children, box node,
            // box key group, box group, row children, row node, row key group, row group.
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
            // The third row holds the redirect message, again inside a full-width box.
            MeasurePolicy redirectRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int redirectRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap redirectRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> redirectRowFactory = nodeCompanion.getConstructor();
            // Empty row modifier, as in the other two rows.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> redirectRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(redirectRowFactory);
            } else {
                composer.useNode();
            }
            Composer redirectRowUpdater = composer;
            LayoutValues.setNode(redirectRowUpdater, redirectRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(redirectRowUpdater, redirectRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRedirectRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Writes the key hash only on insertion or when it has changed.
            if (redirectRowUpdater.getInserting() || !Intrinsics.areEqual(redirectRowUpdater.rememberedValue(), redirectRowKeyHash)) {
                redirectRowUpdater.updateRememberedValue(redirectRowKeyHash);
                redirectRowUpdater.apply(redirectRowKeyHash, setRedirectRowKeyHash);
            }
            LayoutValues.materialize(redirectRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Full-width box, so the message can be centred across the row.
            Modifier redirectBoxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(733328855);
            // Same top-start box policy as the logo and title boxes.
            MeasurePolicy redirectBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int redirectBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap redirectBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> redirectBoxFactory = nodeCompanion.getConstructor();
            // The box's materialiser carries the full-width modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> redirectBoxContent = LayoutKt.modifierMaterializerOf(redirectBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(redirectBoxFactory);
            } else {
                composer.useNode();
            }
            Composer redirectBoxUpdater = composer;
            LayoutValues.setNode(redirectBoxUpdater, redirectBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(redirectBoxUpdater, redirectBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRedirectBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (redirectBoxUpdater.getInserting() || !Intrinsics.areEqual(redirectBoxUpdater.rememberedValue(), redirectBoxKeyHash)) {
                redirectBoxUpdater.updateRememberedValue(redirectBoxKeyHash);
                redirectBoxUpdater.apply(redirectBoxKeyHash, setRedirectBoxKeyHash);
            }
            LayoutValues.materialize(redirectBoxContent, composer, 0);
            // Children group of the redirect box.
            composer.startReplaceableGroup(2058660585);
            // The redirect text uses 16 dp in both the second and fourth padding slots, matching
            // the logo's padding, whereas the title pads only the second slot.
            Modifier redirectModifier = LayoutValues.padding(boxScope.align(companion, alignment.getCenter()), 0.0F, LayoutValues.dp(spacing), 0.0F, LayoutValues.dp(spacing));
            // 16 sp, the same size as the title.
            long redirectFontSize = TextUnitKt.getSp(16);
            // The colour comes from the current MaterialTheme colours through
            // ColorValues.onSurface, so it follows the theme. No weight or style is passed here,
            // unlike the title.
            TextForms.Text("Redirecting to Pass", redirectModifier, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), redirectFontSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            // Closes the redirect box and then its row, in the same eight-step order as the two
            // blocks above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The last four calls close the root column: its children group, the column node, its
            // key-hash group and the column group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace event opened at the top, under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Declares arity 2 to Kotlin's Lambda base, matching Function2's composer and flags arguments.
     */
    public ComposableSingletons$LearningExperienceKt$Lambda1() {
        super(2);
    }
}
