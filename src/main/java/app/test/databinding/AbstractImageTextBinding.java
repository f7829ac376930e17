package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a label between a leading and a trailing icon.
 */
public abstract class AbstractImageTextBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractImageTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView leadingIcon
            , @NonNull TextView labelText
            , @NonNull ImageView trailingIcon) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.labelText = labelText;
        this.trailingIcon = trailingIcon;
    }


    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView trailingIcon;
}
