package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the title and subtitle views; the subtitle is the first parameter.
 */
public abstract class AbstractTitleSubtitleBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractTitleSubtitleBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView subTitleTv
            , @NonNull TextView titleTv) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }


    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final TextView titleTv;
}
