/*
 * Adds one row item per enrolled goal card, taking the list from the goal selection model's
 * purchased goals. Nothing is added when the model, its purchased goals or the list is null. The
 * same list instance feeds the index-to-id mapper, the index-to-null mapper and the per-item card
 * content, so all three agree on size and indices. Card width, the three click callbacks and the
 * change flags reach each card unchanged.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;

import g0.x_2;


import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

/* Fills the lazy row with the enrolled goal cards, if there are any. */
public final class EnrolledGoalsRowContent extends Lambda implements Function1 {

    /**
     * May be null; invoke then returns before adding any items.
     */
    public final TargetWiseGoalSelectionUIModel goalSelectionModel;

    public final float cardWidth;

    public final Function1<SuperCardUiModel, Unit> onCardClick;

    public final Function1<SuperCardUiModel, Unit> onCardSecondaryClick;

    public final Function1<CourseUiData, Unit> onCourseClick;

    /**
     * Change flags from the enclosing composable, not read here; the card content shifts bits of
     * this value into the card's own flags.
     */
    public final int changed;

    public EnrolledGoalsRowContent(TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel, float f, Function1<? super SuperCardUiModel, Unit> onCardClick, Function1<? super SuperCardUiModel, Unit> onCardSecondaryClick, Function1<? super CourseUiData, Unit> onCourseClick, int i) {
        // Arity 1: the only argument is the row scope.
        super(1);
        this.goalSelectionModel = targetWiseGoalSelectionUIModel;
        this.cardWidth = f;
        this.onCardClick = (Function1<SuperCardUiModel, Unit>) onCardClick;
        this.onCardSecondaryClick = (Function1<SuperCardUiModel, Unit>) onCardSecondaryClick;
        this.onCourseClick = (Function1<CourseUiData, Unit>) onCourseClick;
        this.changed = i;
    }

    @Override
    public Object invoke(Object scope) {
        // The generic entry point casts the scope, runs the typed version and always returns Unit.
        invoke((x_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 lazyRowScope) {
        List<SuperCardUiModel> enrolledQuataTec;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel = this.goalSelectionModel;
        if (targetWiseGoalSelectionUIModel == null) {
            return;
        }
        PurchasedGoalsUIModel purchasedGoalsUIModel = targetWiseGoalSelectionUIModel.getPurchasedGoalsUIModel();
        // A missing purchased-goals model and a missing list are handled the same way and add no
        // items, while an empty list still reaches the row call with a count of 0.
        if (purchasedGoalsUIModel == null || (enrolledQuataTec = purchasedGoalsUIModel.getEnrolledQuataTec()) == null) {
            return;
        }
        float f = this.cardWidth;
        Function1<SuperCardUiModel, Unit> onCardClick = this.onCardClick;
        Function1<SuperCardUiModel, Unit> onCardSecondaryClick = this.onCardSecondaryClick;
        Function1<CourseUiData, Unit> onCourseClick = this.onCourseClick;
        int i = this.changed;
        // With 3 cards the count is 3, and indices 0 to 2 map to the ids of items 0 to 2 and to
        // null; the content is wrapped under the same key its own trace call later uses.
        lazyRowScope.c(enrolledQuataTec.size(), new IndexedItemMapper(GoalIdSelector.INSTANCE, enrolledQuataTec), new IndexedKeyMapper(GoalCardDefaultKey.INSTANCE, enrolledQuataTec), (Function4) c_2.c(-632812321, true, new GoalCardItemContent(enrolledQuataTec, f, onCardClick, onCardSecondaryClick, onCourseClick, i)));
    }
}
