/*
 * Holds final references to nine views of one card layout for a data-binding subclass. The
 * subclass's constructor passes the views in, and this constructor hands the first three arguments
 * to ViewDataBinding before storing each view, so every field is set once and cannot change
 * afterwards.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBaseBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView bodyText;

    public final MaterialButton actionButton;

    public final ConstraintLayout contentLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Arguments are matched by position, and several share a type, so a subclass that swaps two
     * TextView arguments still compiles but stores the wrong views.
     */
    public ActionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView subtitleText
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView bodyText
            , MaterialButton actionButton
            , ConstraintLayout contentLayout
            , TextView firstLabel
            , TextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
