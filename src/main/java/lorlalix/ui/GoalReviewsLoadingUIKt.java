/*
 * Builds two fixed skeleton layouts out of shimmer bars, with no data input: GoalReviewsLoadingUI
 * draws a titled section with a summary row, a divider and six review-shaped blocks, and
 * GoalReviewsPagingUI draws one shorter block. Both emit their trees straight through the
 * Composer. Each Column or Row opens two replaceable groups, creates or reuses a layout node, sets
 * its measure policy, composition locals and key hash, emits its children, then closes everything
 * in reverse order. Sizes are constants. Colors come from MaterialTheme or a dark-mode check.
 * After every run a restart lambda is registered, so the runtime can rerun either function on its
 * own.
 */
package lorlalix.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import composeui.KitValues;
import composeui.LayoutValues;
import app.ui.custom.DottedLineShape;
import app.ui.custom.TbAppShimmer;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.tb_super.lorlalix.ComposableSingletons$GoalReviewsLoadingUIKt;
import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

/* compiled from: GoalReviewsLoadingUI.kt */
public final class GoalReviewsLoadingUIKt {
    /**
     * The only inputs are the Composer and the changed mask, so the output depends only on the
     * theme colors, the string resource and the fixed sizes. Two calls in one parent emit two
     * identical skeletons.
     */
    public static final void GoalReviewsLoadingUI(Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method; the same
        // key is passed to traceEventStart so trace entries line up with this group.
        Composer current = composer.startRestartGroup(1755930442);
        // With no changed bits from the caller and a composer that allows skipping, the previous
        // output is kept. Because the function has no parameters, a zero mask is the only case
        // that can skip.
        if (changed == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // Tracing starts only while a trace is in progress, and the matching traceEventEnd at
            // the end of this branch is guarded the same way so the two always pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1755930442, changed, -1, "com.dornerio.tbapp.tb_super.lorlalix.GoalReviewsLoadingUI (GoalReviewsLoadingUI.kt:29)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The root gets a fixed height of 911 through LayoutValues.height and full width with
            // fraction 1.0F, so its size does not depend on how tall its children are.
            Modifier sized = SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(911)), 1.0F);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The surface color is read from the current MaterialTheme colors during composition,
            // so a theme change reaches this function through recomposition.
            Modifier background = LayoutValues.background(sized, KitValues.surface(theme.getColors(current, themeStable)));
            float dp16 = 16;
            // This padded modifier is used only for the outer column; every inner layout starts
            // again from the bare Modifier.Companion and has no size or padding of its own.
            Modifier rootModifier = LayoutValues.padding(background, LayoutValues.dp(dp16), 0.0F);

