package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

/**
 * Base for the submit dialog layout; it holds the included bindings and the list, and subclasses
 * fill them from the mapped array.
 */
public abstract class AbstractSubmitDialogBinding extends ViewDataBinding {

    /**
     * Stores the views and included bindings of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractSubmitDialogBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull EmptyStateBaseBinding emptyStateErrorBinding
            , @NonNull LinearButtonBinding emptyStateNoNetworkBinding
            , @NonNull ProgressBarBinding progressBarBinding
            , @NonNull RecyclerView submitDialogRv
            , @NonNull TwoButtonBinding submitTestButtonBinding) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.emptyStateErrorBinding = emptyStateErrorBinding;
        this.emptyStateNoNetworkBinding = emptyStateNoNetworkBinding;
        this.progressBarBinding = progressBarBinding;
        this.submitDialogRv = submitDialogRv;
        this.submitTestButtonBinding = submitTestButtonBinding;
    }


    @NonNull
    public final EmptyStateBaseBinding emptyStateErrorBinding;

    @NonNull
    public final LinearButtonBinding emptyStateNoNetworkBinding;

    @NonNull
    public final ProgressBarBinding progressBarBinding;

    @NonNull
    public final RecyclerView submitDialogRv;

    @NonNull
    public final TwoButtonBinding submitTestButtonBinding;
}
