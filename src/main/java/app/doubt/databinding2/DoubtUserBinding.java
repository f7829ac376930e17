/*
 * Gives an author row's views to whatever binds a doubt: the subclass maps the layout and passes
 * the seven views, which are stored as final fields and never replaced.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of doubt_user_include: the author's picture, name and badge, the date, the doubt's tag,
 * the add-to-my-doubts icon and the options view.
 */
public abstract class DoubtUserBinding extends ViewDataBinding {
    public final ImageView userIv;
    public final TextView userNameTv;
    public final View badgeView;
    public final TextView dateTv;
    public final TextView doubtTagTv;
    public final ImageView addToMyDoubtIv;
    public final View optionsView;

    /**
     * Several parameters share a type (userNameTv, dateTv and doubtTagTv are all TextView), so a
     * subclass call that swaps them compiles but fills the wrong fields.
     */
    public DoubtUserBinding(Object bindingComponent, View root, int localFieldCount, ImageView userIv,
            TextView userNameTv, View badgeView, TextView dateTv, TextView doubtTagTv, ImageView addToMyDoubtIv,
            View optionsView) {
        super(bindingComponent, root, localFieldCount);
        this.userIv = userIv;
        this.userNameTv = userNameTv;
        this.badgeView = badgeView;
        this.dateTv = dateTv;
        this.doubtTagTv = doubtTagTv;
        this.addToMyDoubtIv = addToMyDoubtIv;
        this.optionsView = optionsView;
    }
}
