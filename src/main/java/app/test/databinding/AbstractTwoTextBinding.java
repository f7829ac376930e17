package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a primary and a secondary label.
 */
public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractTwoTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView primaryLabel
            , @NonNull TextView secondaryLabel) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }


    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final TextView secondaryLabel;
}
