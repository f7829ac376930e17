/*
 * Holds seven final views for a card built from two LinearLayout rows, three texts and two icons,
 * set once in the constructor with no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {

    public final LinearLayout headerRow;
    public final LinearLayout bodyRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView footerText;
    /**
     * The rows, the icons and the texts each share a type, so argument order is the only thing
     * tying each field to its intended view.
     */
    public LinearCardBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        LinearLayout headerRow,
        LinearLayout bodyRow,
        TextView titleText,
        TextView subtitleText,
        ImageView leftIcon,
        ImageView rightIcon,
        TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerRow = headerRow;
        this.bodyRow = bodyRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerText = footerText;
    }
}
