/*
 * Holds final references to two AppCompat images, two texts and an included PlaceholderViewBinding
 * for a row layout, all set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final TextView titleText;
    public final PlaceholderViewBinding includedRow;
    public final TextView subtitleText;
    /**
     * leadingIcon and trailingIcon share a type, as do the two texts, so swapping arguments
     * compiles but misbinds; includedRow is only stored, and no calls are forwarded to it.
     */
    public IconTextBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppCompatImageView leadingIcon,
        AppCompatImageView trailingIcon,
        TextView titleText,
        PlaceholderViewBinding includedRow,
        TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.includedRow = includedRow;
        this.subtitleText = subtitleText;
    }
}
