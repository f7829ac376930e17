package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the action row under a doubt answer or comment: upvote, comment count, reply, the
 * more-options menu and the solved status.
 */
public abstract class DoubtAnswerActionsBinding extends ViewDataBinding {
    public final TextView upvoteTv;
    public final TextView answerCommentTv;
    public final TextView replyTv;
    public final ImageView moreOptions;
    public final View solvedStatus;

    public DoubtAnswerActionsBinding(Object bindingComponent, View root, int localFieldCount, TextView upvoteTv,
            TextView answerCommentTv, TextView replyTv, ImageView moreOptions, View solvedStatus) {
        super(bindingComponent, root, localFieldCount);
        this.upvoteTv = upvoteTv;
        this.answerCommentTv = answerCommentTv;
        this.replyTv = replyTv;
        this.moreOptions = moreOptions;
        this.solvedStatus = solvedStatus;
    }
}
