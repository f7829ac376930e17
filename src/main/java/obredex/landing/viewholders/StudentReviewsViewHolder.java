/*
 * Hosts the student reviews section in a RecyclerView row through a ComposeView that is also the
 * item view. The factory wraps a new ComposeView built from the parent's context. bind sets
 * content that captures the reviews and the shared view model, which the tap callback further down
 * calls.
 */
package obredex.landing.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentReviewsViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;
    public static final int composeFlags = ComposeView.$stable;

    public static final Factory factory = new Factory(null);

    /**
     * Content is replaced on every bind, so a recycled holder always shows the reviews from its
     * latest bind call.
     */
    public final void bind(StudentReviews studentReviews, ObreDexLandingSharedViewModel clickListener) {
        Intrinsics.checkNotNullParameter(studentReviews, "studentReviews");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-869415132, true, new StudentReviewsViewHolder$bind$1(studentReviews, clickListener)));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final StudentReviewsViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // Built with the parent's context only, so no attributes or style are applied.
            ComposeView view = new ComposeView(context);
            return new StudentReviewsViewHolder(view);
        }
    }

    public StudentReviewsViewHolder(ComposeView composeView2) {
        // Passing the compose view to the ViewHolder constructor makes it the row's itemView.
        super(composeView2);
        Intrinsics.checkNotNullParameter(composeView2, "composeView");
        this.composeView = composeView2;
    }
}
