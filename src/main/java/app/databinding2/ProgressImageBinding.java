/*
 * Holds two AppCompat icons, a ProgressBar and two texts as final fields for one layout, set once
 * by the constructor with no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The leading and trailing icons share a type, as do the title and subtitle, so only argument
     * order separates each pair.
     */
    public ProgressImageBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppCompatImageView leadingIcon,
        AppCompatImageView trailingIcon,
        ProgressBar progressBar,
        TextView titleText,
        TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
