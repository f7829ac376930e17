/*
 * Abstract binding base for a card layout holding three ConstraintLayouts, two TextViews, an
 * AppCompatImageView, an ImageView and a divider View, all set once by a subclass. Four getters
 * expose some of these views under second names. Each getter returns the stored field itself, so
 * both names reach the same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final TextView titleView;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView iconView;
    public final TextView subtitleView;

    /**
     * Three parameters are ConstraintLayouts and two are TextViews, so argument order in the
     * subclass call alone decides which field each view fills.
     */
    public ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatImageView closeButton, TextView titleView, View divider, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ImageView iconView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /** The next-activity bar's names for its views: next_container, course_title, schedule_button, next_label. */
    public ConstraintLayout getNextActivityContainer() {
        return contentLayout;
    }

    /**
     * Returns the titleView instance itself.
     */
    public TextView getSectionName() {
        return titleView;
    }

    /**
     * Returns bottomLayout itself, so a listener set through either name is set on the same view.
     */
    public ConstraintLayout getScheduleButton() {
        return bottomLayout;
    }

    /**
     * Returns the same TextView as subtitleView.
     */
    public TextView getNextActivityText() {
        return subtitleView;
    }
}
