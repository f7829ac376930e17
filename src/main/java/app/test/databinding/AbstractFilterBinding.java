package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.PlaceholderViewBinding;

/**
 * Base for the filter layout; it holds its views and its three included bindings.
 */
public abstract class AbstractFilterBinding extends ViewDataBinding {

    /**
     * Stores the views and included bindings of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractFilterBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ButtonBaseBinding filterBottomNavBinding
            , @NonNull ImageView crossIv
            , @NonNull TextView filterTv
            , @NonNull RecyclerView filtersRv
            , @NonNull PlaceholderViewBinding dividerHorizontalBinding
            , @NonNull SwitchBaseBinding filterOnlyOvertimeBinding) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.filterBottomNavBinding = filterBottomNavBinding;
        this.crossIv = crossIv;
        this.filterTv = filterTv;
        this.filtersRv = filtersRv;
        this.dividerHorizontalBinding = dividerHorizontalBinding;
        this.filterOnlyOvertimeBinding = filterOnlyOvertimeBinding;
    }


    @NonNull
    public final ButtonBaseBinding filterBottomNavBinding;

    @NonNull
    public final ImageView crossIv;

    @NonNull
    public final TextView filterTv;

    @NonNull
    public final RecyclerView filtersRv;

    @NonNull
    public final PlaceholderViewBinding dividerHorizontalBinding;

    @NonNull
    public final SwitchBaseBinding filterOnlyOvertimeBinding;
}
