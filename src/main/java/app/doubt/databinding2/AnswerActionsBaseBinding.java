/*
 * Holds direct references to the twelve views of an answer action bar: upvote, comment, share and
 * more groups, plus a linear root. Each group is a container with an icon, and three of the groups
 * also have a text label. The subclass finds the views and passes them in; this class only stores
 * them in public final fields, so callers reach each view without a lookup.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerActionsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout answerCommentLayout;
    public final ImageView answerCommentIcon;
    public final TextView answerCommentText;
    public final ImageView menuIcon;
    public final ConstraintLayout moreLayout;
    public final ConstraintLayout shareLayout;
    public final ImageView shareIcon;
    public final TextView shareText;
    public final ConstraintLayout upvoteLayout;
    public final ImageView upvoteIcon;
    public final TextView upvoteText;
    public final LinearLayout rootLayout;

    /**
     * Parameter order differs from field order: the root layout comes first, then the comment,
     * more, share and upvote groups. Callers must follow this order, not the field list, and views
     * of the same type passed in swapped places still compile.
     */
    public AnswerActionsBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                    final LinearLayout rootLayout,
                                    final ConstraintLayout answerCommentLayout, final ImageView answerCommentIcon, final TextView answerCommentText,
                                    final ImageView menuIcon, final ConstraintLayout moreLayout,
                                    final ConstraintLayout shareLayout, final ImageView shareIcon, final TextView shareText,
                                    final ConstraintLayout upvoteLayout, final ImageView upvoteIcon, final TextView upvoteText) {
        // The first three arguments go unchanged to the library base, which keeps the component,
        // the root view and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.answerCommentLayout = answerCommentLayout;
        this.answerCommentIcon = answerCommentIcon;
        this.answerCommentText = answerCommentText;
        this.menuIcon = menuIcon;
        this.moreLayout = moreLayout;
        this.shareLayout = shareLayout;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.upvoteLayout = upvoteLayout;
        this.upvoteIcon = upvoteIcon;
        this.upvoteText = upvoteText;
    }

}