            // Root column
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Top arrangement with start alignment stacks children downward from the top-left
            // corner of the padded root.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            // The key hash, the composition locals and the node factory are read before the node
            // is created, so they can be applied to it right after.
            int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rootLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rootFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // Stops composition with an error from ComposablesKt.invalidApplier when the composer
            // has no suitable applier, before any node is emitted.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition getInserting is true and a new layout node is built from
            // the factory; on later passes the node already in the slot table is reused. endNode
            // further down closes whichever branch ran.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rootFactory);
            } else {
                current.useNode();
            }
            Composer rootUpdater = current;
            // The measure policy and the locals are handed to LayoutValues.setNode on every pass,
            // each with its matching setter from ComposeUiNode.Companion.
            LayoutValues.setNode(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
            Function2 rootSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is applied only for a new node or when the remembered hash differs, so
            // an unchanged hash costs just one comparison on later passes.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                rootUpdater.updateRememberedValue(rootKeyHash);
                rootUpdater.apply(rootKeyHash, rootSetKeyHash);
            }
            // The materializer built from rootModifier is run before any child is emitted, so the
            // fixed size, background and padding are on the node first.
            LayoutValues.materialize(rootContent, current, 0);
            // Opens the children group of the root column; it closes only near the end, after the
            // header column and the loop have closed.
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance rootScope = ColumnScopeInstance.INSTANCE;
            float dp24 = 24;
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp24)), current, 6);

            // Header column: title and summary placeholder
            current.startReplaceableGroup(-483455358);
            // The header column's groups stay open until after the loop, so the summary row, the
            // divider and all six review blocks are its children, not children of the root.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(companion);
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
            Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            LayoutValues.materialize(headerContent, current, 0);
            current.startReplaceableGroup(2058660585);
            // The title is looked up from the students_reviews string resource during composition
            // and passed as the first argument of sectionTitle.
            String title = StringResources_androidKt.stringResource(R.string.students_reviews, current, 0);
            float dp0 = 0;
            float firstZeroDp = LayoutValues.dp(dp0);
            float secondZeroDp = LayoutValues.dp(dp0);
            // Three of the dp arguments come from the single dp0 constant, so they are all zero;
            // the two trailing integers are masks for the call and are passed through unchanged.
            SectionTitleKt.sectionTitle(title, null, LayoutValues.dp(dp0), 0L, firstZeroDp, secondZeroDp, 0.0F, false, current, 221568, 202);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp24)), current, 6);

            // Summary row: avatar placeholder and two text lines
            current.startReplaceableGroup(693286680);
            // Children go left to right with top alignment. The 28-high text column (10 + 8 + 10)
            // therefore sits at the top edge of the 48-high avatar placeholder instead of being
            // centered on it.
            MeasurePolicy summaryRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int summaryRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap summaryRowLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> summaryRowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> summaryRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(summaryRowFactory);
            } else {
                current.useNode();
            }
            Composer summaryRowUpdater = current;
            LayoutValues.setNode(summaryRowUpdater, summaryRowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(summaryRowUpdater, summaryRowLocals, node.getSetResolvedCompositionLocals());
            Function2 summaryRowSetKeyHash = node.getSetCompositeKeyHash();
            if (summaryRowUpdater.getInserting() || !Intrinsics.areEqual(summaryRowUpdater.rememberedValue(), summaryRowKeyHash)) {
                summaryRowUpdater.updateRememberedValue(summaryRowKeyHash);
                summaryRowUpdater.apply(summaryRowKeyHash, summaryRowSetKeyHash);
            }
            LayoutValues.materialize(summaryRowContent, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance summaryRowScope = RowScopeInstance.INSTANCE;
            float dp48 = 48;
            // Avatar placeholder: width 48, then height 48, giving a square.
            Modifier avatarModifier = LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(dp48)), LayoutValues.dp(dp48));
            float dp4 = 4;
            float avatarShimmerDp = LayoutValues.dp(dp4);
            float dp8 = 8;
            // The avatar uses a corner radius of 8, while every text bar in this file uses 4.
            RoundedCornerShape avatarShape = LayoutValues.roundedCornerShape(LayoutValues.dp(dp8));
            ComposableSingletons$GoalReviewsLoadingUIKt singletons = ComposableSingletons$GoalReviewsLoadingUIKt.INSTANCE;
            // Every Shimmer call gets its own content lambda from the one shared
            // ComposableSingletons INSTANCE, so the same lambda objects are passed on each
            // recomposition.
            TbAppShimmer.Shimmer(avatarModifier, avatarShimmerDp, avatarShape, singletons.getLambda1(), current, 3126, 0);
            // A 16-wide spacer separates the avatar from the text column.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(dp16)), current, 6);

            // Text column nested in the summary row, built with the same group and node sequence
            // as the outer columns.
            current.startReplaceableGroup(-483455358);
            MeasurePolicy summaryTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int summaryTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap summaryTextLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> summaryTextFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> summaryTextContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(summaryTextFactory);
            } else {
                current.useNode();
            }
            Composer summaryTextUpdater = current;
            LayoutValues.setNode(summaryTextUpdater, summaryTextPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(summaryTextUpdater, summaryTextLocals, node.getSetResolvedCompositionLocals());
            Function2 summaryTextSetKeyHash = node.getSetCompositeKeyHash();
            if (summaryTextUpdater.getInserting() || !Intrinsics.areEqual(summaryTextUpdater.rememberedValue(), summaryTextKeyHash)) {
                summaryTextUpdater.updateRememberedValue(summaryTextKeyHash);
                summaryTextUpdater.apply(summaryTextKeyHash, summaryTextSetKeyHash);
            }
            LayoutValues.materialize(summaryTextContent, current, 0);
            current.startReplaceableGroup(2058660585);
            Modifier nameModifier = LayoutValues.width(companion, LayoutValues.dp(100));
            float dp10 = 10;
            // First bar is 100 wide and 10 high. After an 8 gap comes a second bar 160 wide and 10
            // high, so this column is 28 high.
            TbAppShimmer.Shimmer(LayoutValues.height(nameModifier, LayoutValues.dp(dp10)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), singletons.getLambda2(), current, 3126, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp8)), current, 6);
            TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(160)), LayoutValues.dp(dp10)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), singletons.getLambda3(), current, 3126, 0);
            // These four calls close the text column in the reverse of its opening: the children
            // group, the node, the node-setup group and the column group. Dropping or reordering
            // one of them unbalances the slot table for everything that follows.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The same four calls close the summary row; the header column is still open after
            // them.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The 24 spacer and the divider are emitted after the summary row, still inside the
            // header column.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp24)), current, 6);
            // Divider color is swatch203 of the current theme colors, the same color the dotted
            // separators use in the loop.
            long dividerColor = ColorPalette.swatch203(theme.getColors(current, themeStable));
            float dp1 = 1;
            float dividerThickness = LayoutValues.dp(dp1);
            // The divider modifier carries padding of 16 and 0, and the divider is drawn with
            // thickness 1.
            KitValues.divider(LayoutValues.padding(companion, LayoutValues.dp(dp16), 0.0F), dividerColor, dividerThickness, current, 0);

            // Six review item placeholders
            current.startReplaceableGroup(-1594213405);
            // The count is fixed at six, and all iterations run inside the one replaceable group
            // opened just above. Each pass emits a 32 spacer, a 12-high row, a 17 gap, three
            // 14-high bars each followed by a 6 gap, a 24 spacer and a 1-high separator: 32 + 12 +
            // 17 + 14 + 6 + 14 + 6 + 14 + 6 + 24 + 1 = 146 per item, 876 for all six.
            for (int index = 0; index < 6; index++) {
                Modifier.Companion itemCompanion = Modifier.Companion;
                // Modifier.Companion, Arrangement.INSTANCE and Alignment.Companion are looked up
                // again in each iteration; they are the same singletons used before the loop.
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(32)), current, 6);
                current.startReplaceableGroup(-483455358);
                Arrangement itemArrangement = Arrangement.INSTANCE;
                Arrangement.Vertical itemTop = itemArrangement.getTop();
                Alignment.Companion itemAlignment = Alignment.Companion;
                // Item column, built with the same group and node sequence as above. A new node is
                // created or reused per iteration, matched by position inside the loop group.
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(itemTop, itemAlignment.getStart(), current, 0);
                current.startReplaceableGroup(-1323940314);
                int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap itemLocals = current.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> itemFactory = itemNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemContent = LayoutKt.modifierMaterializerOf(itemCompanion);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(itemFactory);
                } else {
                    current.useNode();
                }
                Composer itemUpdater = current;
                LayoutValues.setNode(itemUpdater, itemPolicy, itemNode.getSetMeasurePolicy());
                LayoutValues.setNode(itemUpdater, itemLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 itemSetKeyHash = itemNode.getSetCompositeKeyHash();
                if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                    itemUpdater.updateRememberedValue(itemKeyHash);
                    itemUpdater.apply(itemKeyHash, itemSetKeyHash);
                }
                LayoutValues.materialize(itemContent, current, 0);
                current.startReplaceableGroup(2058660585);
                ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;

                // Row for the marker and its label, opened inside the item column.
                current.startReplaceableGroup(693286680);
                MeasurePolicy itemRowPolicy = RowKt.rowMeasurePolicy(itemArrangement.getStart(), itemAlignment.getTop(), current, 0);
                current.startReplaceableGroup(-1323940314);
                int itemRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap itemRowLocals = current.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> itemRowFactory = itemNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemRowContent = LayoutKt.modifierMaterializerOf(itemCompanion);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(itemRowFactory);
                } else {
                    current.useNode();
                }
                Composer itemRowUpdater = current;
                LayoutValues.setNode(itemRowUpdater, itemRowPolicy, itemNode.getSetMeasurePolicy());
                LayoutValues.setNode(itemRowUpdater, itemRowLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 itemRowSetKeyHash = itemNode.getSetCompositeKeyHash();
                if (itemRowUpdater.getInserting() || !Intrinsics.areEqual(itemRowUpdater.rememberedValue(), itemRowKeyHash)) {
                    itemRowUpdater.updateRememberedValue(itemRowKeyHash);
                    itemRowUpdater.apply(itemRowKeyHash, itemRowSetKeyHash);
                }
                LayoutValues.materialize(itemRowContent, current, 0);
                current.startReplaceableGroup(2058660585);
                RowScopeInstance itemRowScope = RowScopeInstance.INSTANCE;
                // The marker is 18 × 12 dp with the shape from RoundedCornerShapeKt.getCircleShape(). It is
                // followed by a 6 dp gap and a 48 × 12 dp label.
                Modifier markerWidth = LayoutValues.width(itemCompanion, LayoutValues.dp(18));
                float dp12 = 12;
                Modifier markerModifier = LayoutValues.height(markerWidth, LayoutValues.dp(dp12));
                float markerShimmerDp = LayoutValues.dp(dp4);
                RoundedCornerShape markerShape = RoundedCornerShapeKt.getCircleShape();
                ComposableSingletons$GoalReviewsLoadingUIKt itemSingletons = ComposableSingletons$GoalReviewsLoadingUIKt.INSTANCE;
                // The marker uses getCircleShape instead of a rounded-corner radius. Lambdas 4 to
                // 8 come from the same holder on every iteration, so all six items share them.
                TbAppShimmer.Shimmer(markerModifier, markerShimmerDp, markerShape, itemSingletons.getLambda4(), current, 3126, 0);
                float dp6 = 6;
                SpacerKt.Spacer(LayoutValues.width(itemCompanion, LayoutValues.dp(dp6)), current, 6);
                // The label bar is 48 by 12 with radius 4. With the 18 marker and 6 gap, the row
                // is 18 + 6 + 48 = 72 wide and 12 high.
                TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(itemCompanion, LayoutValues.dp(dp48)), LayoutValues.dp(dp12)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), itemSingletons.getLambda5(), current, 3126, 0);
                // Closes the marker row; the item column stays open for the three text bars that
                // follow.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                // A 17 gap below the row, then three text bars of width 328, 298 and 328, each 14
                // high and each followed by a 6 gap.
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(17)), current, 6);
                float dp328 = 328;
                Modifier lineWidth = LayoutValues.width(itemCompanion, LayoutValues.dp(dp328));
                float dp14 = 14;
                TbAppShimmer.Shimmer(LayoutValues.height(lineWidth, LayoutValues.dp(dp14)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), itemSingletons.getLambda6(), current, 3126, 0);
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(dp6)), current, 6);
                TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(itemCompanion, LayoutValues.dp(298)), LayoutValues.dp(dp14)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), itemSingletons.getLambda7(), current, 3126, 0);
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(dp6)), current, 6);
                TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(itemCompanion, LayoutValues.dp(dp328)), LayoutValues.dp(dp14)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), itemSingletons.getLambda8(), current, 3126, 0);
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(dp6)), current, 6);
                // Closes the item column before the bottom spacer and separator, so those two are
                // children of the header column rather than of the item.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                // The separator Box has padding of 16 and 0, then height 1 and full width, and is
                // filled with swatch203 through a DottedLineShape built with 10; it is emitted
                // after every item, the last one included.
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(dp24)), current, 6);
                // Dotted separator below each item
                BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(itemCompanion, LayoutValues.dp(dp16), 0.0F), LayoutValues.dp(dp1)), 1.0F), ColorPalette.swatch203(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable)), new DottedLineShape(LayoutValues.dp(dp10))), current, 0);
            }
            // Closes the loop group opened before the for statement; it has to close before the
            // header column's groups do.
            current.endReplaceableGroup();
            // Closes the header column with the usual four calls: children group, node, node-setup
            // group, column group.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Closes the root column; after this, no group opened in this branch is left open.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Paired with the guarded traceEventStart at the top of the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both the skip path and the compose path, so the restart group
        // always closes; a null result means there is no scope to rerun, and no lambda is
        // registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the outer changed mask and ignores the mask the runtime
            // hands to it.
            final class LoadingUIRestartLambda extends Lambda implements Function2 {
                public LoadingUIRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // The generic Function2 entry unboxes the Composer and the Number mask,
                    // forwards them to the typed invoke and returns Unit.INSTANCE.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Reruns the whole function with the captured mask, its lowest bit set, passed
                    // through updateChangedFlags; the mask is rebuilt from the first call rather
                    // than taken from the runtime.
                    GoalReviewsLoadingUIKt.GoalReviewsLoadingUI(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Registering the lambda lets the runtime rerun only this function when a value it
            // read during composition, such as the theme colors, changes.
            scope.updateScope(new LoadingUIRestartLambda());
        }
    }

    /**
     * Emits one review-shaped block with the same marker row and text bars as a loop item of
     * GoalReviewsLoadingUI. It has no bottom spacer, no separator and only two text bars, inside a
     * root of its own.
     */
    public static final void GoalReviewsPagingUI(Composer composer, int changed) {
        // Uses its own restart group key, the same one passed to its traceEventStart.
        Composer current = composer.startRestartGroup(-2074444850);
        if (changed == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074444850, changed, -1, "com.dornerio.tbapp.tb_super.lorlalix.GoalReviewsPagingUI (GoalReviewsLoadingUI.kt:167)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The root has a fixed height of 138 and full width. Its background is swatch102 when
            // isDarkMode returns true and swatch158 otherwise, not a MaterialTheme color, and
            // padding of 16 and 0 comes last.
            Modifier rootModifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(138)), 1.0F),
                    BackgroundsKt.isDarkMode(current, 0) ? ColorPalette.swatch102 : ColorPalette.swatch158), LayoutValues.dp(16), 0.0F);

            // Root column
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Root column with top arrangement and start alignment, built with the same group and
            // node sequence as in GoalReviewsLoadingUI.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rootLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rootFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rootFactory);
            } else {
                current.useNode();
            }
            Composer rootUpdater = current;
            LayoutValues.setNode(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
            Function2 rootSetKeyHash = node.getSetCompositeKeyHash();
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                rootUpdater.updateRememberedValue(rootKeyHash);
                rootUpdater.apply(rootKeyHash, rootSetKeyHash);
            }
            LayoutValues.materialize(rootContent, current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance rootScope = ColumnScopeInstance.INSTANCE;
            // A 32 spacer before the block, the same as the leading spacer of each loop item in
            // the loading skeleton.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(32)), current, 6);

            // Item column
            current.startReplaceableGroup(-483455358);
            // The item column holds the marker row and the two text bars. Its content is 12 + 17 +
            // 14 + 6 + 14 = 63 high, or 95 with the 32 spacer, inside the 138 root.
            MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap itemLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> itemFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(itemFactory);
            } else {
                current.useNode();
            }
            Composer itemUpdater = current;
            LayoutValues.setNode(itemUpdater, itemPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(itemUpdater, itemLocals, node.getSetResolvedCompositionLocals());
            Function2 itemSetKeyHash = node.getSetCompositeKeyHash();
            if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                itemUpdater.updateRememberedValue(itemKeyHash);
                itemUpdater.apply(itemKeyHash, itemSetKeyHash);
            }
            LayoutValues.materialize(itemContent, current, 0);
            current.startReplaceableGroup(2058660585);

            // Item header row
            current.startReplaceableGroup(693286680);
            // The marker row repeats the 18 by 12 circle marker, 6 gap and 48 by 12 label of the
            // loading skeleton's items.
            MeasurePolicy itemRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int itemRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap itemRowLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> itemRowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemRowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(itemRowFactory);
            } else {
                current.useNode();
            }
            Composer itemRowUpdater = current;
            LayoutValues.setNode(itemRowUpdater, itemRowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(itemRowUpdater, itemRowLocals, node.getSetResolvedCompositionLocals());
            Function2 itemRowSetKeyHash = node.getSetCompositeKeyHash();
            if (itemRowUpdater.getInserting() || !Intrinsics.areEqual(itemRowUpdater.rememberedValue(), itemRowKeyHash)) {
                itemRowUpdater.updateRememberedValue(itemRowKeyHash);
                itemRowUpdater.apply(itemRowKeyHash, itemRowSetKeyHash);
            }
            LayoutValues.materialize(itemRowContent, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance itemRowScope = RowScopeInstance.INSTANCE;
            Modifier markerWidth = LayoutValues.width(companion, LayoutValues.dp(18));
            float dp12 = 12;
            Modifier markerModifier = LayoutValues.height(markerWidth, LayoutValues.dp(dp12));
            float dp4 = 4;
            float markerShimmerDp = LayoutValues.dp(dp4);
            RoundedCornerShape markerShape = RoundedCornerShapeKt.getCircleShape();
            ComposableSingletons$GoalReviewsLoadingUIKt singletons = ComposableSingletons$GoalReviewsLoadingUIKt.INSTANCE;
            // This function uses lambdas 9 to 12 from the holder, separate from lambdas 1 to 8
            // used in GoalReviewsLoadingUI.
            TbAppShimmer.Shimmer(markerModifier, markerShimmerDp, markerShape, singletons.getLambda9(), current, 3126, 0);
            float dp6 = 6;
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(dp6)), current, 6);
            TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(48)), LayoutValues.dp(dp12)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), singletons.getLambda10(), current, 3126, 0);
            // Closes the marker row; the item column remains open for the text bars.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // A 17 gap, then bars of width 328 and 298, each 14 high, with a 6 gap between them
            // and none after the second.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(17)), current, 6);
            Modifier lineWidth = LayoutValues.width(companion, LayoutValues.dp(328));
            float dp14 = 14;
            TbAppShimmer.Shimmer(LayoutValues.height(lineWidth, LayoutValues.dp(dp14)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), singletons.getLambda11(), current, 3126, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp6)), current, 6);
            TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(298)), LayoutValues.dp(dp14)), LayoutValues.dp(dp4), LayoutValues.roundedCornerShape(LayoutValues.dp(dp4)), singletons.getLambda12(), current, 3126, 0);
            // Closes the item column; the four calls after it close the root column.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Paired with the guarded traceEventStart of this function.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closed on both paths as in the loading function; a null scope means no restart lambda is
        // registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Same restart pattern as the loading function: the captured changed mask is reused
            // and the incoming one is ignored.
            final class PagingUIRestartLambda extends Lambda implements Function2 {
                public PagingUIRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Reruns GoalReviewsPagingUI with the captured mask, its lowest bit set, run
                    // through updateChangedFlags.
                    GoalReviewsLoadingUIKt.GoalReviewsPagingUI(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // After registration, the runtime can rerun this function alone, for example when the
            // isDarkMode result it read changes.
            scope.updateScope(new PagingUIRestartLambda());
        }
    }
}
