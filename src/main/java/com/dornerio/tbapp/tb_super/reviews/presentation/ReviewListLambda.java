/*
 * Renders ReviewSectionWithListInColumn with a hard-coded StudentReviews holding two identical
 * sample reviews and a callback that does nothing. The lambda takes no inputs, so every run
 * produces the same content, and it skips whenever Compose allows.
 */
package com.dornerio.tbapp.tb_super.reviews.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ralrodex.ui.RalroDexUIKt;

import com.dornerio.tbapp.models.tb_super.faculty.Review;
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReviewListLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ReviewListLambda INSTANCE = new ReviewListLambda();

    public ReviewListLambda() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the flags masked with 11 equal 2 and the composer can
        // skip.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(939499527, $changed, -1, "com.dornerio.tbapp.tb_super.reviews.presentation.ComposableSingletons$RalroDexUIKt.lambda-2.<anonymous> (RalroDexUI.kt:386)");
            }
            // Each sample Review has an empty first string, so anything reading that field gets ""
            // rather than null. ReviewsNoOpLambda.INSTANCE is one shared callback, so no new
            // callback object is allocated per recomposition.
            RalroDexUIKt.ReviewSectionWithListInColumn(new StudentReviews(CollectionsKt.listOf(new Review[]{new Review("", "Reviewer", Double.valueOf(4.5d), "This online course exceeded my expectations! The content was engaging and well-structured, and the instructor's expertise made it a truly valuable learning experience. Highly recommend!"), new Review("", "Reviewer", Double.valueOf(4.5d), "This online course exceeded my expectations! The content was engaging and well-structured, and the instructor's expertise made it a truly valuable learning experience. Highly recommend!")}), 5, 4.5d, 56), ReviewsNoOpLambda.INSTANCE, $composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both paths return after the optional trace end, so skipToGroupEnd below runs
                // only on the skip path.
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags and forwards them; a null Integer would throw here.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
