/*
 * Keeps the similar-doubt actions views as final fields: the root layout, the answer/comment row,
 * the go-to-answer icon and the upvote row. The constructor assigns each one once and adds no
 * behaviour beyond ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the similar doubt actions include: the upvote and comment rows plus the goToAnswer
 * icon, in the order SimilarDoubtActionsBinding hands them over.
 */
public abstract class AbstractSimilarDoubtActionsBinding extends ViewDataBinding {
    /**
     * The root layout gets a field of its own, so callers can reach it without using getRoot().
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout answerCommentCl;
    public final ImageView answerCommentIv;
    public final TextView answerCommentTv;
    public final ImageView goToAnswer;
    public final ConstraintLayout upvoteCl;
    public final ImageView upvoteIv;
    public final TextView upvoteTv;

    /**
     * The ConstraintLayout, ImageView and TextView parameters repeat, so a subclass that passes
     * two of the same type in the wrong order still compiles but fills the wrong fields.
     */
    public AbstractSimilarDoubtActionsBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout answerCommentCl, ImageView answerCommentIv,
            TextView answerCommentTv, ImageView goToAnswer, ConstraintLayout upvoteCl, ImageView upvoteIv,
            TextView upvoteTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.answerCommentCl = answerCommentCl;
        this.answerCommentIv = answerCommentIv;
        this.answerCommentTv = answerCommentTv;
        this.goToAnswer = goToAnswer;
        this.upvoteCl = upvoteCl;
        this.upvoteIv = upvoteIv;
        this.upvoteTv = upvoteTv;
    }
}
