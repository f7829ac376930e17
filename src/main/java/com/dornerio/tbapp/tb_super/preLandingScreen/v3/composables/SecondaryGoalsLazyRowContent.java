/*
 * Supplies the enrolled-goal cards to the list that EnrolledGoalsItem builds. invoke walks from
 * the screen model to its purchased-goals model to the enrolled list and, only when all three are
 * non-null, registers one item per list entry, each drawn by SecondaryGoalCardItemContent with the
 * captured spacing, callbacks and flags. If any link in that chain is null, no items are
 * registered and the list stays empty.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;

import java.util.List;


public final class SecondaryGoalsLazyRowContent extends Lambda implements Function1 {
    public final float $cardSpacing;
    public final int $flags;
    public final TargetWiseGoalSelectionUIModel $model;
    public final Function1<SuperCardUiModel, Unit> $onCourseClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<CourseUiData, Unit> $onGoalDetailClick;

    public SecondaryGoalsLazyRowContent(TargetWiseGoalSelectionUIModel model, float cardSpacing, Function1<? super SuperCardUiModel, Unit> onGoalClick, Function1<? super SuperCardUiModel, Unit> onCourseClick, Function1<? super CourseUiData, Unit> onGoalDetailClick, int flags) {
        // Arity one matches the list scope receiver that invoke takes.
        super(1);
        this.$model = model;
        this.$cardSpacing = cardSpacing;
        this.$onGoalClick = (Function1<SuperCardUiModel, Unit>) onGoalClick;
        this.$onCourseClick = (Function1<SuperCardUiModel, Unit>) onCourseClick;
        this.$onGoalDetailClick = (Function1<CourseUiData, Unit>) onGoalDetailClick;
        this.$flags = flags;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        TargetWiseGoalSelectionUIModel model = this.$model;
        if (model != null) {
            PurchasedGoalsUIModel purchasedGoalsUI = model.getPurchasedGoalsUIModel();
            if (purchasedGoalsUI != null) {
                List<SuperCardUiModel> enrolledGoals = purchasedGoalsUI.getEnrolledQuataTec();
                // A null list returns before any item is registered, so the list stays empty.
                if (enrolledGoals == null) {
                    return;
                }
                float cardSpacing = this.$cardSpacing;
                Function1<SuperCardUiModel, Unit> onGoalClick = this.$onGoalClick;
                Function1<SuperCardUiModel, Unit> onCourseClick = this.$onCourseClick;
                Function1<CourseUiData, Unit> onGoalDetailClick = this.$onGoalDetailClick;
                int flags = this.$flags;
                // Key and content type lambdas are wrapped to look up each enrolled goal by index.
                $this$LazyRow.items(enrolledGoals.size(), SecondaryGoalIdSelector.Instance == null ? null : new SecondaryIndexedItemMapper(SecondaryGoalIdSelector.Instance, enrolledGoals), new SecondaryIndexedKeyMapper(SecondaryItemTypeSelector.Instance, enrolledGoals), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SecondaryGoalCardItemContent(enrolledGoals, cardSpacing, onGoalClick, onCourseClick, onGoalDetailClick, flags)));
            }
        }
    }
}
