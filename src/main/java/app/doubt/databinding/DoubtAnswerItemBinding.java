/*
 * Holds the views of one answer item for callers to fill directly; a concrete subclass maps the
 * layout and passes each view, plus the included action row's own binding, into the constructor,
 * which only stores them.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of doubt_anwser_item: one answer or comment of a doubt with its author, text, images,
 * goal tag, best-answer mark, solve actions, action row and load-more row.
 */
public abstract class DoubtAnswerItemBinding extends ViewDataBinding {
    public final ImageView userIv;
    public final TextView userNameTv;
    public final TextView postedOnTv;
    public final TextView goalTag;
    public final View goalDivider;
    public final TextView answerTextTv;
    public final RecyclerView imagesRv;
    public final TextView markAsBestTv;
    public final View solveActionsLayout;
    public final Button requestEvaluationBtn;
    public final Button acceptAnswerBtn;
    /**
     * This is a binding rather than a view: the row's upvote, reply and menu views are reached
     * through its fields, and its root through getRoot().
     */
    public final DoubtAnswerActionsBinding doubtActions;
    /**
     * Typed as a plain View even though it is an included layout, so its inner views are reached
     * from it by lookup, not through fields.
     */
    public final View loadMoreInclude;
    public final LottieAnimationView loaderAnimation;

    /**
     * Parameters follow the subclass's slots 1 to 14, with doubtActions in slot 12 and
     * loaderAnimation last; inserting a view here means renumbering those slots as well.
     */
    public DoubtAnswerItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView userIv,
            TextView userNameTv, TextView postedOnTv, TextView goalTag, View goalDivider, TextView answerTextTv,
            RecyclerView imagesRv, TextView markAsBestTv, View solveActionsLayout, Button requestEvaluationBtn,
            Button acceptAnswerBtn, DoubtAnswerActionsBinding doubtActions, View loadMoreInclude,
            LottieAnimationView loaderAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.userIv = userIv;
        this.userNameTv = userNameTv;
        this.postedOnTv = postedOnTv;
        this.goalTag = goalTag;
        this.goalDivider = goalDivider;
        this.answerTextTv = answerTextTv;
        this.imagesRv = imagesRv;
        this.markAsBestTv = markAsBestTv;
        this.solveActionsLayout = solveActionsLayout;
        this.requestEvaluationBtn = requestEvaluationBtn;
        this.acceptAnswerBtn = acceptAnswerBtn;
        this.doubtActions = doubtActions;
        this.loadMoreInclude = loadMoreInclude;
        this.loaderAnimation = loaderAnimation;
    }
}
