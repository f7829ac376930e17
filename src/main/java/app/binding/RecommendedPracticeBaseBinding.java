/*
 * Holds the views of a recommended practice section: a back arrow, a question text, the
 * recommendation list, a show-more row with its text, and a divider. Each is assigned once by a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendedPracticeBaseBinding extends  ViewDataBinding {
    @NonNull
    public final ImageView backArrowIcon;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendedPracticeList;
    /**
     * The show-more container and its text are separate fields, so visibility or clicks can target
     * either the whole row or only the label.
     */
    @NonNull
    public final TextView showMoreText;
    @NonNull
    public final ConstraintLayout showMoreLayout;
    @NonNull
    public final View viewDivider;

    public RecommendedPracticeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backArrowIcon
        , TextView questionText
        , androidx.recyclerview.widget.RecyclerView recommendedPracticeList
        , TextView showMoreText
        , ConstraintLayout showMoreLayout
        , View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrowIcon = backArrowIcon;
        this.questionText = questionText;
        this.recommendedPracticeList = recommendedPracticeList;
        this.showMoreText = showMoreText;
        this.showMoreLayout = showMoreLayout;
        this.viewDivider = viewDivider;
    }
}
