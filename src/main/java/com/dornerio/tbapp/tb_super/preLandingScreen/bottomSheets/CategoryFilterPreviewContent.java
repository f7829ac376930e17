/*
 * Renders a design-time sample of the goal category selection bottom sheet. One shared instance is
 * wrapped as a composable lambda elsewhere in this package. It calls the bottom sheet composable
 * with three fixed sample tags and a click handler that ignores its tag.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.dashboard.types.GoalCategorySelectionUiKt;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/* compiled from: PreSuperGoalCategorySelectionBottomSheetUI.kt */
public final class CategoryFilterPreviewContent extends Lambda implements Function2 {
    public static final CategoryFilterPreviewContent INSTANCE = new CategoryFilterPreviewContent();

    public CategoryFilterPreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the changed flags match the tested pattern while the composer
        // reports it may skip; in that case skipToGroupEnd keeps the content emitted before.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1849095567, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt.lambda-2.<anonymous> (PreSuperGoalCategorySelectionBottomSheetUI.kt:173)");
            }
            // The selection argument is a separate object with the same id and label as the first
            // list entry, not the list element itself.
            GoalCategorySelectionUiKt.preSuperGoalCategorySelectionBottomSheet(CollectionsKt.listOf(new GoalCategoryTag("dsfd", "All"), new GoalCategoryTag("dssdffd", "weskdjfbn"), new GoalCategoryTag("dsfwerd", "sfdvw")), new GoalCategoryTag("dsfd", "All"), CategoryTagClickLambda.INSTANCE, composer, 456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
