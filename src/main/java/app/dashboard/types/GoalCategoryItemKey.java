/*
 * Builds a stable lazy-list key for each goal category row by joining the goal category item
 * type's value, a hyphen and the tag id. Because the index argument is ignored, a row keeps its
 * key when the list reorders. One shared INSTANCE serves all rows.
 */
package app.dashboard.types;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalCategoryItemKey extends Lambda implements Function2 {
    public static final GoalCategoryItemKey INSTANCE = new GoalCategoryItemKey();

    public GoalCategoryItemKey() {
        super(2);
    }

    public final Object invoke(int index, GoalCategoryTag listItem) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        return DashboardItemType.TYPE_GOAL_CATEGORY_ITEM.getValue() + "-" + listItem.getId();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke(((Number) o).intValue(), (GoalCategoryTag) o1);
    }
}
