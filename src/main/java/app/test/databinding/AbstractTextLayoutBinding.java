package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding three texts, an icon and their container; subclasses must follow this parameter
 * order.
 */
public abstract class AbstractTextLayoutBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractTextLayoutBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView primaryText
            , @NonNull ConstraintLayout contentLayout
            , @NonNull TextView secondaryText
            , @NonNull ImageView iconView
            , @NonNull TextView tertiaryText) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.contentLayout = contentLayout;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.tertiaryText = tertiaryText;
    }


    @NonNull
    public final TextView primaryText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tertiaryText;
}
