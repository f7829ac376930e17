package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with eight final views, three of them ConstraintLayouts.
 */
public abstract class LockedTestBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView closeIcon;

    public final TextView titleText;

    public final View divider;

    public final ConstraintLayout topContainer;

    public final ConstraintLayout bottomContainer;

    public final ImageView actionIcon;

    public final TextView actionText;

    /**
     * rootLayout, topContainer and bottomContainer share a type, so the order of arguments decides
     * which layout ends up in which field.
     */
    public LockedTestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , AppCompatImageView closeIcon
            , TextView titleText
            , View divider
            , ConstraintLayout topContainer
            , ConstraintLayout bottomContainer
            , ImageView actionIcon
            , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }
}
