/*
 * Draws one row of the goal category lazy list. The row is a column holding a radio-button item
 * for the tag at the given index and, except after the final tag, a 1 dp divider in the theme's
 * divider color. GoalCategoryListContent builds it with the tag list, the selected tag and the
 * selection callback. A row counts as selected when its tag id equals the selected tag's id, and a
 * tap reaches the callback through a TagSelectionAction bound to that row's tag. Every composer
 * group opened here must be closed in reverse order on every path that does not skip.
 */
package app.dashboard.types;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;

public final class GoalCategoryItemContent extends Lambda implements Function4 {
    /**
     * The list whose entry at the lazy-list index is drawn.
     */
    public final List<GoalCategoryTag> $items;
    public final GoalCategoryTag $selectedTag;
    /**
     * Used only to find the last index, which decides whether the divider is drawn.
     * GoalCategoryListContent passes the same list here as in $items.
     */
    public final List<GoalCategoryTag> $allTags;
    /**
     * Receives the tag of the tapped row.
     */
    public final Function1 $onTagSelected;

    public GoalCategoryItemContent(List<GoalCategoryTag> list, GoalCategoryTag goalCategoryTag, List<GoalCategoryTag> list2, Function1 function1) {
        super(4);
        this.$items = list;
        this.$selectedTag = goalCategoryTag;
        this.$allTags = list2;
        this.$onTagSelected = function1;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the generic arguments (item scope, index, composer, change flags) and returns
        // Unit, because the function interface must return an object.
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Each parameter has a slot of change bits. Where the caller left the scope's slot empty,
        // the composer compares the scope with its last value and sets 4 for changed or 2 for the
        // same.
        if ((changed & 14) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal the unchanged pattern 146 and the
        // composer reports that it may skip. Otherwise it is composed afresh.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // The index comes from items(list.size()), so it is always within $items.
        GoalCategoryTag goalCategoryTag = this.$items.get(index);
        // This group is closed by the last endReplaceableGroup call below, after the column's
        // node.
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
        // Stops composition when the applier is not a UI node applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Creates a new layout node on first composition and reuses the node at this position
        // afterwards.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        // The measure policy and composition locals are written to the node before its modifier is
        // materialized.
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Sets the composite key hash on the node only when the node is being inserted or the
        // remembered hash differs from the current one. This avoids a redundant node update on
        // each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The id comparison means a tag counts as selected even when it is a different object with
        // the same id. A new TagSelectionAction is made on each composition, carrying this row's
        // tag.
        GoalCategorySelectionUiKt.goalCategoryItemWithRadioButton(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), goalCategoryTag.getTitle(), Intrinsics.areEqual(goalCategoryTag.getId(), this.$selectedTag.getId()), new TagSelectionAction(this.$onTagSelected, goalCategoryTag), composer, 6);
        composer.startReplaceableGroup(-536369695);
        // Divider between items, left out after the last one.
        if (index < CollectionsKt.getLastIndex(this.$allTags)) {
            // With three tags the last index is 2, so rows 0 and 1 get the 1 dp divider and row 2
            // does not.
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), 0.0f), 1.0f), LayoutValues.dp(1)), ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), composer, 0);
        }
        // Closes the divider group, the column content group, the node and the two layout groups,
        // in reverse order of opening.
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
