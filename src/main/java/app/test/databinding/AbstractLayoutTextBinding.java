package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a container layout and a caption.
 */
public abstract class AbstractLayoutTextBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractLayoutTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout containerLayout
            , @NonNull TextView captionText) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.captionText = captionText;
    }


    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView captionText;
}
