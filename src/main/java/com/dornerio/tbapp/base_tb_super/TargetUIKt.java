/*
 * Renders the covered targets of a TargetListItem as title chips. With more than four entries,
 * every chip goes into a two-row staggered grid inside a horizontally scrollable, 80 dp tall,
 * full-width row; with four or fewer, a LazyRow composes one TargetItemContent per index. A null
 * list draws nothing. Each branch sits in its own replaceable group, and the whole call sits in a
 * restart group whose scope, when present, reruns GoalTargetsUI with the same item, modifier and
 * defaults.
 */
package com.dornerio.tbapp.base_tb_super;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem;

import app.ui.custom.StaggeredGridCompose;
import app.ui.theme.TypographyKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

public final class TargetUIKt {
    /**
     * changed carries per-parameter change bits from the caller, and defaults marks which optional
     * parameters were omitted.
     */
    public static final void GoalTargetsUI(final TargetListItem targetListItem, Modifier modifier2, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(targetListItem, "targetListItem");
        Composer restartComposer = composer.startRestartGroup(556850632);
        // Bit 1 of defaults means modifier2 was not passed, so the empty Modifier is used.
        final Modifier modifier = (defaults & 2) != 0 ? Modifier.Companion : modifier2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(556850632, changed, -1, "com.dornerio.tbapp.base_tb_super.GoalTargetsUI (TargetUI.kt:50)");
        }
        // Read once per composition; both branches capture this list.
        final List<TargetCovered> targetsCovered = targetListItem.getTargetsCovered();
        // A null list emits no UI but still ends the trace and restart group below.
        if (targetsCovered != null) {
            // The count decides the layout: 5 targets take the grid branch, while 4 or 0 take the
            // LazyRow branch.
            if (targetsCovered.size() > 4) {
                // Distinct group keys for the two branches let the composer replace one branch's
                // content when the count crosses four, instead of matching it against the other's.
                restartComposer.startReplaceableGroup(615617106);
                Modifier.Companion companion = Modifier.Companion;
                // 80 dp tall, full-width row that scrolls horizontally from a remembered state
                // starting at 0, with scrolling enabled and no reversed direction.
                Modifier rowModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(80)), 1.0f), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
                restartComposer.startReplaceableGroup(693286680);
                // Children are placed from the start and aligned to the top.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
                // From here to the modifier materialization the sequence matches
                // TargetItemContent: open groups, create or reuse the node, set measure policy,
                // locals and key hash, then apply the modifier.
                restartComposer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> rowFactory = rowNodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippableUpdate = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = restartComposer;
                LayoutValues.setNode(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                LayoutValues.materialize(rowSkippableUpdate, restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

                // Composable content for the grid; it captures targetsCovered and modifier from
                // the enclosing call and emits one chip per target.
                final class TargetGridContent extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object composerObject, Object changedObject) {
                        invoke((Composer) composerObject, ((Number) changedObject).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int changedFlags) {
                        // Runs the body unless the flags show unchanged input (value 2 under mask
                        // 11) and the composer is skipping.
                        if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(216704915, changedFlags, -1, "com.dornerio.tbapp.base_tb_super.GoalTargetsUI.<anonymous>.<anonymous>.<anonymous> (TargetUI.kt:65)");
                            }
                            // One Box with a text is emitted per target, in list order.
                            for (TargetCovered targetCovered : targetsCovered) {
                                Modifier.Companion itemCompanion = Modifier.Companion;
                                // Unlike the LazyRow chips, these get 4 dp padding on every side
                                // before the 20 dp rounded clip.
                                Modifier clippedModifier = ClipKt.clip(LayoutValues.padding(SizeKt.wrapContentSize(itemCompanion, Alignment.Companion.getCenter(), false), LayoutValues.dp(4)), LayoutValues.roundedCornerShape(LayoutValues.dp(20)));
                                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                int themeStable = MaterialTheme.$stable;
                                // The caller's modifier is appended after the surface background.
                                Modifier chipModifier = LayoutValues.background(clippedModifier, KitValues.surface(materialTheme.getColors(composer, themeStable))).then(modifier);
                                // These groups follow the same nesting as TargetItemContent and
                                // are closed at the end of each loop pass, so every iteration is
                                // balanced.
                                composer.startReplaceableGroup(733328855);
                                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                                composer.startReplaceableGroup(-1323940314);
                                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(chipModifier);
                                if (!(composer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Composer updater = composer;
                                LayoutValues.setNode(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                                }
                                LayoutValues.materialize(skippableUpdate, composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                                String title = targetCovered.getTitle();
                                MaterialValues.text(title, LayoutValues.padding(itemCompanion, LayoutValues.dp(12), LayoutValues.dp(8), LayoutValues.dp(12), LayoutValues.dp(8)), ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), TypographyKt.getTitleLarge(), composer, 0);
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return;
                            }
                            return;
                        }
                        // Unchanged input while skipping keeps the grid's previous content.
                        composer.skipToGroupEnd();
                    }

                    public TargetGridContent() {
                        super(2);
                    }
                }

                // The grid gets 11 dp start and 16 dp end padding; the flags value 54 marks the
                // padding and the content lambda as static for the grid.
                StaggeredGridCompose.TwoRowStaggeredHorizontalGrid(LayoutValues.padding(companion, LayoutValues.dp(11), 0.0F, LayoutValues.dp(16), 0.0F), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 216704915, true, new TargetGridContent()), restartComposer, 54, 0);
                // Closes, in order, the row's content group, the row node, the layout group, the
                // row group and the branch group opened above.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();

            } else {
                // Branch key for four or fewer targets; its single group is closed after LazyRow.
                restartComposer.startReplaceableGroup(615618552);
                float horizontalPadding = 16;
                // Content padding of 16 dp start and end, 12 dp top and none at the bottom.
                PaddingValues contentPadding = composeui.PageValues.paddingValues(LayoutValues.dp(horizontalPadding), LayoutValues.dp(12), LayoutValues.dp(horizontalPadding), 0.0f);

                // LazyRow content builder; it registers one item per covered target.
                final class TargetRowContent extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object scope) {
                        invoke((LazyListScope) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope lazyRowScope) {
                        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                        // The captured list and modifier go to the per-item content, so each item
                        // reads the same list the count came from.
                        List<TargetCovered> list = targetsCovered;
                        Modifier itemModifier = modifier;
                        NullItemKey contentTypeDefault = NullItemKey.INSTANCE;
                        // items receives the count, a null key, a content-type function and the
                        // item content; with NullItemKey as selector, every index's content type
                        // is null. The key -632812321 matches the trace key inside
                        // TargetItemContent.
                        lazyRowScope.items(list.size(), null, new ItemKeyProvider(contentTypeDefault, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TargetItemContent(list, itemModifier)));
                    }

                    public TargetRowContent() {
                        super(1);
                    }
                }

                // Only contentPadding and the content builder are given; in the default mask 251
                // every bit but bit 2 is set, so the other null and false arguments are replaced
                // by LazyRow's defaults.
                LazyDslKt.LazyRow(null, null, contentPadding, false, null, null, null, false, new TargetRowContent(), restartComposer, 0, 251);

                restartComposer.endReplaceableGroup();
            }
        }
        // Closes the trace before ending the restart group, matching the start at the top.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means no restart lambda is needed, and none is registered.
        ScopeUpdateScope restartGroup = restartComposer.endRestartGroup();
        if (restartGroup != null) {
            // Restart lambda that recomposes only this call with the captured arguments.
            final class RestartGoalTargetsUI extends Lambda implements Function2 {
                public RestartGoalTargetsUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int changedFlags) {
                    // Reuses the resolved modifier with the original defaults; if bit 1 of
                    // defaults is set, it is replaced again by the empty Modifier, the same value.
                    // Setting bit 0 of changed forces the rerun not to skip.
                    TargetUIKt.GoalTargetsUI(targetListItem, modifier, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartGroup.updateScope(new RestartGoalTargetsUI());
        }
    }

}
