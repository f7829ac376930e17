/*
 * Draws the student review section inside the theme: ReviewSectionWithListInColumn gets the
 * captured reviews and a tap callback that reports the review type to the view model.
 */
package obredex.landing.viewholders;

import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews;


import kotlin.jvm.internal.Lambda;

import app.ralrodex.ui.RalroDexUIKt;

final class StudentReviewsViewHolder$bind$1$1$1 extends Lambda implements Function2 {
    public final ObreDexLandingSharedViewModel $viewModel;
    /**
     * Holds the StudentReviews to render, taken from the first constructor argument.
     */
    public final StudentReviews $viewRef;

    public StudentReviewsViewHolder$bind$1$1$1(StudentReviews studentReviews, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
        super(2);
        this.$viewRef = studentReviews;
        this.$viewModel = obreDexLandingSharedViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Same skip rule as the outer content lambda: nothing is recomposed while the flags show
        // no change and the composer is skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1506619367, $changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinStudentReviewsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinStudentReviewsViewHolder.kt:26)");
            }
            // A new tap callback is created each time this body composes; it only forwards to
            // onTypeSelected.
            RalroDexUIKt.ReviewSectionWithListInColumn(this.$viewRef, new StudentReviewsViewHolder$bind$1$1$1$1(this.$viewModel), $composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
