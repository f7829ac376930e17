/*
 * Draws a faculty section as a column holding an optional section title, a 16 dp spacer, and then
 * a horizontally scrolling LazyRow with one card per faculty, all inside 24 dp of bottom padding.
 * The column layout is emitted inline, so its groups and layout node are opened and closed by hand
 * around the children, and every opened group must be closed. FacultyRowContent fills the row,
 * using IndexedItemGetter with DefaultItemKey for content types and ItemContent to draw each
 * GoalFacultyCard with the click callback. When the call can be recomposed, RecomposeBlock keeps
 * the arguments and calls the function again.
 */
package com.dornerio.tbapp.base_tb_super.faculty;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultySectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;
import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GoalFacultySectionComposeUIKt {
    /**
     * When the 2 bit of $default is set, modifier counts as not supplied and Modifier.Companion is
     * used instead. $changed is passed on to tracing, to the row content and to the recompose
     * block.
     */
    public static final void GoalFacultySectionComposeUI(
            GoalFacultySectionUIModel goalFacultySectionUIModel,
            Modifier modifier,
            Function1<? super GoalFacultyUIModel, Unit> onIndividualFacultyClick,
            Composer composer,
            int $changed,
            int $default) {

        Modifier modifier2;
        // Both the model and the click callback are required, so a null for either fails here
        // before any group is opened.
        Intrinsics.checkNotNullParameter(goalFacultySectionUIModel, "goalFacultySectionUIModel");
        Intrinsics.checkNotNullParameter(onIndividualFacultyClick, "onIndividualFacultyClick");
        // The restart group opened here is closed at the very end of the method, and its scope is
        // what RecomposeBlock re-runs.
        Composer startRestartGroup = composer.startRestartGroup(1962860458);
        if (($default & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1962860458, $changed, -1, "com.dornerio.tbapp.base_tb_super.faculty.GoalFacultySectionComposeUI (GoalFacultySectionComposeUI.kt:24)");
        }
        Modifier then = Modifier.Companion.then(modifier2);
        // Only the bottom edge gets 24 dp; mask 7 marks start, top and end as defaulted, so they
        // stay at zero.
        Modifier padding = PaddingKt.padding(then, 0, 0, 0, Dp.constructor((float) 24), 7, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Children stack from the top and align to the start edge; this policy is set on the
        // layout node below.
        MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(padding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first composition a new ComposeUiNode is built; on later passes the existing node is
        // reused and only its properties are updated.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = Updater.constructor(startRestartGroup);
        Updater.set(updater, rememberColumnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.set(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, which avoids a redundant node update on every pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the padded modifier to the node before any children are emitted.
        materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructor(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Integer title = goalFacultySectionUIModel.getTitle();
        // The title group is opened even when the title is null, so the group structure is the
        // same whether or not a title is drawn.
        startRestartGroup.startReplaceableGroup(501331573);
        if (title != null) {
            // The title is a string resource id; it is resolved to text here and passed to
            // SectionTitle together with 24 dp.
            SectionTitleKt.SectionTitle(StringResources_androidKt.stringResource(title.intValue(), startRestartGroup, 0), null, Dp.constructor((float) 24), 0L, 0.0f, 0.0f, 0.0f, false, startRestartGroup, 384, 250);
        }
        startRestartGroup.endReplaceableGroup();
        // The 16 dp spacer is drawn whether or not there is a title or a faculty list.
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructor((float) 16)), startRestartGroup, 6);
        List<GoalFacultyUIModel> faculties = goalFacultySectionUIModel.getFaculties();
        startRestartGroup.startReplaceableGroup(1289171904);
        // A null faculty list skips the row entirely and leaves only the title and spacer, while
        // an empty list still emits a LazyRow with zero items.
        if (faculties != null) {
            // Builds one lazy row item per faculty.
            final class FacultyRowContent extends Lambda implements Function1 {
                /**
                 * These hold the outer call's flags, list and callback, which are read each time
                 * the row content block runs.
                 */
                final int $$changed;
                final List<GoalFacultyUIModel> $faculties;
                final Function1<? super GoalFacultyUIModel, Unit> $onIndividualFacultyClick;

                FacultyRowContent(List<GoalFacultyUIModel> faculties, Function1<? super GoalFacultyUIModel, Unit> onIndividualFacultyClick, int changed) {
                    super(1);
                    this.$faculties = faculties;
                    this.$onIndividualFacultyClick = onIndividualFacultyClick;
                    this.$$changed = changed;
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object lazyListScope) {
                    invoke((LazyListScope) lazyListScope);
                    return Unit.INSTANCE;
                }

                /**
                 * Registers list.size() items with no key, with IndexedItemGetter as the per-index
                 * content type and ItemContent as the composable for each index.
                 */
                public final void invoke(LazyListScope LazyRow) {
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    List<GoalFacultyUIModel> list = this.$faculties;
                    Function1<? super GoalFacultyUIModel, Unit> onClick = this.$onIndividualFacultyClick;
                    int changed = this.$$changed;
                    LazyRow.items(list.size(), null, new IndexedItemGetter(DefaultItemKey.INSTANCE, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(list, onClick, changed)));
                }
            }
            // The row pads 16 dp at the start and end, with mask 10 leaving top and bottom at
            // their defaults, and places 16 dp between cards.
            LazyDslKt.LazyRow(null, null, PaddingKt.PaddingValues(Dp.constructor((float) 16), 0, Dp.constructor((float) 16), 0, 10, null), false, arrangement.spacedBy(Dp.constructor((float) 16)), null, null, false, new FacultyRowContent(faculties, onIndividualFacultyClick, $changed), startRestartGroup, 24960, 235);
        }
        // Groups close in the reverse order of opening: the faculty list group, the column content
        // group, the layout node, the node group and then the column group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means the runtime may recompose this call later, so the arguments are
        // captured for that re-run.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                /**
                 * These are the arguments saved from the original call, including the resolved
                 * modifier rather than the raw one.
                 */
                final int $$changed;
                final int $$default;
                final GoalFacultySectionUIModel $goalFacultySectionUIModel;
                final Modifier $modifier;
                final Function1<? super GoalFacultyUIModel, Unit> $onIndividualFacultyClick;

                RecomposeBlock(GoalFacultySectionUIModel goalFacultySectionUIModel, Modifier modifier, Function1<? super GoalFacultyUIModel, Unit> onIndividualFacultyClick, int changed, int defaults) {
                    super(2);
                    this.$goalFacultySectionUIModel = goalFacultySectionUIModel;
                    this.$modifier = modifier;
                    this.$onIndividualFacultyClick = onIndividualFacultyClick;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Calls the composable again with the saved arguments; 1 is ORed into the
                    // saved changed flags, which then pass through updateChangedFlags, and the
                    // saved $default is passed unchanged.
                    GoalFacultySectionComposeUIKt.GoalFacultySectionComposeUI(this.$goalFacultySectionUIModel, this.$modifier, this.$onIndividualFacultyClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                }
            }
            // modifier2 is stored, so when the modifier was defaulted the stored value is
            // Modifier.Companion, and the 2 bit of $default still picks the default on the re-run.
            endRestartGroup.updateScope(new RecomposeBlock(goalFacultySectionUIModel, modifier2, onIndividualFacultyClick, $changed, $default));
        }
    }
}
