package obredex.landing.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import mz0.j_2;
import mz0.r_2;

/**
 * Hosts the student-reviews section as a Compose view inside a RecyclerView row.
 */
public final class StudentReviewsViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;
    public static final int composeFlags = ComposeView.$stable;

    public static final Factory factory = new Factory(null);

    /**
     * Both arguments must be non-null; each bind replaces the previous composition of a recycled
     * row.
     */
    public final void bind(StudentReviews studentReviews, ObreDexLandingSharedViewModel clickListener) {
        r_2.j(studentReviews, "studentReviews");
        r_2.j(clickListener, "clickListener");
        this.composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-869415132, true, new StudentReviewsViewHolder$bind$1(studentReviews, clickListener)));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(j_2 $constructor_marker) {
            this();
        }

        /**
         * The view is built from the parent's context with default attributes, with no layout
         * inflation.
         */
        public final StudentReviewsViewHolder create(ViewGroup parent) {
            r_2.j(parent, "parent");
            Context context = parent.getContext();
            r_2.i(context, "parent.context");
            ComposeView view = new ComposeView(context);
            return new StudentReviewsViewHolder(view);
        }
    }

    public StudentReviewsViewHolder(ComposeView composeView2) {
        super(composeView2);
        r_2.j(composeView2, "composeView");
        this.composeView = composeView2;
    }
}
