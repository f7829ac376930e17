package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the navigation layout; it holds the list, the submit button and the included state
 * bindings.
 */
public abstract class AbstractAsmNavBinding extends ViewDataBinding {

    /**
     * Stores the views and included bindings of the layout.
     *
     * @param bindingComponent         the DataBinding Component for the given screen.
     * @param root                     the root view for the given screen.
     * @param localFieldCount          the total count for the given Data Binding fields.
     */

    public AbstractAsmNavBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView asmNavRv
            , @NonNull EmptyStateBaseBinding emptyStateErrorBinding
            , @NonNull LinearButtonBinding emptyStateNoNetworkBinding
            , @NonNull ProgressBarBinding progressBarBinding
            , @NonNull MaterialButton submitTestMb) {
        // localFieldCount sets how many observable local fields the parent tracks.
        super(bindingComponent, root, localFieldCount);
        this.asmNavRv = asmNavRv;
        this.emptyStateErrorBinding = emptyStateErrorBinding;
        this.emptyStateNoNetworkBinding = emptyStateNoNetworkBinding;
        this.progressBarBinding = progressBarBinding;
        this.submitTestMb = submitTestMb;
    }


    @NonNull
    public final RecyclerView asmNavRv;

    @NonNull
    public final EmptyStateBaseBinding emptyStateErrorBinding;

    @NonNull
    public final LinearButtonBinding emptyStateNoNetworkBinding;

    @NonNull
    public final ProgressBarBinding progressBarBinding;

    @NonNull
    public final MaterialButton submitTestMb;
}
