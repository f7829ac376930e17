package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views VerticalListBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class VerticalListBaseBinding extends ViewDataBinding {

    public final app.databinding7.EmptyStateBaseBinding emptyStateError;
    public final app.databinding7.LinearButtonBinding emptyStateNoNetwork;
    public final app.databinding7.ProgressBarBinding progressBar;
    public final app.databinding7.ScreenBaseBinding toolbar;
    public final androidx.recyclerview.widget.RecyclerView verticalListRv;

    protected VerticalListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding7.EmptyStateBaseBinding emptyStateError,
            app.databinding7.LinearButtonBinding emptyStateNoNetwork,
            app.databinding7.ProgressBarBinding progressBar,
            app.databinding7.ScreenBaseBinding toolbar,
            androidx.recyclerview.widget.RecyclerView verticalListRv) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateError = emptyStateError;
        this.emptyStateNoNetwork = emptyStateNoNetwork;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.verticalListRv = verticalListRv;
    }
}
