package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a card and its title view.
 */
public abstract class AbstractCardViewBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractCardViewBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CardView cardView
            , @NonNull TextView cardTitle) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cardTitle = cardTitle;
    }


    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView cardTitle;

}
