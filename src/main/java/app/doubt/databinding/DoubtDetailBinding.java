/*
 * Holds seven views of one layout as public final fields, storing each constructor argument
 * unchanged after ViewDataBinding's setup. SimilarDoubtsBinding3 supplies them.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DoubtDetailBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final View loadingView;

    public final TextView titleText;

    public final ImageView imageView;

    public final View emptyStateView;

    public final RecyclerView similarDoubtsList;

    public final TextView goToAnswerText;

    /**
     * SimilarDoubtsBinding3 passes slots 4, 2, 5, 7, 1, 3 and 6 in this order. For example,
     * rootLayout receives the view with id doubt_not_found and loadingView the one with
     * empty_state_no_data.
     */
    public DoubtDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View loadingView, TextView titleText, ImageView imageView, View emptyStateView, RecyclerView similarDoubtsList, TextView goToAnswerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.emptyStateView = emptyStateView;
        this.similarDoubtsList = similarDoubtsList;
        this.goToAnswerText = goToAnswerText;
    }

}
