package com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets;

import ignore.Unit;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import kotlinhelpers.Intrinsics;
import kotlinhelpers.Lambda;

import functions.Function1;

/* compiled from: PreSuperGoalCategorySelectionBottomSheetUI.kt */
public final class CategoryTagClickLambda extends Lambda implements Function1 {
    public static final CategoryTagClickLambda INSTANCE = new CategoryTagClickLambda();

    public CategoryTagClickLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onCategoryTagClick((GoalCategoryTag) obj);
        return Unit.a;
    }

    /**
     * No-op click handler for the preview; it only checks that the tag is non-null.
     */
    public final void onCategoryTagClick(GoalCategoryTag goalCategoryTag) {
        Intrinsics.j(goalCategoryTag, "it");
    }
}
