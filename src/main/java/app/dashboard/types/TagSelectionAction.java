/*
 * Binds one goal category tag to the selection callback as an action with no arguments, so a row's
 * tap reports the tag it belongs to. GoalCategoryItemContent creates one per row on each
 * composition and passes it as that row's onClick.
 */
package app.dashboard.types;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TagSelectionAction extends Lambda implements Function0 {
    public final Function1<GoalCategoryTag, Unit> $onTagSelected;
    public final GoalCategoryTag $tag;

    public TagSelectionAction(Function1<? super GoalCategoryTag, Unit> function1, GoalCategoryTag goalCategoryTag) {
        super(0);
        this.$onTagSelected = (Function1<GoalCategoryTag, Unit>) function1;
        this.$tag = goalCategoryTag;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onTagSelected.invoke(this.$tag);
    }
}
