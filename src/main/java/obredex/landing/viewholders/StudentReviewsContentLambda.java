/*
 * Top-level composable content for a StudentReviewsViewHolder: it applies the app theme and
 * composes StudentReviewsViewHolder$bind$1$1$1 inside it, passing on the captured reviews and view
 * model. StudentReviewsViewHolder.bind creates it under key -869415132, which matches the trace
 * key here.
 */
package obredex.landing.viewholders;

import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews;



import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

final class StudentReviewsViewHolder$bind$1 extends Lambda implements Function2 {
    public final StudentReviews $studentReviews;
    public final ObreDexLandingSharedViewModel $viewModel;

    public StudentReviewsViewHolder$bind$1(StudentReviews studentReviews, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
        super(2);
        this.$studentReviews = studentReviews;
        this.$viewModel = obreDexLandingSharedViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unwraps the composer and the boxed change flags for the typed overload.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the change flags masked with 11 equal 2 and the composer can skip, skipToGroupEnd
        // keeps the previous output instead of running the theme again.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-869415132, $changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinStudentReviewsViewHolder.bind.<anonymous>.<anonymous> (SyriLinStudentReviewsViewHolder.kt:25)");
            }
            // Key 1506619367 matches the trace key in the details lambda.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda($composer, 1506619367, true, new StudentReviewsViewHolder$bind$1$1$1(this.$studentReviews, this.$viewModel)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
