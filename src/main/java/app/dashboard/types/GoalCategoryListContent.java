/*
 * Fills the sheet's lazy column. It first adds one header item keyed by the dragger view type's
 * value, then adds one row per tag. Row keys come from GoalCategoryItemKey through ItemKeyLookup,
 * and content types from ContentTypeLookup, which always yields null. Row content comes from
 * GoalCategoryItemContent, which receives the same list twice plus the selected tag and the
 * selection callback.
 */
package app.dashboard.types;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;
import com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;

public final class GoalCategoryListContent extends Lambda implements Function1 {
    public final List<GoalCategoryTag> $items;
    public final GoalCategoryTag $selectedTag;
    public final Function1<GoalCategoryTag, Unit> $onTagSelected;

    public GoalCategoryListContent(List<GoalCategoryTag> list, GoalCategoryTag goalCategoryTag, Function1<? super GoalCategoryTag, Unit> function1) {
        super(1);
        this.$items = list;
        this.$selectedTag = goalCategoryTag;
        this.$onTagSelected = (Function1<GoalCategoryTag, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        invoke((LazyListScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The header has no content type, and its content comes from a shared composable
        // singleton.
        LazyColumn.item(DashboardItemType.TYPE_DRAGGER_VIEW.getValue(), null, ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt.INSTANCE.getStickyHeaderContent());
        List<GoalCategoryTag> list = this.$items;
        GoalCategoryItemKey goalCategoryItemKey = GoalCategoryItemKey.INSTANCE;
        // The null check on the singleton key function always passes, so every row gets a key. The
        // row content is a tracked composable lambda with a fixed key, so Compose can reuse and
        // update it across recompositions.
        LazyColumn.items(list.size(), goalCategoryItemKey != null ? new ItemKeyLookup(goalCategoryItemKey, list) : null, new ContentTypeLookup(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new GoalCategoryItemContent(list, this.$selectedTag, list, this.$onTagSelected)));
    }
}
