/*
 * Supplies the no-op category tag click callback that the bottom sheet preview passes in; one
 * shared instance serves every call.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/* compiled from: PreSuperGoalCategorySelectionBottomSheetUI.kt */
public final class CategoryTagClickLambda extends Lambda implements Function1 {
    public static final CategoryTagClickLambda INSTANCE = new CategoryTagClickLambda();

    public CategoryTagClickLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to GoalCategoryTag, so a value of any other
        // type throws ClassCastException.
        onCategoryTagClick((GoalCategoryTag) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only rejects a null tag; a non-null tag has no effect.
     */
    public final void onCategoryTagClick(GoalCategoryTag goalCategoryTag) {
        Intrinsics.checkNotNullParameter(goalCategoryTag, "it");
    }
}
