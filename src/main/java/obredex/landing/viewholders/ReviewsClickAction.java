/*
 * A no-argument callback for the review section that reports a tap by calling onTypeSelected on
 * the shared view model with "student_review"; invoke returns Unit because the selection method
 * returns nothing.
 */
package obredex.landing.viewholders;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class StudentReviewsViewHolder$bind$1$1$1$1 extends Lambda implements Function0 {
    public final ObreDexLandingSharedViewModel $viewModel;

    public StudentReviewsViewHolder$bind$1$1$1$1(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
        super(0);
        this.$viewModel = obreDexLandingSharedViewModel;
    }

    @Override
    public Object invoke() {
        selectStudentReviews();
        return Unit.INSTANCE;
    }

    public final void selectStudentReviews() {
        this.$viewModel.onTypeSelected("student_review");
    }
}
