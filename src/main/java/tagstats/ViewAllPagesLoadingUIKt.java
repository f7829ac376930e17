/*
 * Draws two static loading placeholders with Jetpack Compose by driving the Composer directly.
 * Each function opens a restart group, then either skips or builds nested layout nodes. Every node
 * goes through the same steps: open groups, compute a measure policy, create or reuse the node,
 * set its policy, locals and key hash, apply its modifier, emit its children, then close
 * everything with end calls in reverse order. The only shared state is the Composer passed in,
 * whose group starts and ends must balance. Both functions finish by registering a Restart lambda
 * that calls the same function again on recomposition.
 */
package tagstats;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.custom.TbAppShimmer;

import com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt;

import composeui.KitValues;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static composables and has no fields, so all layout state between calls lives in the
 * Composer's slot table.
 */
public final class ViewAllPagesLoadingUIKt {
    // Placeholder layout: a title bar, a row of placeholder items and three placeholder cards.
    public static final void AllEducatorsLoadingUI(Composer composer, final int changed) {
        // Opens the restart group that brackets the whole function. Both the skip branch and the
        // build branch fall through to endRestartGroup at the bottom, which closes it. The same
        // key is passed to traceEventStart.
        Composer current = composer.startRestartGroup(-1375703909);
        // The early branch is taken only when changed is 0 and current.getSkipping() holds; the layout below
        // is then not rebuilt, but the restart hook at the end is still registered.
        if (changed == 0 && current.getSkipping()) {
            // The layout already in the slot table is kept as is, and no node is created or
            // updated on this path.
            current.skipToGroupEnd();
        } else {
            // Tracing is optional. This start and the traceEventEnd at the bottom run only while a
            // trace is in progress, and the two must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1375703909, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.AllEducatorsLoadingUI (ViewAllPagesLoadingUI.kt:95)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // baseSize 16 is reused as the outer padding, the title and line heights, most spacer
            // heights and the card padding, so changing it rescales all of them at once.
            float baseSize = 16;
            // The outer column is padded on every side by baseSize. The nested column below gets
            // no modifier, so its children sit inside this padding.
            Modifier columnModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(baseSize));
            // Each layout node follows one sequence: a replaceable group for the layout, a measure
            // policy, a second group, then a reusable node that is created on first composition
            // and reused afterwards. The integer group keys identify positions in the slot table
            // and must stay stable between compositions.
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is started, so they
            // describe the caller's position and environment. They are written to the node below.
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // If the composer's applier fails the Applier check, invalidApplier is called and
            // raises an error before any node is emitted.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // While inserting, on the first composition at this position, a new node is built with
            // the constructor. On recomposition the existing node is taken from the slot table
            // instead.
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            // The measure policy and the composition locals are handed, together with the matching
            // ComposeUiNode setters, to LayoutValues.setNode on every pass.
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKey = node.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value. Example: the first pass stores and applies columnKey, while a
            // later pass with the same hash skips both calls.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                columnUpdater.updateRememberedValue(columnKey);
                columnUpdater.apply(columnKey, columnSetKey);
            }
            // Materializes columnModifier onto the node before any children are emitted. The
            // content group opened next holds those children.
            LayoutValues.materialize(columnContent, current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title placeholder is half the width and baseSize tall.
            Modifier titleModifier = LayoutValues.height(SizeKt.fillMaxWidth(modifierCompanion, 0.5f), LayoutValues.dp(baseSize));
            // smallCorner 6 rounds the thin line placeholders. The card and image placeholders
            // further down use largeCorner 14.
            float smallCorner = (float) 6;
            // Each Shimmer call site takes its own content lambda from the ComposableSingletons
            // holder. This function uses getLambda5, getLambda10, getLambda11 and getLambda12,
            // while the row items use getLambda9.
            TbAppShimmer.Shimmer(titleModifier, 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(smallCorner)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda5(), current, 0, 2);
            // A baseSize spacer separates the title from the nested column.
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(baseSize)), current, 6);
            // The nested column has no modifier and holds the row and the cards. It repeats the
            // node sequence above with its own policy, key and locals.
            current.startReplaceableGroup(-483455358);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int listKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap listLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> listFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> listContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(listFactory);
            } else {
                current.useNode();
            }
            Composer listUpdater = current;
            LayoutValues.setNode(listUpdater, listPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(listUpdater, listLocals, node.getSetResolvedCompositionLocals());
            Function2 listSetKey = node.getSetCompositeKeyHash();
            if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listKey)) {
                listUpdater.updateRememberedValue(listKey);
                listUpdater.apply(listKey, listSetKey);
            }
            LayoutValues.materialize(listContent, current, 0);
            current.startReplaceableGroup(2058660585);
            // The row fills the width and its item content is LazyRowPlaceholders.INSTANCE, which
            // adds three items. The row therefore shows three placeholders whatever the screen
            // width, and scrolls if they overflow.
            LazyDslKt.LazyRow(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, null, false, null, null, null, false, LazyRowPlaceholders.INSTANCE, current, 100663302, 254);
            // 48 of vertical space separates the row from the first card.
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(48)), current, 6);
            // The loop is wrapped in its own replaceable group, closed by the first end call after
            // the loop, so the repeated cards occupy one slot-table group.
            current.startReplaceableGroup(-1012445407);
            // Emits three cards, each a baseSize spacer followed by a Row card. Changing the bound
            // changes how many cards appear, with no other edits needed.
            for (int index = 0; index < 3; index++) {
                Modifier.Companion itemCompanion = Modifier.Companion;
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(baseSize)), current, 6);
                // wrapContentHeight centers the card vertically when it is given more height than
                // it needs.
                Modifier wrapped = SizeKt.wrapContentHeight(itemCompanion, Alignment.Companion.getCenterVertically(), false);
                float largeCorner = (float) 14;
                // The order of this chain matters: clip to a rounded shape of 14, then fill with
                // the surface colour from MaterialTheme, then apply baseSize padding. Because the
                // padding comes last, the coloured rounded area includes the padding and the
                // content sits 16 inside its edges. Moving the padding before the background would
                // leave an uncoloured margin.
                Modifier cardModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(largeCorner))), KitValues.surface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable))), LayoutValues.dp(baseSize));
                Alignment.Companion itemAlignment = Alignment.Companion;
                Alignment.Vertical rowVertical = itemAlignment.getCenterVertically();
                current.startReplaceableGroup(693286680);
                Arrangement itemArrangement = Arrangement.INSTANCE;
                // The card row lays out from the start and centers its children vertically, so the
                // image and the text column line up on their middles.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(itemArrangement.getStart(), rowVertical, current, 48);
                current.startReplaceableGroup(-1323940314);
                int rowKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> rowFactory = itemNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(cardModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = current;
                LayoutValues.setNode(rowUpdater, rowPolicy, itemNode.getSetMeasurePolicy());
                LayoutValues.setNode(rowUpdater, rowLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 rowSetKey = itemNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                    rowUpdater.updateRememberedValue(rowKey);
                    rowUpdater.apply(rowKey, rowSetKey);
                }
                // Applies cardModifier to the row node. Its children follow in the content group.
                LayoutValues.materialize(rowContent, current, 0);
                current.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // imageSize 100 makes a square image placeholder, with width and height both 100.
                float imageSize = (float) 100;
                // The image shimmer uses largeCorner 14, the same rounding as the card around it.
                TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(itemCompanion, LayoutValues.dp(imageSize)), LayoutValues.dp(imageSize)), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(largeCorner)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda10(), current, 0, 2);
                // The details column is padded by baseSize, fills the available width, and is
                // wrapped and centered vertically.
                Modifier detailsModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(itemCompanion, LayoutValues.dp(baseSize)), 1.0f), Alignment.Companion.getCenterVertically(), false);
                current.startReplaceableGroup(-483455358);
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(itemArrangement.getTop(), itemAlignment.getStart(), current, 0);
                current.startReplaceableGroup(-1323940314);
                int detailsKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap detailsLocals = current.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> detailsFactory = itemNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent = LayoutKt.modifierMaterializerOf(detailsModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(detailsFactory);
                } else {
                    current.useNode();
                }
                Composer detailsUpdater = current;
                LayoutValues.setNode(detailsUpdater, detailsPolicy, itemNode.getSetMeasurePolicy());
                LayoutValues.setNode(detailsUpdater, detailsLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 detailsSetKey = itemNode.getSetCompositeKeyHash();
                if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsKey)) {
                    detailsUpdater.updateRememberedValue(detailsKey);
                    detailsUpdater.apply(detailsKey, detailsSetKey);
                }
                LayoutValues.materialize(detailsContent, current, 0);
                current.startReplaceableGroup(2058660585);
                ColumnScopeInstance detailsScope = ColumnScopeInstance.INSTANCE;
                // Two line placeholders follow, at 0.9 and 0.8 of the column width, each baseSize
                // tall with a gap of 20 between them.
                TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(itemCompanion, 0.9f), LayoutValues.dp(baseSize)), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(smallCorner)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda11(), current, 0, 2);
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(20)), current, 6);
                TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(itemCompanion, 0.8f), LayoutValues.dp(baseSize)), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(smallCorner)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda12(), current, 0, 2);
                // The closing order mirrors the openings in reverse. These four lines close the
                // details column (content group, node, then its two outer groups). Unbalanced or
                // reordered calls make the composer fail.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                // Closes the card row in the same four steps.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            }
            // Closes the loop group, then the nested column in four steps, then the outer column
            // in four steps.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Ends the trace event begun above, and only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both branches. It returns null when this group needs no restart hook, and in
        // that case no Restart lambda is registered.
        ScopeUpdateScope recomposeScope = current.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes this composable when the scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Casts the untyped arguments, so the second one must be a Number.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // Ignores the incoming int and reuses the changed value captured from the
                    // enclosing call, ORed with 1 and passed through updateChangedFlags, as the
                    // flags for the repeated call.
                    ViewAllPagesLoadingUIKt.AllEducatorsLoadingUI(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Stores the lambda so that a later recomposition of this scope calls the function
            // again with the recomposing Composer.
            recomposeScope.updateScope(new Restart());
        }
    }

    // Placeholder layout: a banner followed by three placeholder cards.
    public static final void ViewAllPagesLoadingUI(Composer composer, final int changed) {
        // Uses the same restart-group bracket as AllEducatorsLoadingUI, under a different key that
        // is shared with traceEventStart below.
        Composer current = composer.startRestartGroup(1897257474);
        // As in AllEducatorsLoadingUI, the early branch is taken only when changed is 0 and
        // current.getSkipping() holds.
        if (changed == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1897257474, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ViewAllPagesLoadingUI (ViewAllPagesLoadingUI.kt:23)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Here baseSize 16 serves as the outer padding, the spacer heights, the card padding
            // and the line heights.
            float baseSize = 16;
            // The outer column is padded. Unlike AllEducatorsLoadingUI there is no title, so the
            // nested column starts at once.
            Modifier columnModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(baseSize));
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKey = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the hash has changed, as in the
            // first function.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                columnUpdater.updateRememberedValue(columnKey);
                columnUpdater.apply(columnKey, columnSetKey);
            }
            LayoutValues.materialize(columnContent, current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The nested, unpadded column holds the banner row, an 8 spacer and the cards.
            current.startReplaceableGroup(-483455358);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int listKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap listLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> listFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> listContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(listFactory);
            } else {
                current.useNode();
            }
            Composer listUpdater = current;
            LayoutValues.setNode(listUpdater, listPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(listUpdater, listLocals, node.getSetResolvedCompositionLocals());
            Function2 listSetKey = node.getSetCompositeKeyHash();
            if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listKey)) {
                listUpdater.updateRememberedValue(listKey);
                listUpdater.apply(listKey, listSetKey);
            }
            LayoutValues.materialize(listContent, current, 0);
            current.startReplaceableGroup(2058660585);
            // The banner row has a fixed height of 200, start arrangement and top alignment.
            Modifier headerModifier = LayoutValues.height(modifierCompanion, LayoutValues.dp(200));
            current.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int headerKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(headerFactory);
            } else {
                current.useNode();
            }
            Composer headerUpdater = current;
            LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetKey = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKey)) {
                headerUpdater.updateRememberedValue(headerKey);
                headerUpdater.apply(headerKey, headerSetKey);
            }
            LayoutValues.materialize(headerContent, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
            // The only child of the banner row is a full-width shimmer with corner 14, using
            // getLambda1 as its content.
            TbAppShimmer.Shimmer(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 14)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda1(), current, 0, 2);
            // The banner row is closed here, before the spacer, so the spacer and the cards belong
            // to the nested column rather than to the row.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Only 8 separates the banner from the first card. That card also starts with its own
            // baseSize spacer, so the visible gap is 8 plus 16, 24 in total.
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(8)), current, 6);
            // The loop group has its own key, distinct from the one in AllEducatorsLoadingUI.
            current.startReplaceableGroup(-1229631128);
            // Builds three cards exactly as in AllEducatorsLoadingUI, except that the corner 14 is
            // written inline and the shimmers use getLambda2 through getLambda4.
            for (int index = 0; index < 3; index++) {
                Modifier.Companion itemCompanion = Modifier.Companion;
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(baseSize)), current, 6);
                // Follows the same order as the other card: clip, then surface background, then
                // padding inside the coloured area.
                Modifier cardModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(SizeKt.wrapContentHeight(itemCompanion, Alignment.Companion.getCenterVertically(), false), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 14))), KitValues.surface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable))), LayoutValues.dp(baseSize));
                Alignment.Companion itemAlignment = Alignment.Companion;
                Alignment.Vertical rowVertical = itemAlignment.getCenterVertically();
                current.startReplaceableGroup(693286680);
                Arrangement itemArrangement = Arrangement.INSTANCE;
                // The card row centers the image and the details column vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(itemArrangement.getStart(), rowVertical, current, 48);
                current.startReplaceableGroup(-1323940314);
                int rowKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> rowFactory = itemNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(cardModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = current;
                LayoutValues.setNode(rowUpdater, rowPolicy, itemNode.getSetMeasurePolicy());
                LayoutValues.setNode(rowUpdater, rowLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 rowSetKey = itemNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                    rowUpdater.updateRememberedValue(rowKey);
                    rowUpdater.apply(rowKey, rowSetKey);
                }
                LayoutValues.materialize(rowContent, current, 0);
                current.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // A square 100 by 100 image placeholder with corner 14.
                float imageSize = (float) 100;
                TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(itemCompanion, LayoutValues.dp(imageSize)), LayoutValues.dp(imageSize)), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 14)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda2(), current, 0, 2);
                // The details column is padded by baseSize and fills the available width.
                Modifier detailsModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(itemCompanion, LayoutValues.dp(baseSize)), 1.0f), Alignment.Companion.getCenterVertically(), false);
                current.startReplaceableGroup(-483455358);
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(itemArrangement.getTop(), itemAlignment.getStart(), current, 0);
                current.startReplaceableGroup(-1323940314);
                int detailsKey = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap detailsLocals = current.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> detailsFactory = itemNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent = LayoutKt.modifierMaterializerOf(detailsModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(detailsFactory);
                } else {
                    current.useNode();
                }
                Composer detailsUpdater = current;
                LayoutValues.setNode(detailsUpdater, detailsPolicy, itemNode.getSetMeasurePolicy());
                LayoutValues.setNode(detailsUpdater, detailsLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 detailsSetKey = itemNode.getSetCompositeKeyHash();
                if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsKey)) {
                    detailsUpdater.updateRememberedValue(detailsKey);
                    detailsUpdater.apply(detailsKey, detailsSetKey);
                }
                LayoutValues.materialize(detailsContent, current, 0);
                current.startReplaceableGroup(2058660585);
                ColumnScopeInstance detailsScope = ColumnScopeInstance.INSTANCE;
                // The first line is 0.9 of the width and the second 0.8, each baseSize tall, 20
                // apart, and both rounded by smallCorner 6.
                Modifier firstLine = LayoutValues.height(SizeKt.fillMaxWidth(itemCompanion, 0.9f), LayoutValues.dp(baseSize));
                float smallCorner = (float) 6;
                TbAppShimmer.Shimmer(firstLine, 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(smallCorner)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda3(), current, 0, 2);
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(20)), current, 6);
                TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(itemCompanion, 0.8f), LayoutValues.dp(baseSize)), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(smallCorner)), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda4(), current, 0, 2);
                // Closes the details column, then, from the fifth call on, the card row, mirroring
                // the openings in reverse.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            }
            // Closes the loop group, the nested column and the outer column. The counts must match
            // the starts, or the composer fails.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Pairs with traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart hook is registered for this call.
        ScopeUpdateScope recomposeScope = current.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes this composable when the scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // Repeats ViewAllPagesLoadingUI with the captured changed value ORed with 1,
                    // ignoring the incoming int.
                    ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            recomposeScope.updateScope(new Restart());
        }
    }
}
