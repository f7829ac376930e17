/*
 * Abstract holder for a progress card layout: the constructor stores nine views as final fields
 * for subclasses and callers. They are a root, a divider, two icons, a ProgressBar and four
 * TextViews.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView titleText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ProgressBar progressBar;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * leftIcon and rightIcon share a type, as do the four TextViews, so a subclass that passes
     * them in another order compiles but puts views in the wrong fields.
     */
    public ProgressCardBinding2(final Object dataBindingComponent, final View root, final int n, final ConstraintLayout rootLayout, final View divider, final TextView titleText, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final ProgressBar progressBar, final TextView valueText, final TextView subtitleText, final TextView footerText) {
        super(dataBindingComponent, root, n);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
