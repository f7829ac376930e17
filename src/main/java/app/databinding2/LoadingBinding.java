/*
 * Abstract holder for a loading layout: a ConstraintLayout root, an icon, a ProgressBar and two
 * TextViews, stored as final fields by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * titleText and messageText share a type, so a subclass that swaps them still compiles.
     * rootLayout is kept as its own field, apart from root, which goes only to ViewDataBinding.
     */
    public LoadingBinding(final Object dataBindingComponent, final View root, final int n, final ConstraintLayout rootLayout, final AppCompatImageView iconImage, final ProgressBar progressBar, final TextView titleText, final TextView messageText) {
        super(dataBindingComponent, root, n);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
